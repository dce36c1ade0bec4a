/*
 * Declares a SimpleRecyclerAdapter whose items are plain String values, with its holder-creation
 * hook overridden in this class.
 */
package com.example.sandley.view.shopping.family_detail_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;

public class FamilyDetailAdapter extends SimpleRecyclerAdapter<String> {


    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FamilyDetailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_family_detail_pic, viewGroup, false), this);
    }
}
