/*
 * Contract for starting a payment: one entry point takes an order string, two take WeChat
 * parameter beans, and each reports through an OnPayCallBack.
 */
package com.example.sandley.util.pay;

import android.app.Activity;

import com.example.sandley.bean.PayBean;

public abstract class BasePay {

    public abstract void pay(Activity activity, String info, OnPayCallBack callBack);

    public abstract void wechatPay(Activity activity, PayBean.DataBean info, OnPayCallBack callBack);
    public abstract void wechatShopPay(Activity activity , PayBean.WechatBean info, OnPayCallBack callBack);
}
