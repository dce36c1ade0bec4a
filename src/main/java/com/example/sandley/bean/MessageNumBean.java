/*
 * Gson model whose data holds a single int count, which is 0 if the key is missing.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class MessageNumBean extends BaseBean {

    /**
     * data : {"count":0}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * count : 0
         */

        public int count;
    }
}
