/*
 * Holds one page of a goods list response: hasmore and page_total carry the paging state next to
 * the page's items. Each DataBean keeps one item's fields as strings, with collect as its only
 * int, so any price arithmetic needs parsing first.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ShoppingEnterPriseListBean extends BaseBean {

    public boolean hasmore;
    public int page_total;
    public List<DataBean> data;

    public static class DataBean {

        public String goods_id;
        public String goods_name;
        public String goods_thumb_url;
        public String goods_thumb;
        public String market_price;
        public String shop_price;
        public String salenum;
        public String add_time;
        public String shelf;
        public String production;
        public String supplier_id;
        public int collect;
        public String goods_img_app;


    }
}
