/*
 * Builds the address list rows: each new row inflates item_address and wraps it in an
 * AddressViewHolder that shares this adapter and its callback, so row taps reach whoever owns the
 * callback.
 */
package com.example.sandley.view.my.address.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.AddressListBean;

public class AddressAdapter extends SimpleRecyclerAdapter<AddressListBean.DataBean> {

    /**
     * Read each time a holder is created, so replacing it later only affects holders made after
     * the change.
     */
    public AddressViewHolder.CallBack mCallBack;

    public AddressAdapter(AddressViewHolder.CallBack callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<AddressListBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address, parent, false),this,mCallBack);
    }
}
