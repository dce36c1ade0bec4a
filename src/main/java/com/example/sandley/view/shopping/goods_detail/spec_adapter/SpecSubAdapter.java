/*
 * Supplies the selectable value chips of one attribute row, inflating item_goods_sub_spec for each
 * chip and binding it with SpecSubViewHolder.
 */
package com.example.sandley.view.shopping.goods_detail.spec_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopEnterPriseDetailBean;

public class SpecSubAdapter extends SimpleRecyclerAdapter<ShopEnterPriseDetailBean.DataBean.GoodsAttribute.GoodsParam> {
    @NonNull
    @Override
    public SimpleViewHolder<ShopEnterPriseDetailBean.DataBean.GoodsAttribute.GoodsParam> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Hands this adapter to each holder. SpecViewHolder sets its click listener on this
        // adapter to learn which chip was tapped.
        return new SpecSubViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_sub_spec,parent,false),this);
    }
}
