/*
 * Binds one photo of a comment into a square thumbnail sized so that three fit across the screen,
 * loads the image with Glide, and hides the close icon that the shared layout carries.
 */
package com.example.sandley.view.shopping.goods_detail.goods_comment_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.GoodsEcaluateListBean;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

/**
 * 展示的图片列表
 */
public class GoodsCommentPicViewHolder extends SimpleViewHolder<GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public GoodsCommentPicViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean shaidanImgBean) throws ParseException {
        super.refreshView(shaidanImgBean);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        // The width is the screen width minus 80dp, split three ways with integer division. For
        // example, a 1080px screen at a density where 80dp is 240px gives (1080 - 240) / 3 =
        // 280px.
        layoutParams.width = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dp2px(getContext(), 80)) / 3;
        layoutParams.height = layoutParams.width;
        ivPic.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(shaidanImgBean.image_url).into(ivPic);
        // The icon is hidden on every bind, so a recycled cell never shows it.
        ivClose.setVisibility(View.GONE);



    }
}
