/*
 * Builds voucher list rows. Each row is inflated from item_voucher and bound by a
 * FragmentViewHolder that gets the used-type string and the callback passed to this adapter's
 * constructor, so every row in one list shares one display mode and one click receiver.
 */
package com.example.sandley.view.my.voucher.fragment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ExchangeBean;

public class FragmentAdapter extends SimpleRecyclerAdapter<ExchangeBean.DataBean> {

    private String mUsedType;

    private FragmentViewHolder.CallBack mCallback;

    public FragmentAdapter(String usedType,FragmentViewHolder.CallBack callback) {
        mUsedType = usedType;
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ExchangeBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new FragmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher,parent,false),mUsedType,mCallback);
    }
}
