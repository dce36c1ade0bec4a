/*
 * Payment-method screen: it only sets its title, finishes on back, and on pay opens
 * PayOrderSuccendActivity without passing any data or calling the view model.
 */
package com.example.sandley.view.shopping;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.comfir_shop_order.PayOrderSuccendActivity;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;

public class FamilyPayActivity extends BaseViewModelActivity<ShoppingDetailViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_family_goods_pay;
    }

    @Override
    protected ShoppingDetailViewModel initViewModel() {
        return null;
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The title is set in code on each bind rather than taken from the layout.
        tvTitle.setText("支付方式");
    }

    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // The success screen is started on top of this one, so going back from it returns
                // here.
                startActivity(new Intent(this, PayOrderSuccendActivity.class));
                break;
        }
    }
}
