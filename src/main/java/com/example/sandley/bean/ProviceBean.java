/*
 * List of regions, each an id and a name; data is the list itself.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ProviceBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String region_id;
        public String region_name;
    }
}
