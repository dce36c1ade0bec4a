/*
 * List of businesses, each with an id, names, a service phone and a shop address.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class SelectBusinesBean extends BaseBean {

    /**
     * data is the list itself, not an object holding it.
     */
    public List<DataBean> data;

    public static class DataBean {

        public String supplier_id;
        public String supplier_name;
        public String shop_name;
        public String service_phone;
        public String shop_address;
    }
}
