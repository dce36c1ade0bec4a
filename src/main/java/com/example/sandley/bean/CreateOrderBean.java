/*
 * Gson model for a created order: if_pay, order_amount and log_id, all kept as Strings such as
 * "65.60".
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class CreateOrderBean extends BaseBean {

    /**
     * data : {"if_pay":"0","order_amount":"65.60","log_id":"83"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * if_pay : 0
         * order_amount : 65.60
         * log_id : 83
         */

        public String if_pay;
        public String order_amount;
        public String log_id;
    }
}
