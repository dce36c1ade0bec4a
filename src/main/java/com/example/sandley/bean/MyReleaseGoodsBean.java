/*
 * One page of the user's released goods, with a hasmore flag that tells whether another page
 * exists.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class MyReleaseGoodsBean extends BaseBean {

    public boolean hasmore;
    /**
     * The goods list is data itself, not a field under it.
     */
    public List<DataBean> data;

    public static class DataBean {

        public String goods_id;
        public String goods_name;
        public String shop_price;
        public String goods_img;
        /**
         * Both flags come as int codes; supplier_status_txt carries a ready display text for
         * supplier_status.
         */
        public int is_on_sale;
        public int supplier_status;
        public String supplier_status_txt;
    }
}
