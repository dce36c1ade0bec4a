/*
 * Adapter for collected suppliers: rows come from item_collection_shop and are filled by
 * CollectionShopViewHolder. ShopCollectionFragment feeds it through setListData and receives taps
 * through its item-click listener.
 */
package com.example.sandley.view.my.collection.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.CollectShopListBean;

public class CollectionShopAdapter extends SimpleRecyclerAdapter<CollectShopListBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<CollectShopListBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // while RecyclerView decides when to add it.
        return new CollectionShopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_shop, parent, false),this);
    }
}
