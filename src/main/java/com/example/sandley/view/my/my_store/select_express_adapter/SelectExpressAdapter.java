/*
 * Supplies a RecyclerView adapter whose rows all come from the item_lv_select_address layout and
 * are filled by SelectExpressViewHolder, which shows one ExpressListBean.DataBean's shipping name
 * per row.
 */
package com.example.sandley.view.my.my_store.select_express_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ExpressListBean;

public class SelectExpressAdapter extends SimpleRecyclerAdapter<ExpressListBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<ExpressListBean.DataBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the actual attaching to RecyclerView.
        return new SelectExpressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lv_select_address, viewGroup, false), this);
    }
}
