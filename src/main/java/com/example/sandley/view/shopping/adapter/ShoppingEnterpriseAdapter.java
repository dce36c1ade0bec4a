/*
 * Supplies the row views for a list of goods items. Each row inflates item_shopping against the
 * parent without attaching it, and is wrapped in a ShoppingEnterpriseViewHolder that keeps a
 * reference to this adapter.
 */
package com.example.sandley.view.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopFirstEnterpriseBean;

public class ShoppingEnterpriseAdapter extends SimpleRecyclerAdapter<ShopFirstEnterpriseBean.DataBean.GoodsListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<ShopFirstEnterpriseBean.DataBean.GoodsListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View iv = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping, parent, false);
        return new ShoppingEnterpriseViewHolder(iv, this);
    }
}
