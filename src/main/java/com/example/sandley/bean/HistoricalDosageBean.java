/*
 * Gson model for historical usage: total dosage and money, plus a list entry for each month with
 * its ladder amounts and number.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class HistoricalDosageBean extends BaseBean {


    /**
     * data : {"dosage":"72.6","total_money":"17","list":[{"ladder_dosage":"19","ladder_money":"5","month":"2018年11月","ladder_number":71},{"ladder_dosage":"11","ladder_money":"2","month":"2018年09月","ladder_number":69}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * dosage : 72.6
         * total_money : 17
         * list : [{"ladder_dosage":"19","ladder_money":"5","month":"2018年11月","ladder_number":71},{"ladder_dosage":"11","ladder_money":"2","month":"2018年09月","ladder_number":69}]
         */

        public String dosage;
        public String total_money;
        public List<ListBean> list;

        /**
         * month is preformatted text, not a date type, so nothing here parses it.
         */
        public static class ListBean {
            /**
             * ladder_dosage : 19
             * ladder_money : 5
             * month : 2018年11月
             * ladder_number : 71
             */

            public String ladder_dosage;
            public String ladder_money;
            public String month;
            /**
             * An int, matching the unquoted 71 in the sample, while the ladder amounts stay
             * Strings.
             */
            public int ladder_number;
        }
    }
}
