/*
 * Lists the ladders of a bill detail: each ListBean is inflated from item_bill_ladder and drawn by
 * a BillDetailViewHolder, which nests its own list of InfoBean rows.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyBillDetailBean;

public class BillDetailAdapter extends SimpleRecyclerAdapter<MyBillDetailBean.DataBean.ListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<MyBillDetailBean.DataBean.ListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes this as the owning adapter and inflates without attaching, leaving attachment to
        // the RecyclerView.
        return new BillDetailViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_ladder, parent, false),this);
    }
}
