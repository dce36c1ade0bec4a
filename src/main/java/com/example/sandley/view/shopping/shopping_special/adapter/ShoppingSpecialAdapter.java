/*
 * Adapter for enterprise goods rows that passes one boolean from its constructor into every holder
 * it creates, where the flag chooses the badge image. Rows reuse the item_shopping layout, and
 * SimpleRecyclerAdapter holds the data.
 */
package com.example.sandley.view.shopping.shopping_special.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShoppingEnterPriseListBean;

public class ShoppingSpecialAdapter extends SimpleRecyclerAdapter<ShoppingEnterPriseListBean.DataBean> {

    /**
     * This is fixed for the adapter's lifetime, so every holder it creates gets the same value.
     */
    private boolean mFlag;

    public ShoppingSpecialAdapter(boolean flag){
        super();
        mFlag = flag;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ShoppingEnterPriseListBean.DataBean> onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // The flag goes to the holder's constructor because the holder reads it on each bind.
        return new ShoppingSpecialViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping, parent, false),
                this, mFlag);
    }
}
