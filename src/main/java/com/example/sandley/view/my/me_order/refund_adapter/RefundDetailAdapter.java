/*
 * Creates rows for a refund's goods list, reusing the item_order_goods layout of order details;
 * rows are RefundDetailViewHolder instances built from the inflated view alone, with no reference
 * back to this adapter.
 */
package com.example.sandley.view.my.me_order.refund_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.BackListBean;

public class RefundDetailAdapter extends SimpleRecyclerAdapter<BackListBean.DataBean.GoodsListBean> {

    @NonNull
    @Override
    public SimpleViewHolder<BackListBean.DataBean.GoodsListBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RefundDetailViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_order_goods, viewGroup,false));
    }
}
