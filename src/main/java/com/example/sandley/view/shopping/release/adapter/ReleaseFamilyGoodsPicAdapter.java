/*
 * Recycler adapter over picture strings whose rows are ReleaseFamilyGoodsPicViewHolder instances.
 * The Callback given once at construction is passed to every holder it creates, so delete taps
 * from any row reach one handler.
 */
package com.example.sandley.view.shopping.release.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;

public class ReleaseFamilyGoodsPicAdapter extends SimpleRecyclerAdapter<String> {
    private ReleaseFamilyGoodsPicViewHolder.Callback mCallback;

    public ReleaseFamilyGoodsPicAdapter(ReleaseFamilyGoodsPicViewHolder.Callback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to RecyclerView.
        ReleaseFamilyGoodsPicViewHolder holder = new ReleaseFamilyGoodsPicViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_release_faily_goods_pic, parent, false), this,mCallback);
        return holder;
    }
}
