/*
 * A single manual entry's title and content, returned by ServiceDataSource.userManualDetail.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class UserManualDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String title;
        public String content;
    }
}
