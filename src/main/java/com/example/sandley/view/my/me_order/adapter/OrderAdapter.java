/*
 * Supplies the rows of the order list. Each view holder is inflated from item_order and given this
 * adapter plus the callback passed to the constructor, so every row reports its button clicks to
 * the same listener.
 */
package com.example.sandley.view.my.me_order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.OrderBean;

public class OrderAdapter extends SimpleRecyclerAdapter<OrderBean.DataBean.OrderListBean> {
    private OrderViewHolder.CallBack mCallBack;

    public OrderAdapter( OrderViewHolder.CallBack callback) {
        mCallBack = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<OrderBean.DataBean.OrderListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false), this,mCallBack);

    }
}
