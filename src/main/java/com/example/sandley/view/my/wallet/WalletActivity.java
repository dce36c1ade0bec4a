/*
 * Shows the meter balance screen. Once views are bound, it sets the title and styling, reads the
 * current user's code, asks WalletViewModel for that meter's balance, and renders the balance and
 * tip when a result arrives. The back button closes the screen and the recharge button opens
 * TableReChargeActivity.
 */
package com.example.sandley.view.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.home.table_recharge.TableReChargeActivity;
import com.example.sandley.viewmodel.WalletViewModel;

public class WalletActivity extends BaseViewModelActivity<WalletViewModel> {
    @BindView(R.id.tv_recharge)
    TextView mRecharge;
    @BindView(R.id.rl_card_number)
    RelativeLayout mCardNumber;
    @BindView(R.id.tv_card_number)
    TextView mTableNumber;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_tip)
    TextView mTip;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected WalletViewModel initViewModel() {
        // The provider scopes the view model to this activity, so a configuration change reuses
        // the same instance.
        return ViewModelProviders.of(this).get(WalletViewModel.class);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void showError(String hint) {
        ToastUtil.toastCenter(this, hint);
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        // Both init steps run only after binding, since they touch the @BindView fields.
        super.onViewBindFinish(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mTvTitle.setText("表具余额");
        // The button and card-number row backgrounds are loaded through ResourceManager at runtime
        // rather than taken from the layout.
        mRecharge.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_wallet_button_15));
        mCardNumber.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_wallet_border));
    }

    private void initData() {
        // The same code both labels the card row and keys the balance request.
        String code = UserUtils.getInstance().getUser().data.code;
        Log.i("TAG", code+"");
        mTableNumber.setText(String.format("为%s充值", code));
        viewModel.requestMeterBalance(code);
        // The observer is tied to this activity as lifecycle owner, and each published bean
        // overwrites balance and tip. Nothing is shown in those views before the first result.
        viewModel.getMeterBalanceBean().observe(this, meterBalanceBean -> {
            mMoney.setText(meterBalanceBean.data.balance);
            mTip.setText(meterBalanceBean.data.tip);
        });
    }

    @OnClick({R.id.tv_recharge, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_recharge:
                Intent intent = new Intent(this, TableReChargeActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
