/*
 * Sold-goods reply: the count of goods sold plus a list of orders, each with its refund details,
 * state, shipping status and goods.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class MySaleGoodsBean extends BaseBean {

    /**
     * Paging flag at the top level, beside data.
     */
    public boolean hasmore;
    public DataBean data;

    public static class DataBean {

        public int goods_sale_num;
        public List<OrderListBean> order_list;

        public static class OrderListBean {

            public String back_id;
            /**
             * status_back and shipping_status are int codes, while state arrives as text.
             */
            public int status_back;
            public String back_reason;
            public String order_id;
            public String invoice_no;
            public String state;
            public int shipping_status;
            /**
             * Each order lists its goods, with the price kept as text.
             */
            public List<GoodsListBean> goods_list;

            public static class GoodsListBean {

                public String goods_name;
                public String goods_price;
                public String goods_img;
            }
        }
    }
}
