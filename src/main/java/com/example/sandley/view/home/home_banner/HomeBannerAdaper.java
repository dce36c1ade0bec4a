/*
 * Shows one banner image: initView finds the iv_banner ImageView, and updateUI loads each entry's
 * image into it through Glide.
 */
package com.example.sandley.view.home.home_banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.sandley.R;
import com.example.sandley.bean.HomeBannerBean;
import com.example.sandley.util.GlideRoundUtils;

public class HomeBannerAdaper extends Holder<HomeBannerBean.DataBean> {
    private ImageView mImageView;
    private Context mContext;
    public HomeBannerAdaper(View view, Context context) {
        super(view);
        mContext = context;
    }
    @Override
    protected void initView(View view) {
        mImageView = (ImageView) view.findViewById(R.id.iv_banner);
    }

    @Override
    public void updateUI(HomeBannerBean.DataBean ladder) {
        // The image is center-cropped first and then passed to GlideRoundUtils with 20, so that
        // step works on the already-cropped bitmap; mContext, set in the constructor, supplies the
        // Glide request.
        Glide.with(mContext).load(ladder.image).transform(new CenterCrop(mContext), new GlideRoundUtils(mContext, 20)).into(mImageView);
    }
}
