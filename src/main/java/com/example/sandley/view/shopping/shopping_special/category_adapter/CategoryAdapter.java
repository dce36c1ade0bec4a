/*
 * Creates CategoryViewHolder rows from the item_category layout for a category list. Item storage
 * and binding stay in SimpleRecyclerAdapter.
 */
package com.example.sandley.view.shopping.shopping_special.category_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopCategoryBean;

public class CategoryAdapter extends SimpleRecyclerAdapter<ShopCategoryBean.DataBean> {

    @NonNull
    @Override
    public SimpleViewHolder<ShopCategoryBean.DataBean> onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new CategoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false),
                this);
    }
}
