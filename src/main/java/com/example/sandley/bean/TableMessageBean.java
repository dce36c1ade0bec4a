/*
 * Meter data response returned by HomeDatsource.tableMessage for one meter code. It carries the
 * owner's contact fields, install location, usage totals, price and balance figures as strings,
 * plus a list of price entries.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

/**
 * 燃气表数据
 */
public class TableMessageBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String total_money;
        public String user_name;
        public String mobile;
        public String install_region;
        public String install_position;
        public String detail_address;
        public String meter_type_str;
        public String total_dosage;
        public String init_dosage;
        public String current_price;
        public String switch_valve;
        /**
         * The only int among the top-level fields. The same field name appears in
         * TableConsumptionBean.DataBean, and the data sources read meter_type_new from the stored
         * user.
         */
        public int meter_type_new;
        public String reminder;
        public String balance;
        public String code;
        public List<PriceParamDataBean> price_param_data;

        /**
         * Each entry is a title and detail pair, unlike the text and number pair in
         * TableConsumptionBean's list of the same class name.
         */
        public static class PriceParamDataBean {

            public String title;
            public String detail;
        }
    }
}
