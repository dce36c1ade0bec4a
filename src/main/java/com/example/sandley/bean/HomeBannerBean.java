/*
 * Gson model for banner entries, each with an int id, an image and a link URL.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class HomeBannerBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String image;
        public String linkurl;
    }
}
