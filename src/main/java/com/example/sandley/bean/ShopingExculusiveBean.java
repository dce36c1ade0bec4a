/*
 * Data holder: a hasmore flag plus data, whose goods_list gives each item's goods_id, goods_name,
 * goods_thumb_url and exchange_integral, all kept as strings.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ShopingExculusiveBean extends BaseBean {

    public boolean hasmore;
    public DataBean data;

    public static class DataBean {

        public List<GoodsListBean> goods_list;

        public static class GoodsListBean {

            public String goods_id;
            public String goods_name;
            public String goods_thumb_url;
            public String exchange_integral;
        }
    }
}
