/*
 * Supplies one ConvenientBanner page: initView finds the page image, and updateUI loads a URL into
 * it with Glide, center-cropped.
 */
package com.example.sandley.view.shopping.goods_detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.example.sandley.R;

/**
 * describe: 商品详情的轮播图，每页一张相册图片
 */
public class BannerAdapter extends Holder<String> {
    private ImageView mImageView;
    /**
     * Kept from the constructor because Glide needs a context for each load in updateUI.
     */
    private Context mContext;

    public BannerAdapter(View view, Context context) {
        super(view);
        mContext = context;
    }

    @Override
    protected void initView(View view) {
        mImageView = (ImageView) view.findViewById(R.id.iv_banner);
    }

    @Override
    public void updateUI(String url) {
        Glide.with(mContext).load(url).centerCrop().into(mImageView);
    }
}
