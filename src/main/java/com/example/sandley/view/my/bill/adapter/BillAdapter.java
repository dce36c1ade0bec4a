/*
 * Feeds monthly bill rows into a RecyclerView: for every view type it inflates item_my_bill and
 * wraps it in a BillViewHolder, which draws one BillBean.DataBean.ListBean.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.BillBean;

public class BillAdapter extends SimpleRecyclerAdapter<BillBean.DataBean.ListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<BillBean.DataBean.ListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself; passing
        // this hands the holder its owning adapter.
        return new BillViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bill, parent, false),this);
    }
}
