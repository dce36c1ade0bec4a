/*
 * Feeds the picture strip inside one evaluation row: each string in the list becomes a holder
 * inflated from item_select_pic, built with this adapter as its owner.
 */
package com.example.sandley.view.my.me_order.ecaluate_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;

//订单评价选择图片适配器
class EcaluateSelectPicAdapter extends SimpleRecyclerAdapter<String> {

    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EcaluateSelectPicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_pic, parent, false), this);
    }
}
