/*
 * Supplies RecyclerView rows for sales orders: each new row inflates the shared item_my_store
 * layout into a MyStoreSaleViewHolder, passing this adapter and the callback given to the
 * constructor so that ship and logistics taps reach the hosting screen.
 */
package com.example.sandley.view.my.my_store.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MySaleGoodsBean;

public class MyStoreSaleAdapter extends SimpleRecyclerAdapter<MySaleGoodsBean.DataBean.OrderListBean> {
    private MyStoreSaleViewHolder.CallBack mCallBack;

    public MyStoreSaleAdapter(MyStoreSaleViewHolder.CallBack callBack) {
        mCallBack = callBack;
    }
    @NonNull
    @Override
    public SimpleViewHolder<MySaleGoodsBean.DataBean.OrderListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyStoreSaleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_store, parent, false),this,mCallBack);
    }
}
