/*
 * Recharge card reply: the recharge amount and the amount to pay, both kept as text.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class RechargeCardBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String recharge_money;
        public String pay_money;
    }
}
