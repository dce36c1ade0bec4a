/*
 * One page of user manual entries, fetched by ServiceDataSource.userManual with a fixed page size
 * of 20.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

/**
 * 用户手册列表
 */
public class UserManualBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String article_id;
        public String title;
        public String cover;
    }
}
