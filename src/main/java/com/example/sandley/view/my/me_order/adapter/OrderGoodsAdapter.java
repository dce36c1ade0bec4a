/*
 * Lists the goods inside one order, inflating item_order_goods for each row. The single exchange
 * flag given to the constructor is passed to every view holder, so all rows of one adapter share
 * the same price prefix and delivery label.
 */
package com.example.sandley.view.my.me_order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.OrderBean;

public class OrderGoodsAdapter extends SimpleRecyclerAdapter<OrderBean.DataBean.OrderListBean.GoodsListBean> {
    private boolean mIsExcusive;
    public OrderGoodsAdapter(boolean isExcusive) {
        mIsExcusive = isExcusive;
    }

    @NonNull
    @Override
    public SimpleViewHolder<OrderBean.DataBean.OrderListBean.GoodsListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods, parent, false), this,mIsExcusive);

    }
}
