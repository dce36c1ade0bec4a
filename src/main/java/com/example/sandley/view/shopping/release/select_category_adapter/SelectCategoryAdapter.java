/*
 * Recycler adapter that builds a SelectCategoryViewHolder from item_select_category for every
 * category bean and passes itself to the holder. All rows share one view type, so viewType is
 * ignored.
 */
package com.example.sandley.view.shopping.release.select_category_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopCategoryBean;

public class SelectCategoryAdapter extends SimpleRecyclerAdapter<ShopCategoryBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<ShopCategoryBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectCategoryViewHolder holder = new SelectCategoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_category, parent, false), this);
        return holder;
    }
}
