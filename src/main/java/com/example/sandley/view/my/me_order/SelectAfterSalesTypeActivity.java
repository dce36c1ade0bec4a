/*
 * Shows the goods of one order and lets the user pick an after-sales type. The order arrives as
 * JSON under the order_msg intent extra and is parsed into an OrderListBean, whose goods_list
 * feeds an AfterSalesAdapter. Tapping the refund row or the return-goods row opens
 * AfterSaleActivity with the same order re-serialised and a refund extra naming the chosen type.
 */
package com.example.sandley.view.my.me_order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.OrderBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.after_sales_adapter.AfterSalesAdapter;
import com.example.sandley.viewmodel.OrderViewModel;
import com.google.gson.Gson;

public class SelectAfterSalesTypeActivity extends BaseViewModelActivity<OrderViewModel> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_goods)
    RecyclerView rcyGoods;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_refund_2)
    TextView tvRefund2;

    /**
     * Parsed order kept for the whole screen; both click branches send it back out as JSON.
     */
    private OrderBean.DataBean.OrderListBean mOrderMsgBean;

    private AfterSalesAdapter mAfterSalesAdapter;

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
    }

    private void initView() {
        tvTitle.setText("选择服务类型");
        // The order_msg extra is a precondition, because the lines below read goods_list from the
        // parsed bean without a check.
        mOrderMsgBean = new Gson().fromJson(getIntent().getStringExtra("order_msg"), OrderBean.DataBean.OrderListBean.class);

        mAfterSalesAdapter = new AfterSalesAdapter();
        rcyGoods.setLayoutManager(new LinearLayoutManager(this));
        rcyGoods.setAdapter(mAfterSalesAdapter);
        // The adapter is attached before the data is set, and notifyDataSetChanged makes the list
        // draw the new goods.
        mAfterSalesAdapter.setListData(mOrderMsgBean.goods_list);
        mAfterSalesAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.rl_return_goods, R.id.rl_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_refund:
                // The refund extra is the only difference between the two branches: refund_many
                // here and refund_goods for the return row. Both start AfterSaleActivity for a
                // result with code 18.
                Intent intent = new Intent(this, AfterSaleActivity.class);
                intent.putExtra("refund", "refund_many");
                intent.putExtra("order_msg", new Gson().toJson(mOrderMsgBean));
                startActivityForResult(intent, 18);

                break;
            case R.id.rl_return_goods:
                // Reuses the intent variable declared in the refund case, since all switch cases
                // share one scope.
                intent = new Intent(this, AfterSaleActivity.class);
                intent.putExtra("refund", "refund_goods");
                intent.putExtra("order_msg", new Gson().toJson(mOrderMsgBean));
                startActivityForResult(intent, 18);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_after_sales_type;
    }
}
