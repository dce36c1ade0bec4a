/*
 * Gson model for one warning record: content, region, contact, phone, address and a list of
 * images.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class GuaranteeDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String warning_content;
        public String install_region;
        public String contact;
        public String phone;
        public String detail_address;
        public List<WarningInfoBean> warning_info;

        /**
         * In the sample, each image is a path beginning "/uploads/", not a full URL.
         */
        public static class WarningInfoBean {
            /**
             * image : /uploads/warning/2018/11-29/15435036454851.jpg
             */

            public String image;
        }
    }
}
