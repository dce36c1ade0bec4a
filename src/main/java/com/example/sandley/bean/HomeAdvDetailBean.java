/*
 * Gson model for one article: a title and HTML content; the parser unescapes the escaped slashes
 * in the JSON, as the sample shows.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class HomeAdvDetailBean extends BaseBean {

    /**
     * data : {"title":"购房有礼","content":"<p><img src=\"http://www.xxx.com/uploads/temp/images/1526270357.jpg!resizesmall\"\/><\/p><p><br\/><\/p><p><br\/><\/p><p><br\/><\/p><p><br\/><\/p><p><br\/><\/p>"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * title : 购房有礼
         * content : <p><img src="http://www.xxx.com/uploads/temp/images/1526270357.jpg!resizesmall"/></p><p><br/></p><p><br/></p><p><br/></p><p><br/></p><p><br/></p>
         */

        public String title;
        public String content;
    }
}
