/*
 * Recycler adapter for search results that reuses the item_shopping row layout. It builds a
 * SeachViewHolder for each row and passes itself in; with a single view type, viewType is ignored.
 */
package com.example.sandley.view.shopping.seach_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.SeachResultBean;

public class SeachAdapter extends SimpleRecyclerAdapter<SeachResultBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<SeachResultBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeachViewHolder holder = new SeachViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping, parent, false), this);
        return holder;
    }
}
