/*
 * Recycler adapter for the top-up record list: every row is a TableRechargeRecordViewHolder over
 * the item_table_recharge_record layout, with list data held by SimpleRecyclerAdapter.
 */
package com.example.sandley.view.home.table_recharge_record.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.RechargeRecardBean;

/**
 * 充值记录
 */
public class TableRechargeRecordAdapter extends SimpleRecyclerAdapter<RechargeRecardBean.DataBean> {

    @NonNull
    @Override
    public SimpleViewHolder<RechargeRecardBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // adapter hands itself to the holder's constructor.
        return new TableRechargeRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_recharge_record, parent, false), this);
    }
}
