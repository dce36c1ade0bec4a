/*
 * Renders one returned-goods order: shop name, state text, a nested list of its goods, the refund
 * amount and the item count, with the bottom action bar hidden. Each bind builds a new
 * BackOrderGoodsAdapter for the inner RecyclerView. A tap on any goods row is reported to the
 * CallBack with the whole order, not with the single item.
 */
package com.example.sandley.view.my.me_order.backorder_adapter;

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
import com.example.sandley.bean.BackListBean;

import java.text.ParseException;

public class BackOrderViewHolder extends SimpleViewHolder<BackListBean.DataBean> {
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
     * Replaced on every refreshView, so it holds the adapter for the order that is currently
     * bound.
     */
    private BackOrderGoodsAdapter mBackOrderGoodsAdapter;

    private CallBack mCallback;

    public BackOrderViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<BackListBean.DataBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        mCallback=callBack;
    }

    @Override
    protected void refreshView(BackListBean.DataBean data) throws ParseException {
        super.refreshView(data);
        tvShopName.setText(data.shop_name);
        // A new adapter and layout manager on each bind keep the goods of a recycled order out of
        // this one.
        mBackOrderGoodsAdapter=new BackOrderGoodsAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        rcy.setAdapter(mBackOrderGoodsAdapter);
        mBackOrderGoodsAdapter.setListData(data.goods_list);
        mBackOrderGoodsAdapter.notifyDataSetChanged();
        tvOrderType.setText(data.state);
        // Exchange orders show the delivery label and put a different fixed prefix before
        // refund_money_1 in place of the yuan sign.
        if (data.is_exchange){
            //兑换订单
            tvDeli.setVisibility(View.VISIBLE);
            tvTotalPrice.setText("\uD83C\uDE50\uFE0F".concat(data.refund_money_1));
        }else {
            tvDeli.setVisibility(View.GONE);
            tvTotalPrice.setText("¥".concat(data.refund_money_1));
        }
        // Counts goods entries, not their quantities, so an order with two lines of 3 and 1 items
        // reads 共2件; goods_list must be non-null.
        tvTotalPiece.setText("共".concat(String.valueOf(data.goods_list.size())).concat("件"));

        // Returned orders get no bottom action bar.
        llBottom.setVisibility(View.GONE);

        mBackOrderGoodsAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<BackListBean.DataBean.GoodsListBean>() {
            @Override
            public void onItemClick(BackListBean.DataBean.GoodsListBean bean, int position) {
                // The listener captures data, so the callback receives the order bound here; bean
                // and position are ignored.
                mCallback.goodsItemClick(data);
            }
        });



    }

    public   interface CallBack{
        void goodsItemClick(BackListBean.DataBean dataBean);
    }
}
