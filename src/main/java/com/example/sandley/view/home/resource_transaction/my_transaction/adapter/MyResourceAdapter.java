/*
 * Supplies the rows of a resource transaction list: each row is inflated from
 * item_resource_transaction and filled by MyResourceViewHolder. The flag given to this adapter is
 * passed to each holder it creates.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ResourceTransactionBean;

public class MyResourceAdapter extends SimpleRecyclerAdapter<ResourceTransactionBean.DataBean> {
    private boolean mFlag;

    public MyResourceAdapter(boolean flag) {
        mFlag=flag;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ResourceTransactionBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the adapter
        // passes itself and its stored flag to the holder.
        return new MyResourceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_transaction, parent, false), this,mFlag);
    }


}
