/*
 * Supplies the thumbnail cells of one comment's photo strip, inflating item_select_pic for each
 * cell and binding it with GoodsCommentPicViewHolder.
 */
package com.example.sandley.view.shopping.goods_detail.goods_comment_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.GoodsEcaluateListBean;

public class GoodsCommentPicAdapter extends SimpleRecyclerAdapter<GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean> {
    @NonNull
    @Override
    public SimpleViewHolder<GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike GoodsCommentAdapter, this passes the adapter itself to each holder. The row that
        // owns this adapter registers its item click listener on it.
        return new GoodsCommentPicViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_pic, parent, false), this);
    }
}
