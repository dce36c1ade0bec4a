/*
 * Shows one order's details: it reads the order id and a form value from the launching intent,
 * asks OrderViewModel to load the detail, and fills the views each time the view model's
 * OrderDetailBean.DataBean LiveData emits. The base activity drives getLayoutRes, initViewModel
 * and onViewBindFinish, and the last of these runs initView before initData so that the id and
 * form are set before the request is made. Tapping a goods row opens one of three goods-detail
 * screens, chosen by the order's exchange flag and extension code, and the back arrow finishes the
 * activity.
 */
package com.example.sandley.view.my.me_order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.OrderDetailBean;
import com.example.sandley.util.DateUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.orderdetail_adapter.OrderDetailAdapter;
import com.example.sandley.view.shopping.FamilyGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.ExcusiveGoodsDetailActivity;
import com.example.sandley.viewmodel.OrderViewModel;

public class OrderDetailActivity extends BaseViewModelActivity<OrderViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_deliver_time)
    TextView tvDeliverTime;
    @BindView(R.id.rl_deliver_time)
    RelativeLayout rlDeliverTime;
    @BindView(R.id.rl_pay_time)
    RelativeLayout rlPayTime;
    @BindView(R.id.tv_deli)
    TextView tvDeli;
    private String mOrderId;
    private OrderDetailAdapter mOrderDetailAdapter;
    /**
     * Its initial value is always replaced in initView. getStringExtra returns null when the extra
     * is missing, so the field can then hold null.
     */
    private String mForm = "1";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderViewModel.class);
    }

    @Override
    protected void showError(String errorMessage) {
        // Error messages reported through the base activity are shown as a centered toast.
        ToastUtil.toastCenter(OrderDetailActivity.this, errorMessage);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("订单详情");
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("order_id");
        mForm = intent.getStringExtra("form");
    }

    private void initData() {
        viewModel.orderDetail(mOrderId, mForm);
        // The observer is bound to this activity's lifecycle, so updates arrive only while the
        // activity is started. Each emission builds a new adapter and layout manager from scratch
        // rather than updating the existing list.
        viewModel.getOrderDetailBean().observe(this, new Observer<OrderDetailBean.DataBean>() {
            @Override
            public void onChanged(OrderDetailBean.DataBean dataBean) {
                tvOrderType.setText(dataBean.order_detail.order_state_name);
                tvName.setText(dataBean.order_detail.rec_name);
                tvPhone.setText(dataBean.order_detail.rec_mobile);
                tvAddress.setText(dataBean.order_detail.rec_address);
                // An exact zero fee shows a fixed label. Any other fee is formatted with
                // String.valueOf after a currency-sign prefix, so a fee of 12.5 displays as 12.5
                // and a fee of 10 displays as 10.0.
                if (dataBean.order_detail.shipping_fee == 0d){
                    tvFreight.setText("免运费");
                }else {
                    tvFreight.setText("\u00a5".concat(String.valueOf(dataBean.order_detail.shipping_fee)));
                }
                // Exchange orders reveal tvDeli and show the total built from the integral string
                // behind an escaped symbol prefix. Other orders show total_fee behind a currency
                // sign. The same flag is also passed to the adapter's constructor.
                if (dataBean.order_detail.is_exchange) {
                    tvDeli.setVisibility(View.VISIBLE);
                    tvTotalPrice.setText("\ud83c\ude50\ufe0f".concat(dataBean.order_detail.integral));
                } else {
                    tvTotalPrice.setText("\u00a5".concat(dataBean.order_detail.total_fee));
                }
                tvShopName.setText(dataBean.order_detail.supplier_name);
                mOrderDetailAdapter = new OrderDetailAdapter(dataBean.order_detail.is_exchange);
                rcy.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
                rcy.setAdapter(mOrderDetailAdapter);
                mOrderDetailAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<OrderDetailBean.DataBean.OrderDetaiSublBean.GoodsListBean>() {
                    @Override
                    public void onItemClick(OrderDetailBean.DataBean.OrderDetaiSublBean.GoodsListBean bean, int position) {
                        // The exchange flag is checked first, so an exchange order opens
                        // ExcusiveGoodsDetailActivity even when its extension code is
                        // family_goods. TextUtils.equals accepts a null extension code, which
                        // falls through to the enterprise screen. Every branch passes the row's
                        // goods_id.
                        if (dataBean.order_detail.is_exchange) {
                            //专属商品
                            Intent intent = new Intent(OrderDetailActivity.this, ExcusiveGoodsDetailActivity.class);
                            intent.putExtra("goods_id", bean.goods_id);
                            startActivity(intent);
                            } else if (TextUtils.equals(dataBean.order_detail.extension_code, "family_goods")) {
                                Intent intent = new Intent(OrderDetailActivity.this, FamilyGoodsDetailActivity.class);
                                intent.putExtra("goods_id", bean.goods_id);
                                startActivity(intent);

                        } else {
                            //普通企业商品
                            Intent intent = new Intent(OrderDetailActivity.this, EnterpriseGoodsDetailActivity.class);
                            intent.putExtra("goods_id", bean.goods_id);
                            startActivity(intent);
                        }
                    }
                });
                // The rows are set after the adapter is attached, and notifyDataSetChanged makes
                // the RecyclerView draw them.
                mOrderDetailAdapter.setListData(dataBean.order_detail.goods_list);
                mOrderDetailAdapter.notifyDataSetChanged();
                tvCreateTime.setText(DateUtils.Hourmin(dataBean.order_detail.add_time));
                tvOrderSn.setText(dataBean.order_detail.order_sn);
                tvOrderRemark.setText(dataBean.order_detail.postscript);
                // States 10 and 40 hide the pay-time row. State 50 also reveals the deliver-time
                // row and fills in the shipping time. Any other state fills only the pay time. No
                // branch hides the deliver-time row, so outside state 50 its visibility comes from
                // the layout.
                if (dataBean.order_detail.order_state == 10 || dataBean.order_detail.order_state == 40) {
                    //不显示支付时间
                    rlPayTime.setVisibility(View.GONE);
                } else if (dataBean.order_detail.order_state == 50) {
                    //显示发货时间
                    rlDeliverTime.setVisibility(View.VISIBLE);
                    tvDeliverTime.setText(DateUtils.Hourmin(dataBean.order_detail.shipping_time));
                    tvPayTime.setText(DateUtils.Hourmin(dataBean.order_detail.pay_time));
                } else {
                    tvPayTime.setText(DateUtils.Hourmin(dataBean.order_detail.pay_time));
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
