package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

/**
 * 公告详情
 */
public class AnnouncementDetailBean extends BaseBean {


    /**
     * data : {"content":"<p> 公告详情<\/p>"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * content : <p> 公告详情</p>
         */

        public String content;
    }
}
