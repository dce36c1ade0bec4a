/*
 * Supplies one row per goods attribute, inflating item_goods_spec and binding it with
 * SpecViewHolder. Each holder gets this adapter's callback, so a choice inside any row's value
 * grid reaches the owner.
 */
package com.example.sandley.view.shopping.goods_detail.spec_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopEnterPriseDetailBean;

public class SpecAdapter extends SimpleRecyclerAdapter<ShopEnterPriseDetailBean.DataBean.GoodsAttribute> {
    private SpecViewHolder.CallBack mCallBack;

    /**
     * Stored and passed unchanged to every SpecViewHolder created later.
     */
    public SpecAdapter(SpecViewHolder.CallBack callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ShopEnterPriseDetailBean.DataBean.GoodsAttribute> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_spec, parent, false),mCallBack);
    }
}
