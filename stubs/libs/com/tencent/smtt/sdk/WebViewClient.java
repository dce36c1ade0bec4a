// Stand-in for Tencent X5's WebViewClient (its served jar fetches its core from Tencent's servers): the callbacks that the stand-in WebView passes on.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /**
     * false lets the web view load the url itself.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
