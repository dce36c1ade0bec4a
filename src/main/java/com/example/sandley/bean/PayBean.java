/*
 * Payment reply carrying the WeChat parameters, strings for two other app payment channels, and
 * the card and pay amounts.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class PayBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public WechatBean wechat;
        /**
         * The Alipay and UnionPay data each come as one string.
         */
        public String appAlipay;
        public String appUnion;
        public String card_amount;
        public String pay_amount;
    }

    /**
     * Declared at top level inside PayBean, not inside DataBean, but reached through
     * DataBean.wechat.
     */
    public static class WechatBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * "package" is a Java keyword, so the field has another name and Gson maps the JSON key
         * onto it.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
