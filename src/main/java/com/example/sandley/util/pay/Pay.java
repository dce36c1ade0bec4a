/*
 * Starts Alipay and WeChat payments and turns their results into OnPayCallBack calls. Each entry
 * point stores its activity and callback in fields of one shared instance, so only the latest
 * caller's callback receives a result. Alipay runs PayTask on a worker thread and posts the result
 * map to mHandler, which checks the status and calls the callback. WeChat requests are handed to
 * the SDK and return at once; their result arrives only when other code calls dealResult with the
 * SDK's error code.
 */
package com.example.sandley.util.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.example.sandley.bean.PayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class Pay extends BasePay {
    private static Pay mWxPay;
    private String mPrePayId;
    private OnPayCallBack mCallBack;
    private Activity mActivity;

    public static Pay getInstance() {
        if (mWxPay == null) {
            mWxPay = new Pay();
        }
        return mWxPay;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first calls getInstance, so
     * Alipay results are delivered on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The map is payV2's return value; PayResult exposes its status and result
                    // text.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("aulton", "result = " + resultInfo);
                    // TextUtils.equals returns false for a null status, so a missing status counts
                    // as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mCallBack.onPaySuccend("支付成功");

                    } else {
                        mCallBack.onPayFail();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void pay(final Activity activity, final String orderString, OnPayCallBack callBack) {
        // These fields let the worker runnable and the handler reach the activity and callback
        // after this method has returned.
        mActivity = activity;
        mCallBack = callBack;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the user finishes or leaves the payment, which is why it runs
                // off the calling thread; true asks the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(orderString, true);
                Message msg = new Message();
                // what = 1 matches the only case handleMessage handles; any other value is
                // ignored.
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付，结果通过 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    @Override
    public void wechatPay(Activity activity, PayBean.DataBean info, OnPayCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
        // The API object must be registered before sendReq; the request itself carries the appid
        // supplied by the server bean.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        PayReq request = new PayReq();
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Every field, including the signature, is copied from the server-prepared info.wechat
        // object; nothing is computed here.
        request.appId = info.wechat.appid;
        request.partnerId = info.wechat.partnerid;
        request.prepayId = info.wechat.prepayid;
        request.packageValue = info.wechat.packageX;
        request.nonceStr = info.wechat.noncestr;
        request.timeStamp = (info.wechat.timestamp);
        request.sign = info.wechat.sign;
        // sendReq only hands the request to WeChat; the payment result arrives later through
        // dealResult, not this method.
        api.sendReq(request);
    }

    /**
     * Finishes a WeChat payment: errorCode 0 calls onPaySuccend, and any other code, such as -1,
     * calls onPayFail. It relies on mCallBack set by the latest wechatPay or wechatShopPay call.
     */
    public void dealResult(int errorCode) {
        if (errorCode == 0) {
            mCallBack.onPaySuccend("支付成功");
        } else {
            mCallBack.onPayFail();
        }
    }

    @Override
    public void wechatShopPay(Activity activity, PayBean.WechatBean info, OnPayCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        PayReq request = new PayReq();
        api.registerApp("YOUR_WECHAT_APP_ID");
        request.appId = info.appid;
        request.partnerId = info.partnerid;
        request.prepayId = info.prepayid;
        request.packageValue = info.packageX;
        request.nonceStr = info.noncestr;
        request.timeStamp = (info.timestamp);
        request.sign = info.sign;
        api.sendReq(request);
    }

}
