/*
 * Gson model whose data holds one cover image URL plus article_id and active_id, both Strings, so
 * an active_id of "0" stays text.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

/**
 * 首页弹框
 */
public class HomeAdvBean extends BaseBean {

    /**
     * data : {"cover":"http://xxx.com/uploads/2018/05/14/1526270356.png","article_id":"609788","active_id":"0"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * cover : http://xxx.com/uploads/2018/05/14/1526270356.png
         * article_id : 609788
         * active_id : 0
         */

        public String cover;
        public String article_id;
        public String active_id;
    }
}
