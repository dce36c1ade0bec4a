/*
 * Gson model for a list of order goods with ids, price, image and attribute fields, plus content,
 * score and picture fields that the sample response lacks.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class EcaluateGoodsListBean extends BaseBean {

    /**
     * data : [{"grade_id":"0","goods_id":"33641","goods_name":"iphonex","goods_img":"http://xxx.com/public/uploads/goods/2018/08/19/thumb_b4fa8d3e3482267e60b4c1d13ab3ccb6.jpg","order_id":"50232","rec_id":"156","goods_price":"6500.0000"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * grade_id : 0
         * goods_id : 33641
         * goods_name : iphonex
         * goods_img : http://xxx.com/public/uploads/goods/2018/08/19/thumb_b4fa8d3e3482267e60b4c1d13ab3ccb6.jpg
         * order_id : 50232
         * rec_id : 156
         * goods_price : 6500.0000
         */

        public String goods_id;
        public String goods_name;
        public String goods_img;
        public String supplier_id;
        /**
         * Has no counterpart in the sample, so it is 0 after parsing unless the server sends it.
         */
        public int shop_score;
        public String product_id;
        public String goods_attr;
        public String rec_id;
        public String goods_price;
        public String goods_number;
        public String market_price;
        public String is_vip;
        public String promote_start_date;
        public String ecalutecontent;
        public String goods_thumb;

        /**
         * Initialised here; Gson runs the implicit no-arg constructor, so a response without
         * listpic leaves an empty list, not null.
         */
        public List<String> listpic = new ArrayList<>();
        public String grade_id;

    }
}
