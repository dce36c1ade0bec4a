/*
 * Shows a banner's web page: reads the "url" extra, loads it into an X5WebView, and lets the back
 * icon step through the page history before closing. The layout comes from getLayoutRes and setup
 * runs from onViewBindFinish.
 */
package com.example.sandley.view.home;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;
import com.example.sandley.util.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BannerDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    X5WebView webview;
    private String mUrl;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_banner_detail;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        mUrl = getIntent().getStringExtra("url");
        // The title bar is cleared; the page's own title is never shown.
        tvTitle.setText("");
        webview.loadUrl(mUrl);
        // Returning false lets the WebView load each clicked link itself, so those pages join the
        // history that the back icon walks.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return false;
            }
        });

    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        // Steps back one page while history remains, and closes the activity only when none is
        // left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }

    }
}
