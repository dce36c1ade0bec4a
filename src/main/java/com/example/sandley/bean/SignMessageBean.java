/*
 * Response for the daily sign-in content, returned by MyDataSource.signMessage. It gives the
 * counters for today and a list with one ListBean per day, each with its own is_sign value.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

/**
 * 签到内容
 */
public class SignMessageBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public String dlb_money;
        public String rule;
        public int today_is_sign;
        public int sign_num;
        public List<ListBean> list;

        /**
         * One entry in the daily list, with day and week as plain strings.
         */
        public static class ListBean {
            public String day;
            public String week;
            public int is_sign;
        }
    }
}
