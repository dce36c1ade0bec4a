/*
 * WeChat payment reply; the signed parameters sit in data.pay_info.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class ShopWxPayBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public PayInfoBean pay_info;

        /**
         * Same field set as PayBean.WechatBean, but nested one level deeper.
         */
        public static class PayInfoBean {

            public String appid;
            public String partnerid;
            public String prepayid;
            /**
             * "package" is a Java keyword, so Gson maps that JSON key onto packageX.
             */
            @SerializedName("package")
            public String packageX;
            public String noncestr;
            public String timestamp;
            public String sign;
        }
    }
}
