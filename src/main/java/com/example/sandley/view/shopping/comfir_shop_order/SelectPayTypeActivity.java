/*
 * Lets the user choose how to pay for the order whose id arrives as the "log_id" intent extra,
 * then runs that payment through the view model and the Pay helper. onViewBindFinish reads the id,
 * hides the code row, its label, the divider and the flash-pay row, sets the title and calls
 * initData. initData registers one observer for the WeChat pay bean and one for the Alipay pay
 * bean. A tap on a pay row stores its code in mPay and moves the check image. The confirm button
 * asks the view model for the matching bean, and the observer hands that bean to Pay. On success
 * the bean goes as JSON to PayOrderSuccendActivity under request code 18, and a RESULT_OK reply
 * finishes this screen.
 */
package com.example.sandley.view.shopping.comfir_shop_order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.PayBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.pay.OnPayCallBack;
import com.example.sandley.util.pay.Pay;
import com.example.sandley.viewmodel.ComfirShopOrderViewModel;
import com.google.gson.Gson;

public class SelectPayTypeActivity extends BaseViewModelActivity<ComfirShopOrderViewModel> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_table_num)
    TextView tvTableNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_flash_pay)
    RelativeLayout rlFlashPay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_wechat)
    ImageView ivWeChat;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.view_1)
    View view1;
    // Selected pay type: "3" WeChat, "4" Alipay, "5" flash pay
    private String mPay = "3";
    /**
     * Order id from the "log_id" extra, set in onViewBindFinish and sent unchanged with every pay
     * request; it is null if the extra is absent.
     */
    private String mLogid;

    @Override
    protected ComfirShopOrderViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this).get(ComfirShopOrderViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        mLogid = getIntent().getStringExtra("log_id");
        rlCode.setVisibility(View.GONE);
        tv1.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        tvTitle.setText("选择支付方式");
        rlFlashPay.setVisibility(View.GONE);
        // Observers are registered here, before any click can reach the confirm button, so the
        // first bean the view model posts already has a listener.
        initData();
    }

    private void initData() {
        // Observing with this activity as owner ties the observer to the activity lifecycle, so it
        // stops receiving beans once the activity is destroyed.
        viewModel.getWxPayBean().observe(this, new Observer<PayBean.WechatBean>() {
            @Override
            public void onChanged(PayBean.WechatBean wechatBean) {
                Pay.getInstance().wechatShopPay(SelectPayTypeActivity.this, wechatBean, new OnPayCallBack() {
                    @Override
                    public void onPaySuccend(String payResult) {
                        Intent intent1 = new Intent(SelectPayTypeActivity.this, PayOrderSuccendActivity.class);
                        intent1.putExtra("pay_succend", new Gson().toJson(wechatBean));
                        // Request code 18 is the value onActivityResult checks before closing this
                        // screen after a successful payment.
                        startActivityForResult(intent1, 18);

                    }

                    @Override
                    public void onPayFail() {
                        ToastUtil.toastCenter(SelectPayTypeActivity.this, "取消支付");
                    }
                });
            }
        });
        viewModel.getAliPayBean().observe(this, new Observer<PayBean.DataBean>() {
            @Override
            public void onChanged(PayBean.DataBean dataBean) {
                // Only the appAlipay field of the bean goes to Pay, but on success the whole bean
                // is serialized for the result screen.
                Pay.getInstance().pay(SelectPayTypeActivity.this, dataBean.appAlipay, new OnPayCallBack() {
                    @Override
                    public void onPaySuccend(String payResult) {
                        Intent intent1 = new Intent(SelectPayTypeActivity.this, PayOrderSuccendActivity.class);
                        intent1.putExtra("pay_succend", new Gson().toJson(dataBean));
                        startActivityForResult(intent1, 18);
                    }

                    @Override
                    public void onPayFail() {
                        ToastUtil.toastCenter(SelectPayTypeActivity.this, "取消支付");
                    }
                });
            }
        });
    }

    @Override
    protected void showError(String message) {
        // Errors reported through the base class are shown as a centred toast and do not change
        // the selection.
        ToastUtil.toastCenter(SelectPayTypeActivity.this, message);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_confir_order;
    }

    @OnClick({R.id.iv_back, R.id.rl_flash_pay, R.id.rl_wechat, R.id.rl_ali_pay, R.id.tv_define})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Each pay-row case sets mPay and updates all three check images, so exactly one row
            // ever shows the selected image.
            case R.id.rl_flash_pay:
                mPay = "5";
                ivWeChat.setImageResource(R.mipmap.unselect_pay);
                ivAlipay.setImageResource(R.mipmap.unselect_pay);
                ivFlash.setImageResource(R.mipmap.select_pay);
                break;
            case R.id.rl_wechat:
                mPay = "3";
                ivWeChat.setImageResource(R.mipmap.select_pay);
                ivAlipay.setImageResource(R.mipmap.unselect_pay);
                ivFlash.setImageResource(R.mipmap.unselect_pay);
                break;
            case R.id.rl_ali_pay:
                mPay = "4";
                ivWeChat.setImageResource(R.mipmap.unselect_pay);
                ivAlipay.setImageResource(R.mipmap.select_pay);
                ivFlash.setImageResource(R.mipmap.unselect_pay);
                break;
            case R.id.tv_define:
                // Alipay is requested only when mPay is "4"; every other value requests the WeChat
                // pay bean.
                if (TextUtils.equals(mPay, "4")) {
                    viewModel.getAliPay(mLogid);
                } else {
                    viewModel.getWxPay(mLogid);

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on both the back icon and the system back key, because the back icon
        // calls this same method.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a cancelled return from the result screen, leave this screen
        // open.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
