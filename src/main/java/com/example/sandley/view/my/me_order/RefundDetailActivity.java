/*
 * Displays one refund request. The goods come from the JSON passed in "order_msg", while the
 * reason, state, amount, times and return details come from the refund detail the view model
 * fetches by "back_id". onViewBindFinish reads the intent extras first, then requests and observes
 * that detail. The detail's status_back code selects which panels are shown. The logistics row
 * opens either the logistics view or the return-shipment form, depending on the label a status
 * branch wrote, and either screen returning RESULT_OK under code 18 fetches the detail again.
 */
package com.example.sandley.view.my.me_order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.example.sandley.bean.BackListBean;
import com.example.sandley.bean.RefundDetailBean;
import com.example.sandley.util.DateUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.refund_adapter.RefundDetailAdapter;
import com.example.sandley.viewmodel.OrderViewModel;
import com.google.gson.Gson;

public class RefundDetailActivity extends BaseViewModelActivity<OrderViewModel> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_examine_agree_enterprise)
    LinearLayout llExamineAgreeEnterprise;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.rcy_goods)
    RecyclerView rcy;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_refund_route)
    TextView tvRefundRoute;
    @BindView(R.id.tv_application_time)
    TextView tvApplicationTime;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_audit_time)
    TextView tvAuditTime;
    @BindView(R.id.ll_examine_agree_family)
    LinearLayout llExamineAgreeFamily;
    @BindView(R.id.rl_logistics_msg)
    RelativeLayout rlLogisticsMsg;
    @BindView(R.id.tv_refund_title_enterprise)
    TextView tvRefundTitleEnterprise;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private RefundDetailAdapter mRefundDetailAdapter;
    /**
     * Value of the "family_goods" extra. Only its emptiness is used: it chooses the family panel
     * over the seller panel when status_back is "0".
     */
    private String mExtensionCode;
    /**
     * Refund id from "back_id". It is used to fetch the detail and is passed as "order_id" to the
     * return-shipment form.
     */
    private String mBackId;
    /**
     * Set from each detail emission and sent to the logistics screen; it stays null until the
     * first detail arrives.
     */
    private String mInvoiceNo;
    /**
     * Parsed from "order_msg"; only its goods_list is read here.
     */
    private BackListBean.DataBean mDataBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_refund_goods_detail;
    }

    @Override
    protected OrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderViewModel.class);
    }

    @Override
    protected void showError(String s) {
        ToastUtil.toastCenter(this, s);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first because it reads mBackId and mExtensionCode, which initData and
        // its observer depend on.
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("退款详情");
        Intent intent = getIntent();
        mExtensionCode = intent.getStringExtra("family_goods");
        mBackId = intent.getStringExtra("back_id");
        // The goods rows come only from this JSON, so callers must pass "order_msg"; with no such
        // extra, Gson returns null.
        mDataBean = new Gson().fromJson(intent.getStringExtra("order_msg"), BackListBean.DataBean.class);

        mRefundDetailAdapter = new RefundDetailAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mRefundDetailAdapter);
        // Set once here, so reloading the detail in onActivityResult does not change the goods
        // rows.
        mRefundDetailAdapter.setListData(mDataBean.goods_list);
        mRefundDetailAdapter.notifyDataSetChanged();

    }

    private void initData() {
        // The request is issued before the observer is attached; LiveData still delivers the value
        // to the observer once it is set, while this activity is started.
        viewModel.refundDetail(mBackId);
        //退款详情
        viewModel.getRefundDetailBean().observe(this, new Observer<RefundDetailBean.DataBean>() {
            @Override
            public void onChanged(RefundDetailBean.DataBean dataBean) {
                    // Kept for the logistics row click, which can come after any later reload.
                    mInvoiceNo=dataBean.invoice_no;
                //退款信息
                tvRefundReason.setText("退款原因：".concat(dataBean.back_reason));
                tvRefundState.setText("退款状态：".concat(dataBean.status_back_text));

                // The amount is prefixed with the ¥ sign, and concat needs refund_money to be
                // non-null.
                tvRefundPrice.setText("退款金额：\u00A5".concat(dataBean.refund_money));//退款金额
                // The remark is shown only when the audit note is non-empty, and the "5" branch
                // below hides it whatever its content.
                if (TextUtils.isEmpty(dataBean.shenhe_back_beizhu)) {
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText("备注说明：".concat(dataBean.shenhe_back_beizhu));//备注说明
                }
                if (!TextUtils.isEmpty(dataBean.back_source)) {
                    tvRefundRoute.setVisibility(View.VISIBLE);
                    tvRefundRoute.setText("退款路径：".concat(dataBean.back_source));
                } else {
                    tvRefundRoute.setVisibility(View.GONE);
                }
                // add_time goes straight to DateUtils, while the audit time in the later branches
                // is a string converted with Long.parseLong.
                tvApplicationTime.setText("申请时间：".concat(DateUtils.getDateToString(dataBean.add_time)));
                // status_back picks the layout, and each branch sets only the views it names.
                // Codes other than 5, 0, 1, 2, 6, 9, 3 and 4 leave the panels as the layout or the
                // previous emission left them.
                if (TextUtils.equals(dataBean.status_back, "5")) {
                    //商家信息
                    llExamineAgreeEnterprise.setVisibility(View.GONE);
                    llExamineAgreeFamily.setVisibility(View.GONE);
                    rlLogisticsMsg.setVisibility(View.GONE);
                    tvAuditTime.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                    // Status "5" hides every panel, the audit time and the remark, and recolors
                    // the state text.
                    tvRefundState.setTextColor(ContextCompat.getColor(RefundDetailActivity.this, R.color.color_139));
                } else if (TextUtils.equals(dataBean.status_back, "0")) {
                    //判断是否是亲情商品
                    if (TextUtils.isEmpty(mExtensionCode)) {
                        // An empty "family_goods" extra shows the seller's name, phone and
                        // address; otherwise only the express_info remarks go into the family
                        // panel.
                        llExamineAgreeFamily.setVisibility(View.GONE);
                        llExamineAgreeEnterprise.setVisibility(View.VISIBLE);
                        //商家信息
                        tvBusinessName.setText(dataBean.express_info.name);
                        tvBusinessPhone.setText(dataBean.express_info.mobile);
                        tvAddress.setText(dataBean.express_info.address);
                    } else {
                        llExamineAgreeFamily.setVisibility(View.VISIBLE);
                        llExamineAgreeEnterprise.setVisibility(View.GONE);
                        tvPhone.setText(dataBean.express_info.remarks);
                    }
                    rlLogisticsMsg.setVisibility(View.VISIBLE);
                    tvAuditTime.setVisibility(View.VISIBLE);
                    // Any back_type other than "1" gets the refund-only message.
                    if (TextUtils.equals(dataBean.back_type, "1")) {//退货退款
                        tvRefundTitleEnterprise.setText("商家已同意退货退款申请！");
                    } else {//退款申请
                        tvRefundTitleEnterprise.setText("商家已同意退款申请！");
                    }
                    if (TextUtils.isEmpty(dataBean.shenhe_back_beizhu)) {
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        tvRemark.setText("备注说明：".concat(dataBean.shenhe_back_beizhu));//备注说明
                    }
                    // tvLogistics is not set in this branch, so a click on the logistics row opens
                    // the return-shipment form unless an earlier emission wrote the view-logistics
                    // label.
                    tvAuditTime.setText("审核时间：".concat(DateUtils.getDateToString(Long.parseLong(dataBean.shenhe_back_time))));

                } else if (TextUtils.equals(dataBean.status_back, "1")) {
                    llExamineAgreeEnterprise.setVisibility(View.GONE);
                    llExamineAgreeFamily.setVisibility(View.GONE);
                    rlLogisticsMsg.setVisibility(View.VISIBLE);
                    // Statuses "1", "2" and "9" write the view-logistics label, which switches the
                    // row click to the logistics screen using mInvoiceNo.
                    tvTitle.setText("商品寄回");
                    tvLogistics.setText("查看物流信息");
                    tvAuditTime.setText("审核时间：".concat(DateUtils.getDateToString(Long.parseLong(dataBean.shenhe_back_time))));
                } else if (TextUtils.equals(dataBean.status_back, "2")) {
                    llExamineAgreeEnterprise.setVisibility(View.GONE);
                    llExamineAgreeFamily.setVisibility(View.GONE);
                    rlLogisticsMsg.setVisibility(View.VISIBLE);
                    tvLogistics.setText("查看物流信息");
                } else if (TextUtils.equals(dataBean.status_back, "6")) {
                    llExamineAgreeEnterprise.setVisibility(View.GONE);
                    llExamineAgreeFamily.setVisibility(View.GONE);
                    rlLogisticsMsg.setVisibility(View.GONE);
                    // Only this branch checks the audit time for empty before parsing, and hides
                    // the line instead of calling Long.parseLong on it.
                    if (!TextUtils.isEmpty(dataBean.shenhe_back_time)) {
                        tvAuditTime.setText("审核时间：".concat(DateUtils.getDateToString(Long.parseLong(dataBean.shenhe_back_time))));
                    } else {
                        tvAuditTime.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals(dataBean.status_back, "9")) {
                    llExamineAgreeEnterprise.setVisibility(View.GONE);
                    llExamineAgreeFamily.setVisibility(View.GONE);
                    tvTitle.setText("商品寄回");
                    tvAuditTime.setText("审核时间：".concat(DateUtils.getDateToString(Long.parseLong(dataBean.shenhe_back_time))));
                    tvLogistics.setText("查看物流信息");
                } else if (TextUtils.equals(dataBean.status_back, "3") || TextUtils.equals(dataBean.status_back, "4")) {
                    llExamineAgreeEnterprise.setVisibility(View.GONE);
                    llExamineAgreeFamily.setVisibility(View.GONE);
                    rlLogisticsMsg.setVisibility(View.GONE);
                    // Statuses "3" and "4" reuse shenhe_back_time, showing it under the refund
                    // time label.
                    tvAuditTime.setText("退款时间：".concat(DateUtils.getDateToString(Long.parseLong(dataBean.shenhe_back_time))));
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_logistics_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_logistics_msg:
                // The target screen is chosen by the label text, not by status_back, so the status
                // branches above control this switch through tvLogistics.
                if (tvLogistics.getText().toString().contains("查看物流")) {
                    Intent intent = new Intent(this, LogisticsMessageActivity.class);
                    intent.putExtra("invoice_no", mInvoiceNo);
                    startActivityForResult(intent, 18);

                } else {
                    //寄回商品
                    Intent intent = new Intent(this, RefundLogisticsActivity.class);
                    // The refund id is sent under the "order_id" key.
                    intent.putExtra("order_id", mBackId);
                    startActivityForResult(intent, 18);
                }

                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both logistics screens are started with code 18. A RESULT_OK return fetches the detail
        // again, and the observer then runs the status branches on the new data.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            viewModel.refundDetail(mBackId);
        }
    }

}
