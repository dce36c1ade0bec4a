/*
 * Creates rows for the ladder change log from the item_my_ladder layout, inflated against the
 * parent without attaching.
 */
package com.example.sandley.view.home.historical_dosage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyLoadderBean;

public class MyLadderAdapter extends SimpleRecyclerAdapter<MyLoadderBean.DataBean.LogListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<MyLoadderBean.DataBean.LogListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Unlike the historical dosage adapter, the holder is given only its view, with no
        // reference back to this adapter.
        return new MyLadderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_ladder,parent,false));
    }
}
