/*
 * Gson model for a list of warning records, each with an id, content, creation time and a status
 * text.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class GuaranteeBean extends BaseBean {

    /**
     * data : [{"id":"66432","warning_content":"测试","created_at":"2018-11-29 14:40:45","warning_status_str":"接单"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 66432
         * warning_content : 测试
         * created_at : 2018-11-29 14:40:45
         * warning_status_str : 接单
         */

        public String id;
        public String warning_content;
        public String created_at;
        /**
         * The status arrives as display text, such as "接单", not as a code.
         */
        public String warning_status_str;
    }
}
