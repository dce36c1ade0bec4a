/*
 * Adapter for the outer list: each row holds one group item, is inflated from item_de_coin_time,
 * and is bound by DeCoinViewHolder, which receives this adapter.
 */
package com.example.sandley.view.my.de_coin_balance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.DeCoinBean;

public class DeCoinAdapter extends SimpleRecyclerAdapter<DeCoinBean.DataBean.ListBeanX> {

    @NonNull
    @Override
    public SimpleViewHolder<DeCoinBean.DataBean.ListBeanX> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // row itself.
        return new DeCoinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_de_coin_time, parent, false), this);
    }
}
