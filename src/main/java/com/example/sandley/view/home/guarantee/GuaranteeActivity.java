/*
 * Lists repair requests with paging and shows a request's detail in a dialog. The list observer
 * feeds GuaranteeAdapter and ends both refresh spinners. Tapping a row requests that row's detail
 * by its id, and the detail observer builds an AlertDialog from contact, phone, region, address
 * and content. The right-hand text starts NeedGuaranteeActivity under request code 18. When that
 * screen returns RESULT_OK under that code, the list is requested again with
 * requestGuarantee(true), the same call that refresh and the first load make.
 */
package com.example.sandley.view.home.guarantee;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.guarantee.adapter.GuaranteeAdapter;
import com.example.sandley.viewmodel.GuaranteeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * describe:报修记录，点开一条显示详情，右上角去报修
 */
public class GuaranteeActivity extends BaseViewModelActivity<GuaranteeViewModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Created once in onViewBindFinish. Each list delivery hands it the full list and redraws
     * every row with notifyDataSetChanged.
     */
    private GuaranteeAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guarantee;
    }

    @Override
    protected GuaranteeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GuaranteeViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        tvTitle.setText("报修记录");
        tvRight.setText("我要报修");
        mAdapter = new GuaranteeAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mAdapter);
        viewModel.getGuaranteeListBean().observe(this, dataBeans -> {
            mAdapter.setListData(dataBeans);
            mAdapter.notifyDataSetChanged();
            // Both spinners are ended because a delivery does not say whether refresh or load-more
            // asked for it.
            if (smartLayout != null) {
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
            }
        });
        mAdapter.setOnItemClickListener((dataBean, position) -> viewModel.requestGuaranteeDetail(dataBean.id));
        // A new dialog is built for each detail delivery. Any null field prints as the text
        // "null", because Java string concatenation turns null into "null".
        viewModel.getGuaranteeDetailBean().observe(this, dataBean -> new AlertDialog.Builder(this)
                .setTitle("报修详情")
                .setMessage("联系人：" + dataBean.contact
                        + "\n联系电话：" + dataBean.phone
                        + "\n安装区域：" + dataBean.install_region
                        + "\n详细地址：" + dataBean.detail_address
                        + "\n报修内容：" + dataBean.warning_content)
                .setPositiveButton("确定", null)
                .show());
        smartLayout.setOnRefreshListener(layout -> viewModel.requestGuarantee(true));
        smartLayout.setOnLoadMoreListener(layout -> viewModel.requestGuarantee(false));
        viewModel.requestGuarantee(true);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View view) {
        // One handler serves both bound views, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The request code must match the check in onActivityResult; if the two differ,
                // the list is not refreshed after a new repair request.
                startActivityForResult(new Intent(this, NeedGuaranteeActivity.class), 18);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled form, leaves the list as it was.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            viewModel.requestGuarantee(true);
        }
    }
}
