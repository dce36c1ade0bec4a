package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

/**
 * Gson model for a paged address list; each entry has contact fields plus province, city, district
 * and township fields with _zh counterparts.
 */
public class AddressListBean extends BaseBean {

    public boolean hasmore;
    /**
     * A String, so a numeric page_total in the JSON is read as its text; for example, 2 becomes
     * "2".
     */
    public String page_total;
    public List<DataBean> data;

    public static class DataBean {

        public String address_id;
        public String user_id;
        public String address_name;
        public String consignee;
        public String email;
        public String country;
        public String country_zh;
        public String province;
        public String province_zh;
        public String city;
        public String city_zh;
        public String district;
        public String district_zh;
        public String address;
        public String zipcode;
        public String tel;
        public String mobile;
        public String sign_building;
        public String best_time;
        /**
         * An int; a quoted whole number such as "1" also parses.
         */
        public int is_default;
        public String township;
        public String township_zh;
    }
}
