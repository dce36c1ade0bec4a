/*
 * Gson model for one address, with the same four fields as AddressBean in ComfirShopOrderBean.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class DefaultAddressBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String address_id;
        public String consignee;
        public String address_detail;
        public String mobile;
    }
}
