/*
 * Builds rows for the historical dosage list: each new holder wraps a fresh item_historical_dosage
 * view and keeps a reference to this adapter.
 */
package com.example.sandley.view.home.historical_dosage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.HistoricalDosageBean;

public class HistoricalDosAgeAdapter extends SimpleRecyclerAdapter<HistoricalDosageBean.DataBean.ListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<HistoricalDosageBean.DataBean.ListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the item's XML layout params apply, while false leaves attaching
        // the view to the RecyclerView.
        return new HistoricalDosAgeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historical_dosage,parent,false),this);

    }
}
