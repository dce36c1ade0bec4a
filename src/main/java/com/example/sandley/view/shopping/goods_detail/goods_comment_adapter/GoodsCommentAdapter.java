/*
 * Supplies comment rows for a RecyclerView. Each row inflates item_my_ecaluate and is bound by a
 * GoodsCommentViewHolder, which receives this adapter's callback so that taps on a comment's
 * photos reach the owner.
 */
package com.example.sandley.view.shopping.goods_detail.goods_comment_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.GoodsEcaluateListBean;

public class GoodsCommentAdapter extends SimpleRecyclerAdapter<GoodsEcaluateListBean.DataBean.CommentListBean> {
    private GoodsCommentViewHolder.CallBack mCallback;

    /**
     * The callback is stored and passed unchanged to every holder created later.
     */
    public GoodsCommentAdapter(GoodsCommentViewHolder.CallBack callBack) {
        mCallback = callBack;
    }


    @NonNull
    @Override
    public SimpleViewHolder<GoodsEcaluateListBean.DataBean.CommentListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsCommentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_ecaluate, parent, false), mCallback);
    }
}
