/*
 * Order counts per stage: awaiting payment, shipment, receipt and review, plus refunds.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class OrderNumBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * Each count is an int and is 0 if the reply lacks that key.
         */
        public int await_pay_count;
        public int await_ship_count;
        public int await_receipt_count;
        public int await_comment_count;
        public int back_count;
    }
}
