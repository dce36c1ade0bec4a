/*
 * One page of search results with a hasmore flag; each result has a tag, goods id, name,
 * thumbnail, price and exchange points.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class SeachResultBean extends BaseBean {

    public boolean hasmore;
    /**
     * The results list is data itself.
     */
    public List<DataBean> data;

    public static class DataBean {

        public String tag;
        public String goods_id;
        public String goods_name;
        public String goods_thumb_url;
        public String shop_price;
        public String exchange_integral;
    }
}
