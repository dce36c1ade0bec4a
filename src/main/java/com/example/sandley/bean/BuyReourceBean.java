/*
 * Gson model for a purchase result: quota, order id, serial number, a message text and a price,
 * all held as Strings.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class BuyReourceBean extends BaseBean {

    /**
     * data : {"quota":"600","order_id":"54","order_sn":"190321155848024","content":"当前购买20吨，有效期内可用额度600吨","price":"0.01"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * quota : 600
         * order_id : 54
         * order_sn : 190321155848024
         * content : 当前购买20吨，有效期内可用额度600吨
         * price : 0.01
         */

        public String quota;
        public String order_id;
        public String order_sn;
        public String content;
        /**
         * The sample "0.01" stays quoted text, with its fixed decimals.
         */
        public String price;
    }
}
