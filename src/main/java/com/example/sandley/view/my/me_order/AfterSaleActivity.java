/*
 * Runs the refund request screen for one order. It reads the order as JSON and a refund mode from
 * the launching intent, lists the order's goods and asks the view model for the refundable amount,
 * which it shows when it arrives. Submit sends the order id, reason text, back type and receiving
 * status through backOrderAdd. A success signal, observed through LiveData, sets RESULT_OK and
 * closes the screen.
 */
package com.example.sandley.view.my.me_order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.AfterSaleBean;
import com.example.sandley.bean.OrderBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.after_sales_adapter.AfterSalesAdapter;
import com.example.sandley.viewmodel.OrderViewModel;
import com.google.gson.Gson;

public class AfterSaleActivity extends BaseViewModelActivity<OrderViewModel> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_goods)
    RecyclerView rcyGoods;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_refund_money)
    TextView tvReundMoney;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_select_refund)
    LinearLayout llSelectRefund;
    @BindView(R.id.iv_received)
    ImageView ivReceived;
    @BindView(R.id.iv_received_no)
    ImageView ivReceivedNo;
    private AfterSalesAdapter mAfterSalesAdapter;
    private OrderBean.DataBean.OrderListBean mOrderMsgBean;
    /**
     * Refund mode from the intent extra "refund"; it is null when the extra is absent.
     */
    private String mRefundState;
    /**
     * Back type sent on submit: "1" for refund_goods mode, "4" otherwise.
     */
    private String mBackType;
    /**
     * Receiving status: "1" means received and "0" means not received. It stays null until chosen,
     * which blocks submit.
     */
    private String mReceivingStatus;

    @Override
    protected OrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        // initView must run first, because initData reads mOrderMsgBean, which initView parses.
        initData();
    }

    private void initView() {
        tvTitle.setText("申请退款");

        // The order arrives as a JSON string under the extra "order_msg" and is parsed with Gson.
        mOrderMsgBean = new Gson().fromJson(getIntent().getStringExtra("order_msg"), OrderBean.DataBean.OrderListBean.class);
        mRefundState = getIntent().getStringExtra("refund");
        // Example: with "refund_goods", the back type is "1", the status is preset to "1" and the
        // selector is hidden. Any other value, including a missing extra, gives back type "4",
        // shows the selector and leaves the status null.
        if (TextUtils.equals("refund_goods", mRefundState)) {
            mBackType = "1";
            llSelectRefund.setVisibility(View.GONE);
            mReceivingStatus = "1";
        } else {
            mBackType = "4";
            llSelectRefund.setVisibility(View.VISIBLE);
        }
        mAfterSalesAdapter = new AfterSalesAdapter();
        rcyGoods.setLayoutManager(new LinearLayoutManager(this));
        rcyGoods.setAdapter(mAfterSalesAdapter);
        mAfterSalesAdapter.setListData(mOrderMsgBean.goods_list);
        mAfterSalesAdapter.notifyDataSetChanged();

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns on every edit once the trimmed text reaches 200 characters. It does not
                // cut the text.
                if (etContent.getText().toString().trim().length() > 199) {
                    showError("最多输入200字！");
                }
            }
        });
    }

    private void initData() {
        viewModel.getAfterSaleBean().observe(this, new Observer<AfterSaleBean.DataBean>() {
            @Override
            public void onChanged(AfterSaleBean.DataBean data) {
                // With a shipping fee present, the maximum is shown along with whether it includes
                // shipping. With none, the fee line is hidden.
                if (!TextUtils.isEmpty(data.back_info.shipping_fee)) {
                    if (data.back_info.is_contain_shipping_fee) {
                        tvFee.setText("（最多：¥".concat(data.back_info.total_price).concat("，含运费）"));
                    } else {
                        tvFee.setText("（最多：¥".concat(data.back_info.total_price).concat("，不含运费）"));
                    }
                } else {
                    tvFee.setVisibility(View.GONE);
                }
                // The refund amount shows total_price in every case.
                tvReundMoney.setText("¥".concat(data.back_info.total_price));
            }
        });

        viewModel.getBackOrderAddSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emission counts as success; the Boolean value is not checked.
                showError("提交退款申请成功");
                setResult(RESULT_OK);
                finish();
            }
        });
        // The request is made after both observers are registered, so its result reaches them.
        viewModel.orderBackAmount(mOrderMsgBean.order_id);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_after_sale_2;
    }

    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.ll_received, R.id.ll_received_no})
    public void onClick(View v) {
        // The two receipt options act like radio buttons. Each one swaps the check images and sets
        // the status.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_received:
                ivReceivedNo.setImageResource(R.mipmap.check_no);
                ivReceived.setImageResource(R.mipmap.check);
                mReceivingStatus = "1";
                break;
            case R.id.ll_received_no:
                ivReceivedNo.setImageResource(R.mipmap.check);
                ivReceived.setImageResource(R.mipmap.check_no);
                mReceivingStatus = "0";
                break;
            case R.id.tv_submit:
                // This block can only trigger in the non-refund_goods mode, where the status
                // starts null.
                if (TextUtils.isEmpty(mReceivingStatus)) {
                    showError("请选择货物状态");
                    return;
                }
                // This check uses the untrimmed length, while the typing warning uses the trimmed
                // one.
                if (etContent.getText().toString().length() > 200) {
                    showError("不得超过200字");
                    return;
                }
                // The reason is sent trimmed, or as "" when it is blank.
                viewModel.backOrderAdd(mOrderMsgBean.order_id, TextUtils.isEmpty(etContent.getText().toString().trim()) ? "" : etContent.getText().toString().trim()
                        , mBackType, mReceivingStatus);
                break;
        }
    }
}
