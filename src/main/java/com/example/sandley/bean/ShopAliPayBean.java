/*
 * Alipay payment reply; the usable value is data.pay_info.order_string.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class ShopAliPayBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public PayInfoBean pay_info;

        public static class PayInfoBean {

            /**
             * The whole order is passed as one string.
             */
            public String order_string;
        }
    }
}
