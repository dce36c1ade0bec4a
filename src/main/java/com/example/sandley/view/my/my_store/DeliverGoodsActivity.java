/*
 * Ship-goods screen for one order. It reads the order id from the launching Intent, lets the user
 * pick a courier in SelectExpressActivity and type a waybill number, then hands all four values to
 * MyStoreViewModel.deliverGoods. The courier id and name arrive only through onActivityResult. The
 * submit button refuses to proceed until both a courier and a number are present. When the view
 * model signals success, the activity returns RESULT_OK to its caller and closes.
 */
package com.example.sandley.view.my.my_store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.MyStoreViewModel;

/**
 * 发货界面
 */
public class DeliverGoodsActivity extends BaseViewModelActivity<MyStoreViewModel> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.iv_select_express)
    ImageView ivSelectExpress;
    @BindView(R.id.et_waybill_name)
    EditText etWaybillName;
    @BindView(R.id.tv_deliver_goods)
    TextView tvDeliverGoods;
    private String mOrderId;
    /**
     * Set only in onActivityResult. It stays empty until a courier is chosen, and while empty it
     * blocks submission.
     */
    private String mExpressId;
    private String mExpressName;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        tvTitle.setText("发货");
        mOrderId = getIntent().getStringExtra("order_id");

        // Any emission counts as success; the Boolean value itself is not inspected.
        viewModel.getDeliverGoodsSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    @Override
    protected MyStoreViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyStoreViewModel.class);
    }

    @Override
    protected void showError(String message) {
        ToastUtil.toastCenter(this, message);
    }

    @OnClick({R.id.iv_back, R.id.iv_select_express, R.id.tv_express_name, R.id.tv_deliver_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select_express:
            case R.id.tv_express_name:
                Intent intent = new Intent(this, SelectExpressActivity.class);
                // The request code must match the check in onActivityResult, or the chosen courier
                // is ignored.
                startActivityForResult(intent, 0x00012);
                break;
            case R.id.tv_deliver_goods:
                if (TextUtils.isEmpty(mExpressId)) {
                    showError("请选择快递");
                    return;
                }
                // Both checks return early, so deliverGoods is only called with a courier id and a
                // non-empty waybill field.
                if (TextUtils.isEmpty(etWaybillName.getText().toString().trim())) {
                    showError("请输入单号");
                    return;
                }
                viewModel.deliverGoods(mOrderId, mExpressId, mExpressName, etWaybillName.getText().toString().trim());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a cancelled picker, leave the current courier unchanged.
        if (requestCode == 0x00012 && resultCode == RESULT_OK) {
            mExpressId = data.getStringExtra("express_id");
            mExpressName = data.getStringExtra("express_name");
            tvExpressName.setText(mExpressName);
        }
    }
}
