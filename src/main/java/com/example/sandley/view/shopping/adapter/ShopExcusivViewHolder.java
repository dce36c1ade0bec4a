/*
 * Fills one goods row with four things: a square picture, a price text built from a fixed prefix
 * and exchange_integral, a tvDeli label that is always made visible, and a title led by an inline
 * image. refreshView first lets the base class handle the item. It then resizes the picture, loads
 * img_url with Glide, and swaps the title's first three characters for the shop_excusive drawable.
 */
package com.example.sandley.view.shopping.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopFirstEnterpriseBean;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

public class ShopExcusivViewHolder extends SimpleViewHolder<ShopFirstEnterpriseBean.DataBean.GoodsListBean> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_deli)
    TextView tvDeli;

    public ShopExcusivViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ShopFirstEnterpriseBean.DataBean.GoodsListBean> adapter) {
        super(itemView, adapter);
    }


    @Override
    protected void refreshView(ShopFirstEnterpriseBean.DataBean.GoodsListBean data) throws ParseException {
        super.refreshView(data);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        // Half the screen width less 52 dp is used for both width and height, so the picture stays
        // square and two fit side by side; on a 1080 px screen where 52 dp is 156 px, each side is
        // 462 px.
        layoutParams.width = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2;
        layoutParams.height = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2;
        ivPic.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(data.img_url).into(ivPic);
        // concat needs a non-null argument, so a null exchange_integral would throw here.
        tvPrice.setText("\ud83c\ude50\ufe0f".concat(data.exchange_integral));
        tvDeli.setVisibility(View.VISIBLE);
        //带标签的标题
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.shop_excusive);
        // Sizes the tag from the title's line height so it lines up with the text; a 40 px line
        // gives a 140 by 37 px image.
        drawable.setBounds(0, 0, (int) (tvGoodsName.getLineHeight() * 3.5), tvGoodsName.getLineHeight() - 3);
        ImageSpan imageSpan = new ImageSpan(drawable);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("企业电 " + data.goods_name);
        // Indices 0 to 3 cover only the three placeholder characters, so the space and the goods
        // name still show as text after the image.
        spannableStringBuilder.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spannableStringBuilder);
    }
}
