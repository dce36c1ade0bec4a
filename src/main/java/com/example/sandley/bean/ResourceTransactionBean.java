/*
 * List of resource trades, each with an id, an ownership flag, order id, price, quota, status and
 * time.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ResourceTransactionBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String id;
        /**
         * Int flag, not a boolean, so it is compared as a number.
         */
        public int is_my;
        public String order_id;
        public String price;
        public String quota;
        /**
         * Int status code beside text price and quota.
         */
        public int status;
        public String created_at;
    }
}
