/*
 * Shows the result of a completed top-up payment. The card and pay amounts come from a JSON string
 * in the launching intent under "pay_succend", which Gson parses into a PayBean.DataBean. The
 * meter code comes from the stored user. Back navigation and the recharge button both close the
 * screen with RESULT_OK, while the go-main button opens MainActivity.
 */
package com.example.sandley.view.home.pay_succend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;
import com.example.sandley.bean.PayBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * describe: 支付成功
 */
public class PaySuccendActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_table_num)
    TextView tvTableNum;
    @BindView(R.id.tv_card_amount)
    TextView tvCardAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_go_main)
    TextView tvGoMain;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_adv)
    ImageView ivAdv;
    /**
     * Parsed payment data. It is only read in initView, for its card_amount and pay_amount
     * strings.
     */
    private PayBean.DataBean mPayBean;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Called after super.onViewBindFinish() because initView writes into the @BindView fields.
        initView();
    }

    private void initView() {
        tvTitle.setText("充值成功");
        Gson gson = new Gson();
        // The extra must hold JSON for a single PayBean.DataBean, since both amount lines below
        // read fields of the parsed object without checking it.
        String str = getIntent().getStringExtra("pay_succend");
        mPayBean = gson.fromJson(str, new TypeToken<PayBean.DataBean>() {
        }.getType());
        tvGoMain.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        tvRecharge.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        // The meter code is taken from the stored user record, not from the payment data.
        tvTableNum.setText("充值表具：".concat(UserUtils.getInstance().getUser().data.code));
        tvCardAmount.setText("充值金额：¥".concat(mPayBean.card_amount));
        tvPayAmount.setText("支付金额：¥".concat(mPayBean.pay_amount));
    }

    @OnClick({R.id.iv_back, R.id.tv_go_main, R.id.tv_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_go_main:
                // Opens MainActivity without finishing this screen or setting a result.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_recharge:
                // Returns RESULT_OK to the caller, the same outcome as onBackPressed.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK instead of the default cancel, so leaving this way still tells
        // the caller the payment went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_succend;
    }
}
