/*
 * Adapter for the account rows. List storage and click dispatch come from SimpleRecyclerAdapter;
 * this class only inflates the row and supplies its view holder.
 */
package com.example.sandley.view.my.switch_account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.AccountListBean;

public class SwitchAccountAdapter extends SimpleRecyclerAdapter<AccountListBean.DataBean.CardListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<AccountListBean.DataBean.CardListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself. Passing the
        // parent still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acount, parent, false);
        return new SwitchAccountViewHolder(view, this);
    }
}
