/*
 * Shows a parcel's tracking page inside a WebView. The tracking number comes from the launching
 * Intent's "invoice_no" extra and is appended to a fixed tracking-query address. The extra must be
 * present, because String.concat with a null argument throws NullPointerException before any page
 * loads.
 */
package com.example.sandley.view.my.me_order;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;

public class LogisticsMessageActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;


    private String mInvoiceNo;

    /**
     * initView runs only after binding, because it writes to the bound tvTitle and webview.
     */
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        tvTitle.setText("查看物流");
        mInvoiceNo = getIntent().getStringExtra("invoice_no");
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持Javascript
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setDomStorageEnabled(true);// 开启DOM
        webSettings.setBuiltInZoomControls(true);

        // 处理Html请求在本webview显示
        webview.setWebViewClient(new WebViewClient());
        Log.e("sds", "https://m.kuaidi100.com/result.jsp?nu=".concat(mInvoiceNo));
        webview.loadUrl("https://m.kuaidi100.com/result.jsp?nu=".concat(mInvoiceNo));
    }


    /**
     * The back image simply finishes this screen and returns no result.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_logistics_message;
    }
}
