/*
 * Hint shown when releasing a resource: type id and name, a ladder number and the text content.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class ReleaseResourceHintMessageBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String type_id;
        public String type_name;
        /**
         * Arrives as an int, while the type id is text.
         */
        public int ladder_number;
        public String content;
    }
}
