/*
 * Refund detail from the store side: amount, reason, type text and creation time.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class MyStoreRefundDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String total_price;
        public String back_reason;
        public String back_type_text;
        /**
         * Time kept as a long number, not as text.
         */
        public long add_time;
    }
}
