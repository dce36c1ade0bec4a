/*
 * Shows the user's bills in two panels on one screen: a monthly list under an account header, and
 * a detail view with per-tier rows and totals. initView sets up three RecyclerViews with their
 * adapters, and a tap on a month records its title in mBillMonth and requests that month's detail.
 * initData observes the list and detail LiveData of BillViewModel, then requests the list. A
 * detail result swaps the panels and shows the saved title, and the back arrow returns from detail
 * to the list before it finishes.
 */
package com.example.sandley.view.my.bill;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.bill.adapter.BillAdapter;
import com.example.sandley.view.my.bill.adapter.BillDetailAdapter;
import com.example.sandley.view.my.bill.adapter.BillDetailTotalAdapter;
import com.example.sandley.view.my.bill.invoice.InvoiceActivity;
import com.example.sandley.viewmodel.BillViewModel;

/**
 * 我的账单：按月的账单列表，点开一月看各阶梯明细与合计，可开具发票
 */
public class BillActivity extends BaseViewModelActivity<BillViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.rcy_bill)
    RecyclerView rcyBill;
    @BindView(R.id.ll_bill_detail)
    LinearLayout llBillDetail;
    @BindView(R.id.rcy_ladder)
    RecyclerView rcyLadder;
    @BindView(R.id.rcy_total)
    RecyclerView rcyTotal;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    private BillAdapter mBillAdapter;
    private BillDetailAdapter mBillDetailAdapter;
    private BillDetailTotalAdapter mBillDetailTotalAdapter;
    /**
     * Title for the detail panel, set at tap time and shown when detail data arrives; a later tap
     * overwrites it, so the title follows the last month tapped.
     */
    private String mBillMonth;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected BillViewModel initViewModel() {
        return ViewModelProviders.of(this).get(BillViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("我的账单");
        tvInvoice.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        mBillAdapter = new BillAdapter();
        rcyBill.setLayoutManager(new LinearLayoutManager(this));
        rcyBill.setAdapter(mBillAdapter);
        mBillDetailAdapter = new BillDetailAdapter();
        rcyLadder.setLayoutManager(new LinearLayoutManager(this));
        rcyLadder.setAdapter(mBillDetailAdapter);
        mBillDetailTotalAdapter = new BillDetailTotalAdapter();
        rcyTotal.setLayoutManager(new LinearLayoutManager(this));
        rcyTotal.setAdapter(mBillDetailTotalAdapter);
        mBillAdapter.setOnItemClickListener((item, position) -> {
            // For year Y and month M the title becomes Y年M月账单.
            mBillMonth = item.year.concat("年").concat(item.month).concat("月账单");
            viewModel.requestBillDetail(item.year, item.month);
        });
    }

    private void initData() {
        // Observers are registered before requestMyBill below starts the first load.
        viewModel.getBillBean().observe(this, data -> {
            Glide.with(this).load(data.code_info.avatar).into(ivHead);
            // Formats as 表号： followed by code_info.codeX.
            tvCode.setText(String.format("表号：%s", data.code_info.codeX));
            tvAreaName.setText(data.code_info.area_name);
            // setListData replaces the rows, and notifyDataSetChanged redraws the whole list.
            mBillAdapter.setListData(data.list);
            mBillAdapter.notifyDataSetChanged();
        });
        viewModel.getBillDetailBean().observe(this, data -> {
            // Uses the title stored by the last tap; the panels switch only once detail data
            // arrives, so a failed request leaves the list showing.
            tvTitle.setText(mBillMonth);
            mBillDetailAdapter.setListData(data.list);
            mBillDetailAdapter.notifyDataSetChanged();
            // Totals go to their own adapter, refreshed the same way as the tier rows.
            mBillDetailTotalAdapter.setListData(data.total);
            mBillDetailTotalAdapter.notifyDataSetChanged();
            llBill.setVisibility(View.GONE);
            llBillDetail.setVisibility(View.VISIBLE);
        });
        viewModel.requestMyBill();
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    // 明细时返回账单列表
    @OnClick({R.id.iv_back, R.id.tv_invoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // From detail, back restores the list and its title instead of leaving; the detail
                // adapters keep their old rows until the next detail result.
                if (llBillDetail.getVisibility() == View.VISIBLE) {
                    llBillDetail.setVisibility(View.GONE);
                    llBill.setVisibility(View.VISIBLE);
                    tvTitle.setText("我的账单");
                } else {
                    finish();
                }
                break;
            case R.id.tv_invoice:
                // Opens invoicing without closing the bill screen.
                startActivity(new Intent(this, InvoiceActivity.class));
                break;
            default:
                break;
        }
    }
}
