/*
 * Lists the goods of a single shop, with one CartGoodsViewHolder inflated from item_cart_goods for
 * each GoodsListBean. CartViewHolder builds one of these adapters for each shop row it binds.
 */
package com.example.sandley.view.shopping.cart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.CartBean;

public class CartGoodsAdapter extends SimpleRecyclerAdapter<CartBean.DataBean.CartListBean.GoodsListBean> {
    private CartGoodsViewHolder.CallBack mCallBack;
    public CartGoodsAdapter(CartGoodsViewHolder.CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<CartBean.DataBean.CartListBean.GoodsListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes itself as the holder's adapter argument, which CartAdapter does not do for shop
        // rows, along with the goods callback shared by all goods rows.
        return new CartGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_goods, parent, false), this, mCallBack);
    }
}
