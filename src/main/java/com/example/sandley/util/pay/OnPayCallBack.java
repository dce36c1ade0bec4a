/*
 * Payment outcome: success with a result text, or failure with no detail.
 */
package com.example.sandley.util.pay;

public interface OnPayCallBack {

    void onPaySuccend(String result);
    void onPayFail();
}
