/*
 * Adapter for store rows: each new holder inflates item_select_store and wraps it in a
 * SelectStoreViewHolder, which shows one SelectBusinesBean.DataBean.
 */
package com.example.sandley.view.my.voucher.select_exchange_type.select_store_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.SelectBusinesBean;

public class SelectStoreAdapter extends SimpleRecyclerAdapter<SelectBusinesBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<SelectBusinesBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the row itself. Passing this gives the holder its adapter.
        return new SelectStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_store, parent, false), this);
    }
}
