/*
 * Gson model whose data.back_info describes an order by id, serial number, total price, shipping
 * fee and integral, plus two boolean flags.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class AfterSaleBean extends BaseBean {

    /**
     * data : {"back_info":{"order_id":"2985","order_sn":"181028174219287","total_price":"999.00","shipping_fee":"0","integral":"0","extension_code":"","is_contain_shipping_fee":false,"is_exchange":false}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * back_info : {"order_id":"2985","order_sn":"181028174219287","total_price":"999.00","shipping_fee":"0","integral":"0","extension_code":"","is_contain_shipping_fee":false,"is_exchange":false}
         */

        public BackInfoBean back_info;

        public static class BackInfoBean {
            /**
             * order_id : 2985
             * order_sn : 181028174219287
             * total_price : 999.00
             * shipping_fee : 0
             * integral : 0
             * extension_code :
             * is_contain_shipping_fee : false
             * is_exchange : false
             */

            public String order_id;
            public String order_sn;
            /**
             * Money arrives as quoted text, such as "999.00", and stays a String, so both decimals
             * are kept.
             */
            public String total_price;
            public String shipping_fee;
            public String integral;
            public String extension_code;
            /**
             * Keys missing from the JSON leave these booleans false.
             */
            public boolean is_contain_shipping_fee;
            public boolean is_exchange;
        }
    }
}
