/*
 * Detail of one order: its number and state, the receiver's contact, the fees, the three event
 * times and the list of goods, all under data.order_detail.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class OrderDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public OrderDetaiSublBean order_detail;

        /**
         * Nested one level below data, so fields are read as data.order_detail.
         */
        public static class OrderDetaiSublBean {

            public String order_sn;
            public String order_state_name;
            public int order_state;
            public String rec_name;
            public String rec_mobile;
            public String rec_address;
            /**
             * A double, while total_fee and integral arrive as text.
             */
            public double shipping_fee;
            public boolean is_exchange;
            public String integral;
            public String total_fee;
            public String supplier_name;
            public String extension_code;
            public String postscript;
            /**
             * The creation, payment and shipping times are long numbers, not text.
             */
            public long add_time;
            public long pay_time;
            public long shipping_time;
            public List<GoodsListBean> goods_list;

            /**
             * Unlike the goods in OrderBean, each entry here also carries goods_id.
             */
            public static class GoodsListBean {

                public String goods_id;
                public String goods_name;
                public String goods_number;
                public String goods_price;
                public String goods_img;
                public String goods_attr;
            }
        }
    }
}
