/*
 * Gson model whose data gives a balance as text, such as "4.77", and an accompanying tip string.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class MeterBalanceBean extends BaseBean {

    /**
     * data : {"balance":"4.77","tip":"当前余额为预估,精准金额等待更新"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * balance : 4.77
         * tip : 当前余额为预估,精准金额等待更新
         */

        public String balance;
        public String tip;
    }
}
