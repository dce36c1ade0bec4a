package com.example.sandley.view.service.about_us;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.AboutUsViewModel;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseViewModelActivity<AboutUsViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    protected AboutUsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AboutUsViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        tvTitle.setText("关于我们");
        viewModel.getAboutBean().observe(this, data -> {
            if (!TextUtils.isEmpty(data.title)) {
                tvTitle.setText(data.title);
            }
            if (!TextUtils.isEmpty(data.content)) {
                webview.loadDataWithBaseURL(null, CommentUtils.getNewData(data.content), "text/html", "UTF-8", null);
            }
        });
        viewModel.requestAboutBean();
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
