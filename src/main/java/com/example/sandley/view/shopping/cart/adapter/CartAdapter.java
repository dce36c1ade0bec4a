/*
 * Shows the cart as one row per shop. Each CartListBean gets a CartViewHolder inflated from
 * item_cart, and every row it creates receives the one callback given at construction.
 */
package com.example.sandley.view.shopping.cart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.CartBean;

public class CartAdapter extends SimpleRecyclerAdapter<CartBean.DataBean.CartListBean> {
    /**
     * The same instance is shared by all shop rows, so whoever receives it tells rows apart only
     * by the positions passed in.
     */
    private CartViewHolder.CallBack mCallBack;
    public CartAdapter(CartViewHolder.CallBack callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<CartBean.DataBean.CartListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false), mCallBack);
    }
}
