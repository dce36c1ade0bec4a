/*
 * One transfer order's details. Both HomeDatsource.transactionOrderDetailBean (looked up by
 * order_sn) and HomeDatsource.transactionDetailBean (looked up by id) deliver this same type, so
 * either lookup yields the same fields.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

/**
 * 转让详情
 */
public class TransactionDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String order_sn;
        public String quota;
        public String price;
        public int type;
        public String pay_time;
        public int status;
        public String ladder_number;
        public String ladder_timezone_number;
        public String operation_id;
        public String price_param_id;
        public String user_id;
        public String updated_at;
        public String created_at;
        /**
         * The int fields is_delete, is_my, type and status keep the server's raw numbers, and
         * nothing here maps them to meanings.
         */
        public int is_delete;
        public int is_my;
    }
}
