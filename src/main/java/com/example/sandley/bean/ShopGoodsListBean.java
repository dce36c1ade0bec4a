/*
 * One page of shop goods: a hasmore flag and a list of goods with id, name, thumbnail and price.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ShopGoodsListBean extends BaseBean {

    /**
     * A boxed Boolean, so it stays null when the key is missing and must be checked before
     * unboxing.
     */
    public Boolean hasmore;
    public List<DataBean> data;

    public static class DataBean {

        public String goods_id;
        public String goods_name;
        public String goods_thumb_url;
        public String shop_price;
    }
}
