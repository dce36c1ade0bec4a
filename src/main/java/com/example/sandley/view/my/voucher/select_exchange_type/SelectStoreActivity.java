/*
 * Lists shops and, when one is tapped, returns its name and supplier id to the caller through
 * setResult. The coupon_id extra picks the mode. With a coupon id, the screen is titled for
 * selecting a business and asks VoucherViewModel for shops by coupon id with type 1. Without one,
 * it is titled for viewing businesses and asks by supplier_id with type 2. The view model
 * publishes the list through getSelectBusinesBean, whose observer refills SelectStoreAdapter.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.SelectBusinesBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.voucher.select_exchange_type.select_store_adapter.SelectStoreAdapter;
import com.example.sandley.viewmodel.VoucherViewModel;

import java.util.List;

public class SelectStoreActivity extends BaseViewModelActivity<VoucherViewModel> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * mId and mSupplierId come from the coupon_id and supplier_id extras; whether mId is empty
     * decides which of the two is sent.
     */
    private SelectStoreAdapter mSelectStoreAdapter;
    private String mId;
    private String mSupplierId;

    @Override
    protected VoucherViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned across configuration changes.
        return ViewModelProviders.of(this).get(VoucherViewModel.class);
    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(this, error);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first because initData's observer writes into mSelectStoreAdapter,
        // which initView creates.
        initView();
        initData();
    }

    private void initView() {
        mId = getIntent().getStringExtra("coupon_id");
        mSupplierId = getIntent().getStringExtra("supplier_id");
        if (TextUtils.isEmpty(mId)) {
            tvTitle.setText("查看商家");
        } else {
            tvTitle.setText("选择商家");
        }
        // The reused activity_address layout has an add-address control, which this screen hides.
        tvAddAddress.setVisibility(View.GONE);
        mSelectStoreAdapter = new SelectStoreAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSelectStoreAdapter);
        // A tap on any row returns RESULT_OK and finishes in both modes, including the view-only
        // one. The caller must read the exact keys couon_shop_name and couon_shop_id.
        mSelectStoreAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SelectBusinesBean.DataBean>() {
            @Override
            public void onItemClick(SelectBusinesBean.DataBean data, int position) {
                Intent intent = new Intent();
                intent.putExtra("couon_shop_name", data.shop_name);
                intent.putExtra("couon_shop_id", data.supplier_id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        // TextUtils.isEmpty treats null and "" alike, so a missing or empty coupon_id both lead to
        // the supplier lookup with type 2.
        if (TextUtils.isEmpty(mId)) {
            viewModel.exchangeShops(mSupplierId, 2);
        } else {
            viewModel.exchangeShops(mId, 1);
        }
        viewModel.getSelectBusinesBean().observe(this, new Observer<List<SelectBusinesBean.DataBean>>() {
            @Override
            public void onChanged(List<SelectBusinesBean.DataBean> data) {
                // Each update replaces the adapter's whole list, and notifyDataSetChanged redraws
                // every row rather than animating changes.
                mSelectStoreAdapter.setListData(data);
                mSelectStoreAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
