/*
 * List of recharge records: type text, amount and creation time, all as strings.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class RechargeRecardBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String recharge_type_str;
        public String recharge_money;
        public String created_at;
    }
}
