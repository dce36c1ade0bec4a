/*
 * Adapter for the nested list inside each ladder row. Every InfoBean entry becomes a
 * BillContentViewHolder inflated from item_bill_content, and BillViewHolder creates a fresh
 * instance on each bind.
 */
package com.example.sandley.view.my.bill.bill_details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.DosageDetailBean;

public class BillContentAdapter extends SimpleRecyclerAdapter<DosageDetailBean.DataBean.ListBean.InfoBean> {
    @NonNull
    @Override
    public SimpleViewHolder<DosageDetailBean.DataBean.ListBean.InfoBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new BillContentViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_content, parent, false), this
        );
    }
}
