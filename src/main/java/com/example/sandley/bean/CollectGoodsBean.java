package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class CollectGoodsBean extends BaseBean {

    /**
     * data : [{"goods_id":"32","goods_name":"皇沙","goods_thumb":"http://xxx/uploads/supplier/11/product/1551432450.jpg?thumb","shop_price":"0.01","is_exchange":false,"exchange_integral":"0","goods_thumb_url":"http://xxx/uploads/supplier/11/product/1551432450.jpg?thumb","goods_number":"未知"}]
     * hasmore : true
     * page_total : 2
     */

    public boolean hasmore;
    /**
     * An int; the sample sends 2.
     */
    public int page_total;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * goods_id : 32
         * goods_name : 皇沙
         * goods_thumb : http://xxx/uploads/supplier/11/product/1551432450.jpg?thumb
         * shop_price : 0.01
         * is_exchange : false
         * exchange_integral : 0
         * goods_thumb_url : http://xxx/uploads/supplier/11/product/1551432450.jpg?thumb
         * goods_number : 未知
         */

        public String goods_id;
        public String goods_name;
        public String goods_thumb;
        public String shop_price;
        /**
         * is_exchange is a JSON boolean, while exchange_integral stays text, such as "0".
         */
        public boolean is_exchange;
        public String exchange_integral;
        public String goods_thumb_url;
        /**
         * Must stay a String: the sample value "未知" is not a number, so an int field would make
         * parsing fail.
         */
        public String goods_number;
    }
}
