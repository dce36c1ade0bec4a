/*
 * Gson model whose data gives product_num as a String and a goods_gallery of image URLs.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class GoodsAttrpriceBean extends BaseBean {

    /**
     * data : {"product_num":"11111","goods_gallery":[{"img_url":"http://xxx.com/uploads/shops/1460925731223.png","thumb_url":"http://xxx.com/uploads/shops/1460925731878.png!thumb123","img_original":"数据发生范德萨","img_desc":"数据发送范德萨"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * product_num : 11111
         * goods_gallery : [{"img_url":"http://xxx.com/uploads/shops/1460925731223.png","thumb_url":"http://xxx.com/uploads/shops/1460925731878.png!thumb123","img_original":"数据发生范德萨","img_desc":"数据发送范德萨"}]
         */

        public String product_num;
        public List<Galler> goods_gallery;
         /**
          * Inner, non-static class that maps only img_url and thumb_url; Gson ignores the
          * img_original and img_desc keys of the sample.
          */
         public class Galler{
            public String img_url;
            public String thumb_url;
        }
    }
}
