package com.example.sandley.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.text.ParseException;

/**
 * Row holder that binds its own views. Given its adapter, a tap on the row goes to the adapter's
 * OnItemClickListener with the row's item and position.
 */
public abstract class SimpleViewHolder<T> extends RecyclerView.ViewHolder {
    private T mData;

    public SimpleViewHolder(@NonNull View itemView) {
        this(itemView, null);
    }

    public SimpleViewHolder(@NonNull View itemView, @Nullable SimpleRecyclerAdapter<T> adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (adapter != null) {
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (adapter.mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    adapter.mOnItemClickListener.onItemClick(mData, position);
                }
            });
        }
    }

    protected void refreshView(T data) throws ParseException {
        mData = data;
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
