/*
 * Gson model for paged goods comments: a total block with the average rank and count, and a
 * comment list with user, text and shared images.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class GoodsEcaluateListBean extends BaseBean {

    public boolean hasmore;
    public int page_total;
    public DataBean data;

    public static class DataBean {

        public TotalBean total;
        public List<CommentListBean> comment_list;

        /**
         * rank_avg is a String, so a value such as "1.3333000000000001" is kept exactly as sent
         * rather than rounded.
         */
        public static class TotalBean {
            /**
             * rank_avg : 1.3333000000000001
             * total : 3
             */

            public String rank_avg;
            /**
             * An int count, such as 3.
             */
            public int total;
        }

        public static class CommentListBean {

            /**
             * Every comment field, including ids and times, is a String.
             */
            public String comment_id;
            public String comment_rank;
            public String comment_tag;
            public String hide_username;
            public String id_value;
            public String user_image;
            public String parent_id;
            public String content;
            public String user_name;
            /**
             * Each image element holds image and image_url, plus thumb and thumb_url.
             */
            public List<ShaidanImgBean> shaidan_img;

            public String email;
            public String add_time;
            public String good_num;
            public String status;
            public String comment_type;
            public String buy_time;
            public String title;
            public String user_id;
            public String ip_address;
            public String rec_id;
            public String order_id;
            public static class ShaidanImgBean {

                public String image;
                public String image_url;
                public String thumb;
                public String thumb_url;
            }
        }
    }
}
