/*
 * Adapter for the nested list inside each group row: each entry is inflated from
 * item_de_coin_content and bound by DeCoinContentViewHolder.
 */
package com.example.sandley.view.my.de_coin_balance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.DeCoinBean;

public class DeCoinContentAdapter extends SimpleRecyclerAdapter<DeCoinBean.DataBean.ListBeanX.ListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<DeCoinBean.DataBean.ListBeanX.ListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the row, which RecyclerView does itself;
        // the parent only gives layout params.
        return new DeCoinContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_de_coin_content, parent, false), this);
    }
}
