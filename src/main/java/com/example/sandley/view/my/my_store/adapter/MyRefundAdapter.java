/*
 * Supplies RecyclerView rows for refund orders: each new row inflates the shared item_my_store
 * layout and wraps it in a MyRefundViewHolder, handing it this adapter and the callback given to
 * the constructor so that taps on a row's button reach the hosting screen.
 */
package com.example.sandley.view.my.my_store.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MySaleGoodsBean;

public class MyRefundAdapter extends SimpleRecyclerAdapter<MySaleGoodsBean.DataBean.OrderListBean> {
    private MyRefundViewHolder.CallBack mCallBack;

    public MyRefundAdapter(MyRefundViewHolder.CallBack callBack) {
        mCallBack = callBack;
    }
    @NonNull
    @Override
    public SimpleViewHolder<MySaleGoodsBean.DataBean.OrderListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRefundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_store, parent, false),this,mCallBack);
    }
}
