/*
 * Top-level adapter for the bill details list. Each ListBean row is shown by a BillViewHolder
 * inflated from item_bill_ladder, and that holder builds its own nested list.
 */
package com.example.sandley.view.my.bill.bill_details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.DosageDetailBean;

public class BillAdapter extends SimpleRecyclerAdapter<DosageDetailBean.DataBean.ListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<DosageDetailBean.DataBean.ListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself. The adapter is
        // passed to the holder as well.
        return new BillViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_ladder, parent, false), this
        );
    }
}
