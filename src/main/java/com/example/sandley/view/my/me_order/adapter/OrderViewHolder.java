/*
 * Binds one order to a list row and turns its buttons into calls on a CallBack. On each refresh it
 * sets the shop name and state text, builds a fresh nested goods list, and writes the piece count
 * and subtotal. It then picks which action buttons show from is_exchange and order_state, and lets
 * if_comment decide the evaluate button last. Finally it re-registers every click listener so each
 * reports the current order's ids. The CallBack from the constructor is shared by all rows of the
 * adapter and must be non-null, because every listener calls it without a check.
 */
package com.example.sandley.view.my.me_order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.OrderBean;

import java.text.ParseException;

public class OrderViewHolder extends SimpleViewHolder<OrderBean.DataBean.OrderListBean> {

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_piece)
    TextView tvTotalPiece;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_confirm_receiving)
    TextView tvConfirmReceiving;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancleOrder;
    @BindView(R.id.tv_refund)
    TextView tvRefund;


    @BindView(R.id.tv_logistics)
    TextView tvLogistice;
    @BindView(R.id.tv_deli)
    TextView tvDeli;

    /**
     * Replaced on every refresh, so it always belongs to the order currently shown.
     */
    private OrderGoodsAdapter mOrderGoodsAdapter;
    /**
     * Receives all button and goods-item clicks; it is public, and listeners read the field at
     * click time, not when they are set.
     */
    public CallBack mCallback;


    public OrderViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrderBean.DataBean.OrderListBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        mCallback = callBack;
    }

    @Override
    protected void refreshView(OrderBean.DataBean.OrderListBean data) throws ParseException {
        super.refreshView(data);


        tvShopName.setText(data.supplier_name);

        //商品列表适配器
        mOrderGoodsAdapter = new OrderGoodsAdapter(data.is_exchange);
        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        rcy.setAdapter(mOrderGoodsAdapter);
        mOrderGoodsAdapter.setListData(data.goods_list);
        mOrderGoodsAdapter.notifyDataSetChanged();

        //订单类型
        tvOrderType.setText(data.order_state_name);
        // Counts entries in goods_list, not units bought: two entries with quantities 3 and 1
        // still read 共2件. A null goods_list throws here.
        tvTotalPiece.setText("共".concat(String.valueOf(data.goods_list.size())).concat("件"));
        // Exchange orders show tvDeli and prefix the total with the same string the goods rows use
        // for exchange prices; other orders hide it and use ¥, so total_fee "12.50" gives
        // 小计¥12.50.
        if (data.is_exchange) {
            tvDeli.setVisibility(View.VISIBLE);
            tvTotalPrice.setText("小计：".concat("🈐️").concat(data.total_fee));
        } else {
            tvDeli.setVisibility(View.GONE);
            tvTotalPrice.setText("小计".concat("¥".concat(data.total_fee)));
        }
        // Each state branch sets the visibility of every button it uses, because a recycled row
        // keeps whatever the previous order left. State 40 and unknown states set only llBottom's
        // visibility.
        if (!data.is_exchange) {
            if (data.order_state == 40) {
                llBottom.setVisibility(View.GONE);
            } else if (data.order_state == 10) {//未支付
                llBottom.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvEvaluate.setVisibility(View.GONE);
                tvConfirmReceiving.setVisibility(View.GONE);
                tvCancleOrder.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvLogistice.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            } else if (data.order_state == 20) {//已付款
                // Paid orders offer only refund; shipped orders add logistics and confirm
                // receiving while keeping refund.
                tvRefund.setVisibility(View.VISIBLE);
                tvEvaluate.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvConfirmReceiving.setVisibility(View.GONE);
                tvCancleOrder.setVisibility(View.GONE);
                tvLogistice.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            } else if (data.order_state == 30) {//已发货
                tvLogistice.setVisibility(View.VISIBLE);
                tvConfirmReceiving.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvCancleOrder.setVisibility(View.GONE);
                tvRefund.setVisibility(View.VISIBLE);
                tvEvaluate.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            } else if (data.order_state == 50) {
                tvLogistice.setVisibility(View.GONE);
                tvConfirmReceiving.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCancleOrder.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }

        } else {
            // Exchange orders never offer pay or refund, so both are hidden before the state
            // branches, which then leave them untouched.
            tvRefund.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            if (data.order_state == 40) {
                llBottom.setVisibility(View.GONE);
            } else if (data.order_state == 10) {//未支付
                // Unpaid exchange orders can only be cancelled.
                tvEvaluate.setVisibility(View.GONE);
                tvConfirmReceiving.setVisibility(View.GONE);
                tvCancleOrder.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvLogistice.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            } else if (data.order_state == 20) {//已付款
                tvEvaluate.setVisibility(View.GONE);
                tvConfirmReceiving.setVisibility(View.GONE);
                tvCancleOrder.setVisibility(View.GONE);
                tvLogistice.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            } else if (data.order_state == 30) {//已发货
                tvLogistice.setVisibility(View.VISIBLE);
                tvConfirmReceiving.setVisibility(View.VISIBLE);
                tvCancleOrder.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            } else if (data.order_state == 50) {
                tvLogistice.setVisibility(View.GONE);
                tvConfirmReceiving.setVisibility(View.GONE);
                tvCancleOrder.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }

        }

        // Runs after the state branches and overrides them: order_state 50 with if_comment false
        // ends with evaluate hidden, and if_comment true shows it in any state.
        if (data.if_comment) {
            tvEvaluate.setVisibility(View.VISIBLE);
        } else {
            tvEvaluate.setVisibility(View.GONE);
        }


        // Listeners are set on every refresh so the captured data is this row's order rather than
        // the one the recycled view showed before.
        tvCancleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.backOrderClick(data.order_id);
            }
        });
        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.refundClick(data);
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay passes log_id, not order_id.
                mCallback.payClick(data.log_id);
            }
        });
        tvConfirmReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.confirmReceivingClick(data.order_id);
            }
        });
        tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.evaluateClick(data.order_id);
            }
        });
        tvLogistice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logistics passes invoice_no, which reaches the callback as orderNum.
                mCallback.logisticsClick(data.invoice_no);
            }
        });
        // Tapping any goods row opens the parent order, whatever the item or position.
        mOrderGoodsAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<OrderBean.DataBean.OrderListBean.GoodsListBean>() {
            @Override
            public void onItemClick(OrderBean.DataBean.OrderListBean.GoodsListBean bean, int position) {
                mCallback.lookDetailClick(data.order_id);
            }
        });


    }

    /**
     * Actions a row can request, implemented by whoever builds the adapter; refundClick receives
     * the whole order bean while the others receive a single id string.
     */
    public interface CallBack {
        void backOrderClick(String orderId);

        void payClick(String logID);

        void confirmReceivingClick(String orderId);

        void evaluateClick(String orderId);

        void logisticsClick(String orderNum);

        void lookDetailClick(String orderId);

        void refundClick(OrderBean.DataBean.OrderListBean data);
    }
}
