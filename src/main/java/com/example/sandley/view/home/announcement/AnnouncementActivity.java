package com.example.sandley.view.home.announcement;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.announcement.adapter.AnnouncementAdapter;
import com.example.sandley.viewmodel.AnnouncementViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * describe:公告列表，点开一条在本页显示公告详情
 */
public class AnnouncementActivity extends BaseViewModelActivity<AnnouncementViewModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Created once in onViewBindFinish. Each list delivery hands it the full list and calls
     * notifyDataSetChanged, which redraws every row.
     */
    private AnnouncementAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_announcement;
    }

    @Override
    protected AnnouncementViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AnnouncementViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        tvTitle.setText("公告");
        mAdapter = new AnnouncementAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mAdapter);
        viewModel.getAnnouncementBean().observe(this, dataBeans -> {
            mAdapter.setListData(dataBeans);
            mAdapter.notifyDataSetChanged();
            // Both spinners are ended because a delivery carries no sign of which gesture asked
            // for it.
            if (smartLayout != null) {
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
            }
        });
        mAdapter.setOnItemClickListener((dataBean, position) -> {
            // The title changes at tap time, before the detail arrives, and is reset to the list
            // title by onBackPressed.
            tvTitle.setText(dataBean.title);
            viewModel.requestAnnouncementDetailBean(dataBean.article_id);
        });
        viewModel.getAnnouncementDetailBean().observe(this, dataBean -> {
            if (!TextUtils.isEmpty(dataBean.content)) {
                webview.loadDataWithBaseURL(null, CommentUtils.getNewData(dataBean.content), "text/html", "UTF-8", null);
            } else {
                // An empty body still loads an empty page, so the previous notice's text does not
                // stay on screen.
                webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }
            // Which of the two views is visible is the only record of list mode versus detail
            // mode, and onBackPressed reads it.
            smartLayout.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
        });
        smartLayout.setOnRefreshListener(layout -> viewModel.requestAnnouncement(true));
        smartLayout.setOnLoadMoreListener(layout -> viewModel.requestAnnouncement(false));
        viewModel.requestAnnouncement(true);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // The back icon goes through onBackPressed so it follows the same detail-then-list rule as
        // the system back key.
        onBackPressed();
    }

    /**
     * From a notice's detail, back returns to the list.
     */
    @Override
    public void onBackPressed() {
        // The WebView is visible only after a detail delivery, so this branch undoes exactly what
        // the detail observer set.
        if (webview.getVisibility() == View.VISIBLE) {
            webview.setVisibility(View.GONE);
            smartLayout.setVisibility(View.VISIBLE);
            tvTitle.setText("公告");
        } else {
            finish();
        }
    }
}
