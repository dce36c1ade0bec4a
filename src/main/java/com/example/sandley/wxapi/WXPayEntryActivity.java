/*
 * Hands every intent it receives, at creation and when reused, to the WeChat SDK. Only pay
 * responses have their error code forwarded to the Pay singleton. The screen closes after any
 * response, and also after an intent the SDK does not handle.
 */
package com.example.sandley.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.sandley.util.pay.Pay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the result of a payment; the result code goes on to Pay, which
 * tells the screen that started the payment.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest callback when the activity is reused.
        setIntent(intent);
        // handleIntent returns false for an intent it cannot process; finishing then keeps an
        // empty screen from staying open.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Pay.getInstance().dealResult(baseResp.errCode);
        }
        finish();
    }
}
