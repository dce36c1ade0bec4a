/*
 * Shows the payment-success page for a shop order, naming the payment method when the launching
 * intent carries a payment JSON, and offers a jump back to the main screen's shop tab. Back and
 * the back arrow both finish with RESULT_OK, which ComfirShopOrderActivity reads under request
 * code 18 to close itself.
 */
package com.example.sandley.view.shopping.comfir_shop_order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;
import com.example.sandley.bean.PayBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.view.main.MainActivity;
import com.google.gson.Gson;

/**
 * describe: 商城订单支付成功
 */
public class PayOrderSuccendActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_go_main)
    TextView tvGoMain;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        tvTitle.setText("支付成功");
        tvGoMain.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        // 微信支付传 PayBean.WechatBean，支付宝传 PayBean.DataBean
        String str = getIntent().getStringExtra("pay_succend");
        // ComfirShopOrderActivity launches this page with no such extra, so that path hides the
        // payment line.
        if (TextUtils.isEmpty(str)) {
            tvPayType.setVisibility(View.GONE);
            return;
        }
        Gson gson = new Gson();
        // The same JSON is parsed into both bean types and a non-empty field decides; a WeChat
        // prepayid is checked first, so it wins if both are set, and if neither is set the line is
        // hidden.
        PayBean.WechatBean wechatBean = gson.fromJson(str, PayBean.WechatBean.class);
        PayBean.DataBean dataBean = gson.fromJson(str, PayBean.DataBean.class);
        if (!TextUtils.isEmpty(wechatBean.prepayid)) {
            tvPayType.setText("支付方式：微信支付");
        } else if (!TextUtils.isEmpty(dataBean.appAlipay)) {
            tvPayType.setText("支付方式：支付宝支付");
        } else {
            tvPayType.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_go_main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // 回到主页的商城
            case R.id.tv_go_main:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("index", "1");
                // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity
                // and hands it this intent instead of creating a new instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK tells the caller the order is done, so ComfirShopOrderActivity finishes as
        // well.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_order_succend;
    }
}
