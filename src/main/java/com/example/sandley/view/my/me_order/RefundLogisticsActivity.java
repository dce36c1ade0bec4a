/*
 * Collects the courier and waybill number for sending refund goods back and submits them through
 * OrderViewModel. The order id comes in on the launching intent. The courier is picked in
 * SelectExpressActivity and returned through onActivityResult, and the waybill number is typed
 * into etWaybillName. Tapping tv_deliver_goods checks both inputs and then calls
 * requestRefundLogistics. When the view model's refund-logistics data emits, the screen returns
 * RESULT_OK to its caller and closes.
 */
package com.example.sandley.view.my.me_order;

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
import com.example.sandley.base.BaseBean;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.my_store.SelectExpressActivity;
import com.example.sandley.viewmodel.OrderViewModel;

public class RefundLogisticsActivity extends BaseViewModelActivity<OrderViewModel> {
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

    /**
     * Order id read from the intent's order_id extra and passed unchanged as the first argument of
     * requestRefundLogistics.
     */
    private String mBackId;
    /**
     * Courier id returned by SelectExpressActivity. It stays empty until a pick comes back, and
     * the submit tap is refused while it is empty.
     */
    private String mExpressId;
    private String mExpressName;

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
        initData();
    }

    private void initView() {
        mBackId = getIntent().getStringExtra("order_id");
        tvTitle.setText("商品寄回");
    }

    private void initData() {
        // Any emitted value closes the screen, whatever its contents. The observer is tied to this
        // activity's lifecycle, so it stops when the activity does.
        viewModel.getRefundLogisticsBean().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_select_express, R.id.tv_deliver_goods, R.id.tv_express_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select_express:
            case R.id.tv_express_name:
                // Request code 18 is the code onActivityResult matches when it reads the chosen
                // courier.
                startActivityForResult(new Intent(this, SelectExpressActivity.class), 18);
                break;
            case R.id.tv_deliver_goods:
                // The courier is checked before the waybill, so when both are missing only the
                // courier prompt is shown.
                if (TextUtils.isEmpty(mExpressId)) {
                    showError("请选择快递");
                    return;
                }
                if (TextUtils.isEmpty(etWaybillName.getText().toString().trim())) {
                    showError("请输入单号");
                    return;
                }
                // Nothing closes the screen here; it finishes only when the observer in initData
                // receives the response.
                viewModel.requestRefundLogistics(mBackId, mExpressId, etWaybillName.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                // Both extras are read only on RESULT_OK, so backing out of the picker keeps any
                // earlier choice.
                mExpressId = data.getStringExtra("express_id");
                mExpressName = data.getStringExtra("express_name");
                tvExpressName.setText(mExpressName);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_deliver_goods;
    }
}
