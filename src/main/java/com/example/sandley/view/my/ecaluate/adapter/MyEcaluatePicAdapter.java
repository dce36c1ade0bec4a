/*
 * Shows the images of one comment, building one MyEcaluatePicViewHolder per image from the
 * item_select_pic layout.
 */
package com.example.sandley.view.my.ecaluate.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyEcaluateBean;

public class MyEcaluatePicAdapter extends SimpleRecyclerAdapter<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean> {
    @NonNull
    @Override
    public SimpleViewHolder<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing this gives each holder its owning adapter, unlike MyEcaluateViewHolder, which is
        // built without one.
        return new MyEcaluatePicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_pic,
                parent, false), this);
    }
}
