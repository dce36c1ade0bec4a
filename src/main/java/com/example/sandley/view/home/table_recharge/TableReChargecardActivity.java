/*
 * Lets the user redeem a recharge card by typing its password, and shows the meter's owner and
 * address above the input. onViewBindFinish styles the views, then initData wires LiveData
 * observers on TableMessageViewModel: a successful recharge opens the payment result screen, a
 * recharge error shows a centered toast, and the table message fills the four info rows. The
 * recharge button only passes the typed password to the view model. Every result reaches the
 * screen later through those observers.
 */
package com.example.sandley.view.home.table_recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.PayBean;
import com.example.sandley.bean.RechargeCardBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.pay_succend.PaySuccendActivity;
import com.example.sandley.viewmodel.TableMessageViewModel;
import com.google.gson.Gson;

public class TableReChargecardActivity extends BaseViewModelActivity<TableMessageViewModel> {
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_table_num)
    TextView tvTableNum;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_installation_location)
    TextView tvInstallationLocation;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_table_recharge_card;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    @Override
    protected TableMessageViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so the same instance and its
        // LiveData survive configuration changes such as rotation.
        TableMessageViewModel viewModel = ViewModelProviders.of(this).get(TableMessageViewModel.class);
        return viewModel;
    }

    protected void initView() {
        tvTitle.setText("充值密码");
        tvPwd.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvRecharge.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        ivHead.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.icon_head));
    }

    public void initData() {
        viewModel.getRechargeBean().observe(this, new Observer<RechargeCardBean.DataBean>() {
            @Override
            public void onChanged(RechargeCardBean.DataBean dataBean) {
                // Maps recharge_money to card_amount and pay_money to pay_amount, then sends the
                // pair to the result screen as JSON in the pay_succend extra. That screen must
                // parse the same PayBean.DataBean shape.
                PayBean.DataBean paybenan = new PayBean.DataBean();
                paybenan.card_amount = dataBean.recharge_money;
                paybenan.pay_amount = dataBean.pay_money;
                Intent intent = new Intent(TableReChargecardActivity.this, PaySuccendActivity.class);
                intent.putExtra("pay_succend", new Gson().toJson(paybenan));
                // Started for a result, so any reply returns through onActivityResult with request
                // code 18.
                TableReChargecardActivity.this.startActivityForResult(intent, 18);
            }
        });
        // This observer shows each recharge error as a message on this screen.
        viewModel.rechargeError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showError(s);
            }
        });
        // The request goes out before the observer below is attached, but LiveData hands its
        // latest value to a newly attached observer, so a reply that arrives first is still shown.
        viewModel.requestTableMessage();
        viewModel.getTableMessage().observe(this, tableMessageBean -> {
            // String.concat throws on a null argument, so code, user_name, install_position and
            // detail_address must all be non-null when the bean is posted.
            tvTableNum.setText("表具号码：".concat(tableMessageBean.code));
            tvUserName.setText("用户姓名：".concat(tableMessageBean.user_name));
            tvInstallationLocation.setText("安装位置：".concat(tableMessageBean.install_position));
            tvDetailAddress.setText("详细地址：".concat(tableMessageBean.detail_address));
        });

    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @OnClick({R.id.tv_recharge, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                // TextUtils.isEmpty rejects only null or zero-length text, so a password of spaces
                // such as "  " passes and is sent unchanged.
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    showError("请输入充值卡密码");
                    return;
                }
                // Only starts the request; success or failure reaches the screen through the
                // observers set up in initData.
                viewModel.requestRechargeCard(etPwd.getText().toString());
                break;
            case R.id.iv_back:
                finish();
        }
    }
}
