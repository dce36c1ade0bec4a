/*
 * Supplies a RecyclerView adapter whose only custom step is creating holders. Each new holder
 * wraps a freshly inflated item_shopping row in a ShoppingExculsiveListViewHolder, while
 * SimpleRecyclerAdapter keeps the item list and drives binding.
 */
package com.example.sandley.view.shopping.shopping_special.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopingExculusiveBean;

public class ShoppingExculsiveListAdapter extends SimpleRecyclerAdapter<ShopingExculusiveBean.DataBean.GoodsListBean> {

  @NonNull
  @Override public SimpleViewHolder<ShopingExculusiveBean.DataBean.GoodsListBean> onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // Passing false as attachToRoot matters because RecyclerView attaches the row itself. Passing
    // the adapter lets the holder reach it through SimpleViewHolder.
    return new ShoppingExculsiveListViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping, parent, false),
        this);
  }
}
