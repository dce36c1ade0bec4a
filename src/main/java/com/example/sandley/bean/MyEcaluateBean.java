/*
 * Reply for the user's reviews: a total count plus a list of reviews, each holding the reviewer,
 * the text, the product and its images.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class MyEcaluateBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * The reviews sit two levels down: a list reaches them as data.comment_list.comment_list.
         */
        public CommentListBeanX comment_list;

        public static class CommentListBeanX {

            /**
             * The count is wrapped in its own object, so reading it takes total.total.
             */
            public TotalBean total;
            public List<CommentListBean> comment_list;

            public static class TotalBean {

                public int total;
            }

            public static class CommentListBean {

                public String user_image;
                public String user_name;
                public String content;
                public String goods_name;
                public String shop_price;
                public String goods_thumb;
                /**
                 * A list of objects with one image_url each, not a list of strings.
                 */
                public List<ShaidanImgBean> shaidan_img;

                public static class ShaidanImgBean {

                    public String image_url;
                }
            }
        }
    }
}
