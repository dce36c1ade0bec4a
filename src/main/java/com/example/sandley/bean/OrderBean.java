/*
 * One page of orders, each with its state, total, flags for exchange and review, and its goods
 * list.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class OrderBean extends BaseBean {

    /**
     * A boxed Boolean stays null when the key is missing, so it has to be checked for null before
     * being unboxed in a condition.
     */
    public Boolean hasmore;
    public DataBean data;

    public static class DataBean {

        public List<OrderListBean> order_list;

        public static class OrderListBean {

            public String order_id;
            public String log_id;
            public String supplier_name;
            public boolean is_exchange;
            public String order_state_name;
            /**
             * order_state is the int code and order_state_name its display text.
             */
            public int order_state;
            public String total_fee;
            /**
             * Whether the order has been reviewed yet.
             */
            public boolean if_comment;
            public String invoice_no;
            /**
             * Each goods entry keeps its count, price and attributes as text.
             */
            public List<GoodsListBean> goods_list;

            public static class GoodsListBean {

                public String goods_name;
                public String goods_number;
                public String goods_price;
                public String goods_img;
                public String goods_attr;
            }
        }
    }
}
