/*
 * Supplies RecyclerView rows for the seller's listed goods: each new row inflates the shared
 * item_my_store layout into a MyStoreReleaseViewHolder, passing this adapter and the constructor's
 * callback so that edit and operation taps reach the hosting screen.
 */
package com.example.sandley.view.my.my_store.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyReleaseGoodsBean;

public class MyStoreReleaseAdapter extends SimpleRecyclerAdapter<MyReleaseGoodsBean.DataBean> {
    private MyStoreReleaseViewHolder.Callback mCallBack;

    public MyStoreReleaseAdapter(MyStoreReleaseViewHolder.Callback callBack) {
        mCallBack = callBack;
    }
    @NonNull
    @Override
    public SimpleViewHolder<MyReleaseGoodsBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyStoreReleaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_store, parent, false),this,mCallBack);
    }
}
