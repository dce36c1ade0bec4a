/*
 * Gson model for a list of collected shops with contact, logo and address fields; it has a hasmore
 * flag but no page count.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class CollectShopListBean extends BaseBean {

    public boolean hasmore;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String userid;
        public String supplierid;
        public String service_phone;
        /**
         * A String, so any time format parses as plain text.
         */
        public String addtime;
        public String shop_logo;
        public String shop_name;
        public String shop_province;
        public String shop_city;
        public String shop_district;
        public String shop_address;
    }
}
