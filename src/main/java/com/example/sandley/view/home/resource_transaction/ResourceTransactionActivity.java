/*
 * Lists open resource trades in a RecyclerView that supports refresh and load-more, and lets the
 * user sort them by default order, quota or unit price. The sort choice lives in mOrderBy and
 * mSort, and every request passes both to ResourceTransactionViewModel. Each list the view model
 * publishes replaces the adapter's data and stops the pull indicators. Tapping an item, the
 * my-trades title button or the release button opens another screen with request code 18. A
 * RESULT_OK coming back under that code repeats the request with the current sort.
 */
package com.example.sandley.view.home.resource_transaction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.ResourceTransactionBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.resource_transaction.adapter.ResourceTransactionAdapter;
import com.example.sandley.view.home.resource_transaction.my_transaction.MyTransactionActivity;
import com.example.sandley.view.home.resource_transaction.transaction_detail.TransactionDetailActivity;
import com.example.sandley.viewmodel.ResourceTransactionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * describe:资源交易
 */
public class ResourceTransactionActivity extends BaseViewModelActivity<ResourceTransactionViewModel> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.iv_unit_price)
    ImageView ivUnitPrice;
    @BindView(R.id.ll_unit_price)
    LinearLayout llUnitPrice;
    @BindView(R.id.ll_quota)
    LinearLayout llQuota;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.iv_release)
    ImageView ivRelease;

    /**
     * Created in initData before the observer is registered, so the observer always has an adapter
     * to fill.
     */
    private ResourceTransactionAdapter mResourceTransactionAdapter;
    /**
     * Sort state sent with each request. It starts as id descending, the same values the default
     * tab restores.
     */
    private String mOrderBy = "id";
    private String mSort = "desc";

    @Override
    protected ResourceTransactionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ResourceTransactionViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvRight.setText("我的交易");
        tvTitle.setText("资源交易");
    }

    private void initData() {
        mResourceTransactionAdapter = new ResourceTransactionAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mResourceTransactionAdapter);
        viewModel.getResourceTransactionBean().observe(this, new Observer<List<ResourceTransactionBean.DataBean>>() {
            @Override
            public void onChanged(List<ResourceTransactionBean.DataBean> dataBeans) {
                // setListData replaces the shown rows, so the screen shows exactly the last list
                // emitted. notifyDataSetChanged then redraws every row.
                mResourceTransactionAdapter.setListData(dataBeans);
                mResourceTransactionAdapter.notifyDataSetChanged();
                // One observer serves the first load, refresh and load-more, so both indicators
                // are stopped whichever one was active.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });

        mResourceTransactionAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ResourceTransactionBean.DataBean>() {
            @Override
            public void onItemClick(ResourceTransactionBean.DataBean dataBean, int position) {
                Intent intent = new Intent(ResourceTransactionActivity.this, TransactionDetailActivity.class);
                // The detail screen receives the item's id and is_my flag. Request code 18 routes
                // its RESULT_OK back to onActivityResult.
                intent.putExtra("resource_id", dataBean.id);
                intent.putExtra("is_my", dataBean.is_my);
                startActivityForResult(intent, 18);
            }
        });
        // The first argument is true for the first load, refresh, sort changes and returns from
        // child screens, and false only for load-more. Both listeners read the current mOrderBy
        // and mSort at the time they fire.
        viewModel.reqeustResourcesTransaction(true, mOrderBy, mSort);
        smartLayout.setOnLoadMoreListener(layout -> viewModel.reqeustResourcesTransaction(false, mOrderBy, mSort));

        smartLayout.setOnRefreshListener(layout -> viewModel.reqeustResourcesTransaction(true, mOrderBy, mSort));
    }


    @Override
    protected void showError(String message) {
        ToastUtil.toastCenter(this, message);
    }

    @OnClick({R.id.iv_back, R.id.tv_default, R.id.ll_quota, R.id.ll_unit_price, R.id.tv_right,
            R.id.iv_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_default:
                // Default restores id descending and highlights only this label. The arrow image
                // is left as it was.
                tvDefault.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                tvUnitPrice.setTextColor(ContextCompat.getColor(this, R.color.color_333));
                tvQuota.setTextColor(ContextCompat.getColor(this, R.color.color_333));
                mOrderBy = "id";
                mSort = "desc";
                viewModel.reqeustResourcesTransaction(true, mOrderBy, mSort);
                break;
            case R.id.ll_quota:
                // Coming from another column resets mSort to desc, so the toggle below turns it
                // into asc. Traced: id/desc becomes quota/asc on the first tap, quota/desc on the
                // next, then quota/asc again.
                if (!TextUtils.equals(mOrderBy, "quota")) {
                    tvDefault.setTextColor(ContextCompat.getColor(this, R.color.color_333));
                    tvUnitPrice.setTextColor(ContextCompat.getColor(this, R.color.color_333));
                    tvQuota.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                    mSort = "desc";
                }
                mOrderBy = "quota";
                // The arrow shows the new direction: up for asc, down for desc.
                if (TextUtils.equals(mSort, "asc")) {
                    mSort = "desc";
                    ivUnitPrice.setImageResource(R.mipmap.arrow_bottom);
                } else {
                    mSort = "asc";
                    ivUnitPrice.setImageResource(R.mipmap.up_arrow);
                }
                viewModel.reqeustResourcesTransaction(true, mOrderBy, mSort);
                break;
            case R.id.ll_unit_price:
                // Same toggle as for quota. A first tap from another column ends as price/asc, and
                // repeat taps alternate between desc and asc.
                if (!TextUtils.equals(mOrderBy, "price")) {
                    tvDefault.setTextColor(ContextCompat.getColor(this, R.color.color_333));
                    tvUnitPrice.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                    tvQuota.setTextColor(ContextCompat.getColor(this, R.color.color_333));
                    mSort = "desc";
                }
                mOrderBy = "price";
                if (TextUtils.equals(mSort, "asc")) {
                    mSort = "desc";
                    ivUnitPrice.setImageResource(R.mipmap.arrow_bottom);
                } else {
                    mSort = "asc";
                    ivUnitPrice.setImageResource(R.mipmap.up_arrow);
                }
                // Every sort change requests with the first argument true, so the list is fetched
                // again under the new order.
                viewModel.reqeustResourcesTransaction(true, mOrderBy, mSort);
                break;
            case R.id.tv_right:
                // The detail, my-trades and release screens all use request code 18, so any of
                // them can trigger the reload below.
                startActivityForResult(new Intent(this, MyTransactionActivity.class), 18);
                break;
            case R.id.iv_release:
                startActivityForResult(new Intent(this, ReleaseResourceActvity.class), 18);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 18 together with RESULT_OK reloads. A screen that returns cancelled leaves the
        // list and sort as they are.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            viewModel.reqeustResourcesTransaction(true, mOrderBy, mSort);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_resource_transaction;
    }

}
