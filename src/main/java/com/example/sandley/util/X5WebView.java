/*
 * Subclass of the com.tencent.smtt.sdk WebView; both constructors end in the two-argument one, so
 * every instance has JavaScript enabled.
 */
package com.example.sandley.util;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view, with JavaScript on.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
