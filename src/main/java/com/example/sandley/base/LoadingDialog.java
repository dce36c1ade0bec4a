/*
 * Builds its content in code: a spinner beside a "加载中..." label, in one row with equal padding on
 * all sides.
 */
package com.example.sandley.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The plain loading dialog that the base screens show while their view model is busy.
 */
class LoadingDialog extends Dialog {

    LoadingDialog(Context context) {
        super(context);
        // A window feature must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp turned into pixels; for example, at density 2.0 the padding is 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
        // A touch outside does not close the dialog. The back key can still cancel it, because the
        // dialog stays cancelable.
        setCanceledOnTouchOutside(false);
    }
}
