/*
 * Gson-mapped user record: a BaseBean whose data block holds the login token and account fields
 * that UserUtils stores as JSON.
 */
package com.example.sandley.util.user;

import com.example.sandley.base.BaseBean;

public class User extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String token;
        public int meter_type_new;
        public String meter_type_str;
        public int is_init_pass;
        public String mobile;
        public String user_name;
        public String code;
    }
}
