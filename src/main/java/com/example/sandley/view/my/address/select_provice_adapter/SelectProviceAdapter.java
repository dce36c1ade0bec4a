/*
 * Recycler adapter for the region picker list: every row is a SelectProviceViewHolder over
 * item_lv_select_address, with list data held by SimpleRecyclerAdapter.
 */
package com.example.sandley.view.my.address.select_provice_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ProviceBean;

/**
 * 省、市、区、街道列表
 */
public class SelectProviceAdapter extends SimpleRecyclerAdapter<ProviceBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<ProviceBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        return new SelectProviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_select_address, parent, false), this);
    }
}
