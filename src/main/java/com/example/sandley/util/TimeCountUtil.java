package com.example.sandley.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button: the button shows the seconds left and stays disabled until
 * the time is up.
 */
public class TimeCountUtil extends CountDownTimer {
    private final TextView mTextView;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText(String.format("%ss后重新获取", (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
    }
}
