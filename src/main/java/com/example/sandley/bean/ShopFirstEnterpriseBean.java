/*
 * Goods list under data.goods_list, each with an id, name, image url, price and exchange points.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ShopFirstEnterpriseBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<GoodsListBean> goods_list;

        public static class GoodsListBean {

            public String goods_id;
            public String goods_name;
            /**
             * The image key here is img_url, not goods_thumb_url as in other goods lists.
             */
            public String img_url;
            public String shop_price;
            public String exchange_integral;
        }
    }
}
