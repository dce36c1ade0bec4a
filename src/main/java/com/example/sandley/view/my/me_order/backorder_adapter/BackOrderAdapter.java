/*
 * Lists returned-goods orders, creating one BackOrderViewHolder per order from item_order and
 * passing this adapter and the stored callback to each holder.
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
public class BackOrderAdapter extends SimpleRecyclerAdapter<BackListBean.DataBean> {

    /**
     * Handed unchanged to every holder, which calls it when one of that order's goods rows is
     * tapped.
     */
    private BackOrderViewHolder.CallBack mCallback;

    public BackOrderAdapter(BackOrderViewHolder.CallBack callBack) {
        mCallback=callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<BackListBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackOrderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false)
                ,this
                ,mCallback
        );
    }
}
