/*
 * Declares a SimpleRecyclerAdapter whose items are plain String values, with its holder-creation
 * hook overridden in this class.
 */
package com.example.sandley.view.my.me_order.return_adapter_pic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;

public class ReturnGoodsPicAdapter extends SimpleRecyclerAdapter<String> {


    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }
}
