/*
 * Shows the user manual as a pull-to-refresh list of titles, and shows a tapped title's article in
 * a WebView on the same screen. After binding, initView hooks the list and the refresh layout to
 * view-model requests. initData observes the list and detail results, then asks for the first
 * list. Back hides a shown article and restores the list, and otherwise closes the screen.
 */
package com.example.sandley.view.service.user_manual;

import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.UserManualBean;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.UserManualViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户手册：列表与详情
 */
public class UserManualActivity extends BaseViewModelActivity<UserManualViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.lv_manual)
    ListView lvManual;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Holds the beans behind the adapter's titles, index for index. It is replaced whole on each
     * list result so that a tapped position maps to its article id.
     */
    private List<UserManualBean.DataBean> mListManual = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_manual;
    }

    @Override
    protected UserManualViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserManualViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("用户手册");
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvManual.setAdapter(mAdapter);
        lvManual.setOnItemClickListener((parent, view, position, id) ->
                viewModel.requestUserManualDetail(mListManual.get(position).article_id));
        // true is passed for a pull-down refresh and false for a pull-up load-more.
        smartLayout.setOnRefreshListener(layout -> viewModel.requestUserManual(true));
        smartLayout.setOnLoadMoreListener(layout -> viewModel.requestUserManual(false));
    }

    private void initData() {
        viewModel.getUserManual().observe(this, data -> {
            smartLayout.finishRefresh();
            smartLayout.finishLoadMore();
            // The adapter is cleared and refilled with every title, so each result is shown as the
            // whole list rather than appended to it.
            mListManual = data;
            mAdapter.clear();
            for (UserManualBean.DataBean bean : data) {
                mAdapter.add(bean.title);
            }
        });
        viewModel.getUserManualDetailBean().observe(this, data -> {
            tvTitle.setText(data.title);
            // The content goes through CommentUtils.getNewData first, and a null base URL makes
            // the WebView load it against about:blank.
            webview.loadDataWithBaseURL(null, CommentUtils.getNewData(data.content), "text/html", "UTF-8", null);
            smartLayout.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
        });
        viewModel.requestUserManual(true);
    }

    @Override
    protected void showError(String msg) {
        // Both finish calls stop whichever indicator is running, so a failed request does not
        // leave the list stuck refreshing or loading.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
        ToastUtil.toastCenter(this, msg);
    }

    // 详情时返回列表
    @OnClick(R.id.iv_back)
    public void onClick() {
        if (webview.getVisibility() == View.VISIBLE) {
            webview.setVisibility(View.GONE);
            smartLayout.setVisibility(View.VISIBLE);
            tvTitle.setText("用户手册");
        } else {
            finish();
        }
    }
}
