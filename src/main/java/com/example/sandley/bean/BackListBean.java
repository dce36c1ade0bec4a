/*
 * Gson model for a paged list of back records; each has shop, type and state fields, two refund
 * amounts, flags and the goods involved.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class BackListBean extends BaseBean {

    public boolean hasmore;
    /**
     * An int here, whereas AddressListBean keeps page_total as a String; a non-integral value
     * makes parsing fail.
     */
    public int page_total;
    public List<DataBean> data;

    public static class DataBean {

        public String shop_name;
        public String back_id;
        public String extension_code;
        public String back_type;
        public boolean is_exchange;
        /**
         * The amounts stay as text, so decimals such as "0.01" are never turned into doubles.
         */
        public String refund_money_1;
        public String refund_money_2;
        public String refund_state;
        public boolean show_delivery;
        public String state;
        public boolean if_cancel;
        public String integral;
        public List<GoodsListBean> goods_list;

        public static class GoodsListBean {
            /**
             * goods_name : yoga瑜伽缓冲电子琴初学者成人琴宝宝钢琴宝贝钢琴儿童
             * goods_thumb : http://xxx/uploads/supplier/11/product/1540999866.png?thumb
             * goods_thumb_url : http://xxx/uploads/supplier/11/product/1540999866.png?thumb
             * goods_attr :
             * back_goods_number : 1
             * back_goods_price : 0.01
             */

            public String goods_name;
            public String goods_thumb;
            public String goods_thumb_url;
            public String goods_attr;
            /**
             * Quantity and price arrive quoted, such as "1" and "0.01", and are kept as Strings.
             */
            public String back_goods_number;
            public String back_goods_price;
        }
    }
}
