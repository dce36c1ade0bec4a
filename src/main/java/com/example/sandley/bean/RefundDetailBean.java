/*
 * Refund detail: invoice, type, reason, source, status, amount, times, review note and the return
 * address under express_info.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class RefundDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String invoice_no;
        public String back_type;
        public String back_reason;
        public String back_source;
        /**
         * The status arrives as text here, and status_back_text carries its display form.
         */
        public String status_back;
        public String status_back_text;
        public String refund_money;
        /**
         * The creation time is a long, while the review time arrives as text.
         */
        public long add_time;
        public String shenhe_back_time;
        public String shenhe_back_beizhu;
        /**
         * A nested object; it is null when the reply has no express_info key.
         */
        public ExpressInfoBean express_info;

        public static class ExpressInfoBean {

            public String name;
            public String mobile;
            public String address;
            public String remarks;
        }
    }
}
