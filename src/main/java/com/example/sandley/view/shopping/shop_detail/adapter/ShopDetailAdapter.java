/*
 * Supplies the RecyclerView adapter for a shop's goods list: it holds ShopGoodsListBean.DataBean
 * rows and creates one ShopDetailViewHolder per row, which does all the binding.
 */
package com.example.sandley.view.shopping.shop_detail.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopGoodsListBean;

public class ShopDetailAdapter extends SimpleRecyclerAdapter<ShopGoodsListBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<ShopGoodsListBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_shopping without attaching it to parent, because RecyclerView adds the row
        // itself.
        return new ShopDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping,parent,false),this);
    }
}
