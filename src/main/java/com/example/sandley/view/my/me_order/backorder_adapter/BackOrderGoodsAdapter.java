/*
 * Package-private adapter for the goods inside one returned order; BackOrderViewHolder creates a
 * fresh one on each bind, and each row becomes a BackOrderGoodsViewHolder inflated from
 * item_order_goods.
 */
package com.example.sandley.view.my.me_order.backorder_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.BackListBean;

//退货订单
class BackOrderGoodsAdapter extends SimpleRecyclerAdapter<BackListBean.DataBean.GoodsListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<BackListBean.DataBean.GoodsListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item_order_goods layout as the after-sales list, but this holder has no
        // delivery label field.
        return new BackOrderGoodsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods, parent, false),
                this
        );
    }
}
