/*
 * Shows the result of a completed purchase: the logged-in user's code, the order amount and the
 * amount paid. The two amounts come from a PayBean.DataBean passed as JSON in the "pay_succend"
 * intent extra. The back arrow, the continue-purchase button and the system back key all finish
 * with RESULT_OK so the caller can react, while the go-home button opens MainActivity.
 */
package com.example.sandley.view.home.resource_transaction.buy_resource;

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

/**
 * describe: 购买成功
 */
public class BuyRecourceSuccendActivity extends BaseActivity {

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

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        tvTitle.setText("购买成功");
        tvRecharge.setText("继续购买");
        // The extra must hold PayBean.DataBean JSON; card_amount and pay_amount are read from it
        // below.
        PayBean.DataBean payBean = new Gson().fromJson(getIntent().getStringExtra("pay_succend"), PayBean.DataBean.class);
        tvGoMain.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        tvRecharge.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        // Reads the code from the cached user, so a user must be logged in when this screen opens.
        tvTableNum.setText("购买表具：".concat(UserUtils.getInstance().getUser().data.code));
        tvCardAmount.setText("订单金额：¥".concat(payBean.card_amount));
        tvPayAmount.setText("支付金额：¥".concat(payBean.pay_amount));
    }

    @OnClick({R.id.iv_back, R.id.tv_go_main, R.id.tv_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts MainActivity without finishing this screen or setting a result.
            case R.id.tv_go_main:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.iv_back:
            // Falls through, so back and continue-purchase both return RESULT_OK to the caller.
            case R.id.tv_recharge:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_succend;
    }
}
