/*
 * Adapter that shows repair records as rows: each row inflates item_guarantee and is filled by
 * GuaranteeViewHolder, which receives this adapter as its owner.
 */
package com.example.sandley.view.home.guarantee.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.GuaranteeBean;

public class GuaranteeAdapter extends SimpleRecyclerAdapter<GuaranteeBean.DataBean> {

    @NonNull
    @Override
    public SimpleViewHolder<GuaranteeBean.DataBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new GuaranteeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guarantee, viewGroup, false), this);
    }
}
