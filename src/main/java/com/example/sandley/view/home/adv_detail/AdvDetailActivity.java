/*
 * Shows one home-page ad's detail. An observer on the view model's ad-detail LiveData sets the
 * title from the data and, when the body is non-empty, passes it through CommentUtils.getNewData
 * and loads the result into the WebView as UTF-8 HTML. After the observer is registered, the
 * detail is requested by the "articleId" intent extra, which is null if the extra is absent.
 * Errors show as a centred toast, and the back icon closes the screen.
 */
package com.example.sandley.view.home.adv_detail;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.HomeViewModel;

/**
 * describe:首页广告详情
 */
public class AdvDetailActivity extends BaseViewModelActivity<HomeViewModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_adv_detail;
    }

    @Override
    protected HomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        viewModel.getHomeAdvDetail().observe(this, dataBean -> {
            tvTitle.setText(dataBean.title);
            if (!TextUtils.isEmpty(dataBean.content)) {
                // A null base URL leaves relative links in the HTML with no base to resolve
                // against; an empty body skips the load, so the WebView keeps whatever it already
                // showed.
                webview.loadDataWithBaseURL(null, CommentUtils.getNewData(dataBean.content), "text/html", "UTF-8", null);
            }
        });
        viewModel.requestHomeAdvDetail(getIntent().getStringExtra("articleId"));
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
