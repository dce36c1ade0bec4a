/*
 * Gson model for a balance and its history grouped by day: each ListBeanX holds a time label and
 * the entries listed under it.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class DeCoinBean extends BaseBean {

    /**
     * data : {"total_dl_balance":829,"list":[{"time":"2019-02-19","list":[{"sign_money":"5.00","created_at":"00:55","title":"分享有礼"}]},{"time":"2019-02-18","list":[{"sign_money":"5.00","created_at":"11:55","title":"用户充值被赠送得电力币"}]}]}
     */

    public DataBean data;

    /**
     * total_dl_balance is an int; the sample 829 parses, but a fractional balance such as 829.5
     * would make parsing fail.
     */
    public static class DataBean {
        /**
         * total_dl_balance : 829
         * list : [{"time":"2019-02-19","list":[{"sign_money":"5.00","created_at":"00:55","title":"分享有礼"}]},{"time":"2019-02-18","list":[{"sign_money":"5.00","created_at":"11:55","title":"用户充值被赠送得电力币"}]}]
         */

        public int total_dl_balance;
        public List<ListBeanX> list;

        /**
         * Named with an X because the nested ListBean reuses the name list one level down; both
         * levels map the JSON key list.
         */
        public static class ListBeanX {
            /**
             * time : 2019-02-19
             * list : [{"sign_money":"5.00","created_at":"00:55","title":"分享有礼"}]
             */

            public String time;
            public List<ListBean> list;
            public static class ListBean {
                /**
                 * sign_money : 5.00
                 * created_at : 00:55
                 * title : 分享有礼
                 */

                public String sign_money;
                public String created_at;
                public String title;
            }
        }
    }
}
