/*
 * Reply holding one month's figures: the money and dosage totals, a tip and a list of per-item
 * ladder dosages.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class MonthCousumptionBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String month;
        public String total_money;
        public String total_dosage;
        /**
         * A double, unlike the String totals beside it, so it can be used in arithmetic without
         * parsing.
         */
        public double total_ladder_dosage;
        public String tip;
        public List<ListBean> list;

        public static class ListBean {

            public double ladder_dosage;
        }
    }
}
