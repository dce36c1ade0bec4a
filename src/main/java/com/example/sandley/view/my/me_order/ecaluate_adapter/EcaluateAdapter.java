/*
 * Builds the rows of the order evaluation list, one per goods item: each row's holder is inflated
 * from item_evalute and receives the one callback given to the constructor, so picture and star
 * clicks from every row reach the same listener.
 */
package com.example.sandley.view.my.me_order.ecaluate_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.EcaluateGoodsListBean;

//订单评价适配器
public class EcaluateAdapter extends SimpleRecyclerAdapter<EcaluateGoodsListBean.DataBean> {

    private EcaluateViewHolder.CallBack mCallback;

    public EcaluateAdapter(EcaluateViewHolder.CallBack callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<EcaluateGoodsListBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EcaluateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evalute, parent, false), mCallback);
    }

}
