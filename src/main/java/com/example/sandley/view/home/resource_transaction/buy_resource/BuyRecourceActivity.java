/*
 * Shows one resource's content and price, then pays for it with the chosen method.
 * onViewBindFinish registers two observers and then requests the resource by the "resource_id"
 * extra. The confirm button calls requestPay with the chosen method, and the pay observer sends
 * the returned data down the matching payment path. A success from the callback, or a "success"
 * UnionPay result, opens BuyRecourceSuccendActivity with the pay data as JSON under request code
 * 18. When that screen returns RESULT_OK, this one closes. mPay is the shared state between the
 * screen's parts: the row clicks set it and the pay observer reads it.
 */
package com.example.sandley.view.home.resource_transaction.buy_resource;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.PayBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.pay.OnPayCallBack;
import com.example.sandley.util.pay.Pay;
import com.example.sandley.viewmodel.ResourceTransactionViewModel;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;

/**
 * describe:购买资源：下单后选择支付方式支付
 */
public class BuyRecourceActivity extends BaseViewModelActivity<ResourceTransactionViewModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_wechat)
    ImageView ivWeChat;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    @BindView(R.id.tv_define)
    TextView tvDefine;

    /**
     * Starts as "appWechat". The three payment rows replace it with "appAlipay", "appWechat" or
     * "appUnion", and the pay observer branches on it.
     */
    private String mPay = "appWechat";
    /**
     * Set by the pay observer before any payment path starts, and read by paySuccend. It is null
     * until the first pay reply arrives.
     */
    private PayBean.DataBean mPayBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_buy_resource;
    }

    @Override
    protected ResourceTransactionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ResourceTransactionViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        tvTitle.setText("购买资源");
        tvDefine.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        viewModel.getBuyReourceBean().observe(this, dataBean -> {
            tvContent.setText(dataBean.content);
            // price must be non-null, because String.concat throws NullPointerException on a null
            // argument.
            tvPrice.setText("¥".concat(dataBean.price));
        });
        viewModel.getPayBean().observe(this, dataBean -> {
            mPayBean = dataBean;
            OnPayCallBack callBack = new OnPayCallBack() {
                @Override
                public void onPaySuccend(String info) {
                    paySuccend();
                }

                @Override
                public void onPayFail() {
                    ToastUtil.toastCenter(BuyRecourceActivity.this, "取消支付");
                }
            };
            // mPay is read when the pay reply arrives, not when confirm was pressed. Switching
            // rows in between changes the path taken.
            if (TextUtils.equals(mPay, "appAlipay")) {
                Pay.getInstance().pay(this, dataBean.appAlipay, callBack);
            } else if (TextUtils.equals(mPay, "appWechat")) {
                Pay.getInstance().wechatPay(this, dataBean, callBack);
            } else {
                // UnionPay reports back through onActivityResult rather than callBack, so the
                // callback goes unused on this path.
                UPPayAssistEx.startPay(this, null, null, dataBean.appUnion, "01");
            }
        });
        // A missing extra passes null to the request.
        viewModel.requestBuyResource(getIntent().getStringExtra("resource_id"));
    }

    private void paySuccend() {
        Intent intent = new Intent(this, BuyRecourceSuccendActivity.class);
        // The pay data reaches the success screen as a Gson JSON string under "pay_succend".
        intent.putExtra("pay_succend", new Gson().toJson(mPayBean));
        // Request code 18 ties this launch to the first branch of onActivityResult.
        startActivityForResult(intent, 18);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.rl_ali_pay, R.id.rl_wechat, R.id.rl_flash_pay, R.id.tv_define})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_ali_pay:
                // Each row sets mPay and redraws all three markers, so only the chosen one shows
                // as selected.
                mPay = "appAlipay";
                ivWeChat.setImageResource(R.mipmap.unselect_pay);
                ivAlipay.setImageResource(R.mipmap.select_pay);
                ivFlash.setImageResource(R.mipmap.unselect_pay);
                break;
            case R.id.rl_wechat:
                mPay = "appWechat";
                ivWeChat.setImageResource(R.mipmap.select_pay);
                ivAlipay.setImageResource(R.mipmap.unselect_pay);
                ivFlash.setImageResource(R.mipmap.unselect_pay);
                break;
            case R.id.rl_flash_pay:
                mPay = "appUnion";
                ivWeChat.setImageResource(R.mipmap.unselect_pay);
                ivAlipay.setImageResource(R.mipmap.unselect_pay);
                ivFlash.setImageResource(R.mipmap.select_pay);
                break;
            case R.id.tv_define:
                // This only asks the view model for an order. Payment starts later, when
                // getPayBean delivers.
                viewModel.requestPay(mPay);
                break;
        }
    }

    /**
     * The success screen returns RESULT_OK for 18; UnionPay returns its answer in "pay_result":
     * success, fail or cancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK under 18 means the success screen has finished, so this screen closes as well.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            finish();
        } else if (data != null && data.getExtras() != null && data.getExtras().getString("pay_result") != null) {
            if (data.getExtras().getString("pay_result").equalsIgnoreCase("success")) {
                paySuccend();
            } else {
                ToastUtil.toastCenter(this, "取消支付");
            }
        }
    }
}
