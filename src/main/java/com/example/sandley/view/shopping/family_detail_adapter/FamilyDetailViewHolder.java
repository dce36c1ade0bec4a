/*
 * Shows one album image in the family goods detail list by loading the item's URL string into its
 * image view with Glide.
 */
package com.example.sandley.view.shopping.family_detail_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;

import java.text.ParseException;

/**
 * describe: 家庭商品详情的一张相册图片
 */
public class FamilyDetailViewHolder extends SimpleViewHolder<String> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    public FamilyDetailViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter) {
        super(itemView, adapter);
    }

    /**
     * super.refreshView runs first; Glide then loads the URL into ivPic, using the holder's
     * context, without blocking the bind.
     */
    @Override
    protected void refreshView(String url) throws ParseException {
        super.refreshView(url);
        Glide.with(getContext()).load(url).into(ivPic);
    }
}
