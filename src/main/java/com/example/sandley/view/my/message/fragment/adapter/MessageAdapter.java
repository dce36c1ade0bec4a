/*
 * Builds rows for the message tabs: every row inflates item_message into a MessageViewHolder. The
 * fragments fill the list through setListData, inherited from SimpleRecyclerAdapter.
 */
package com.example.sandley.view.my.message.fragment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MessageBean;

public class MessageAdapter extends SimpleRecyclerAdapter<MessageBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<MessageBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }
}
