/*
 * Gson model for an announcement list; each entry gives an article id, a cover image URL, a title
 * and an operation_tag.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

/**
 * 公告
 */
public class AnnouncementBean extends BaseBean {

    /**
     * data : [{"article_id":"610072","cover":"http://xxx.cn/uploads/system/202001/1582527867","title":"关于春节期间充值的公告","operation_tag":"1582527867"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * article_id : 610072
         * cover : http://xxx.cn/uploads/system/202001/1582527867
         * title : 关于春节期间充值的公告
         * operation_tag : 1582527867
         */

        public String article_id;
        public String cover;
        public String title;
        /**
         * Kept as a String even when the value is all digits, so no numeric range applies.
         */
        public String operation_tag;
    }
}
