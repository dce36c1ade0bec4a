/*
 * Full product detail: the goods fields, an album of image strings, selectable attributes with
 * priced values, the supplier's info and a list of comments, all under data.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ShopEnterPriseDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String goods_id;
        public String goods_name;
        public String cat_id;
        public String cat_name;
        public String goods_desc;
        public String shop_price;
        /**
         * price_low and goods_freight are doubles, while shop_price and the other amounts arrive
         * as text.
         */
        public double price_low;
        public String exchange_integral;
        public String goods_number;
        public double goods_freight;
        public String sales;
        public String add_time;
        public String family_mobile;
        /**
         * is_oneself and collect arrive as int flags, not booleans.
         */
        public int is_oneself;
        public int collect;
        /**
         * Album images come as plain strings, not objects.
         */
        public List<String> album;
        public List<GoodsAttribute> attribute;
        public SupplierInfoBean supplier_info;
        public CommentInfoBean comment_info;

        /**
         * Each attribute has a name and a list of values. Both levels carry a selectFlag, a plain
         * boolean that is false when the reply omits it.
         */
        public static class GoodsAttribute {

            public String attr_name;
            public boolean selectFlag;
            public List<GoodsParam> attr_value;

            public static class GoodsParam {

                public String attr_value_id;
                public String attr_value_name;
                /**
                 * Each value's price is a double and can be used in arithmetic directly.
                 */
                public double attr_value_price;
                public boolean selectFlag;
            }
        }

        public static class SupplierInfoBean {

            public String id;
            public String shop_name;
            public String shop_logo;
            public String service_phone;
        }

        /**
         * Comments sit one level down: data.comment_info.comment_list.
         */
        public static class CommentInfoBean {

            public List<CommentListBean> comment_list;

            public static class CommentListBean {

                public String user_image;
                public String user_name;
                public String content;
            }
        }
    }
}
