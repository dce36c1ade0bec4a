/*
 * RecyclerView adapter for collected goods: every row, whatever its view type, is inflated from
 * item_shopping and bound by CollectionViewHolder. List storage and click handling are left to
 * SimpleRecyclerAdapter.
 */
package com.example.sandley.view.my.collection.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.CollectGoodsBean;

public class CollectionAdapter extends SimpleRecyclerAdapter<CollectGoodsBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<CollectGoodsBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the adapter is
        // passed on to the holder's base class.
        return new CollectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping, parent, false),this);
    }
}
