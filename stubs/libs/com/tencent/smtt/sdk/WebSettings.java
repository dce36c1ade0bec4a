// Stand-in for Tencent X5's WebSettings (its served jar fetches its core from Tencent's servers): hands on to the android.webkit.WebSettings of the stand-in WebView.
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings mSettings;

    WebSettings(android.webkit.WebSettings settings) {
        mSettings = settings;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        mSettings.setJavaScriptEnabled(enabled);
    }
}
