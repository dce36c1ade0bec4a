/*
 * Gson model for a cart grouped by shop: data gives a total price and a notice, and each cart_list
 * entry lists that shop's goods.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class CartBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String total_price;
        public String notice;
        public List<CartListBean> cart_list;

        public static class CartListBean {

            public String shop_name;
            public String supplier_id;
            public List<GoodsListBean> goods_list;
            /**
             * Absent from the sample response; unless the server sends it, Gson leaves it false,
             * and the app can set it.
             */
            public boolean selectFlag;
            public static class GoodsListBean {
                /**
                 * rec_id : 331
                 * goods_id : 101
                 * goods_sn : null
                 * goods_name : 家电
                 * goods_number : 1
                 * goods_price : 95
                 * goods_thumb : http://xxx/uploads/supplier/11/product/1551162768.jpg?thumb
                 * goods_attr :
                 * is_vip : 1
                 * supplier_id : 11
                 * if_can_buy : true
                 * goods_attr_id : 12
                 * goods_msg :
                 * product_id : 20
                 */

                public String rec_id;
                public String goods_id;
                public String goods_sn;
                public String goods_name;
                /**
                 * Numeric types, so a quoted "1" or "95" still parses, but non-numeric text makes
                 * the whole response fail to parse.
                 */
                public int goods_number;
                public double goods_price;
                public String goods_thumb;
                public String goods_attr;
                public String is_vip;
                public String supplier_id;
                /**
                 * Accepts a JSON true/false or the text "true"/"false".
                 */
                public boolean if_can_buy;
                public String goods_attr_id;
                public String goods_msg;
                public String product_id;
                /**
                 * Item-level counterpart of the shop-level selectFlag; it is also false after
                 * parsing unless the server sends it.
                 */
                public boolean selectFlag;
            }
        }
    }
}
