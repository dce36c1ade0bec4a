/*
 * Lists the total lines of a bill detail, reusing the item_bill_content title/value layout but
 * binding TotalBean items through BillDetailTotalViewHolder.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyBillDetailBean;

public class BillDetailTotalAdapter extends SimpleRecyclerAdapter<MyBillDetailBean.DataBean.TotalBean> {
    @NonNull
    @Override
    public SimpleViewHolder<MyBillDetailBean.DataBean.TotalBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the holder's one-argument constructor, so no adapter reference is handed to the
        // holder here.
        return new BillDetailTotalViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_content, parent, false));
    }
}
