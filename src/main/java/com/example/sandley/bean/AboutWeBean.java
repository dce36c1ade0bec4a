/*
 * Gson model for a response whose data object carries a title and its content text.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class AboutWeBean extends BaseBean {

    /**
     * data : {"title":"关于我们","content":"关于我们"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * title : 关于我们
         * content : 关于我们
         */

        public String title;
        public String content;
    }
}
