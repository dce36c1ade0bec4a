package com.example.sandley.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.List;

/**
 * Adapter over a list that the caller owns: setListData keeps the given list itself, so changes
 * to it show after notifyDataSetChanged. Each row is drawn by its holder's refreshView.
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder<T>> {
    protected List<T> mListData;
    OnItemClickListener<T> mOnItemClickListener;

    public void setListData(List<T> listData) {
        mListData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<T> holder, int position) {
        try {
            holder.refreshView(mListData.get(position));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
