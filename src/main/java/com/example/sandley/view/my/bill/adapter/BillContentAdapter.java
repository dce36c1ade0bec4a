/*
 * Supplies the title/value rows inside one ladder of a bill detail: each InfoBean is shown in an
 * item_bill_content row by a BillContentViewHolder.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyBillDetailBean;

public class BillContentAdapter extends SimpleRecyclerAdapter<MyBillDetailBean.DataBean.ListBean.InfoBean> {
    @NonNull
    @Override
    public SimpleViewHolder<MyBillDetailBean.DataBean.ListBean.InfoBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one layout; attachToRoot is false because the
        // RecyclerView adds the row itself.
        return new BillContentViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_content, parent, false),this);
    }
}
