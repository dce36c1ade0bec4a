/*
 * Draws one search-result card: a square thumbnail sized from the screen width, a price with a
 * prefix, and the goods name led by an inline badge image. The badge and the price prefix are
 * chosen in the same branch. An empty exchange_integral picks the family or enterprise badge by
 * tag; otherwise the exclusive badge and a different price prefix are used.
 */
package com.example.sandley.view.shopping.seach_adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.example.sandley.bean.SeachResultBean;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

public class SeachViewHolder extends SimpleViewHolder<SeachResultBean.DataBean> {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public SeachViewHolder(View view, @Nullable SimpleRecyclerAdapter<SeachResultBean.DataBean> adapter) {
        super(view, adapter);
    }

    @Override
    protected void refreshView(SeachResultBean.DataBean itemShoppingBean) throws ParseException {
        super.refreshView(itemShoppingBean);
        // The cast requires ivPic's parent in item_shopping to be a RelativeLayout. Width and
        // height get the same value, so the image is square; a 1080 px screen with dip2px(52) =
        // 156 gives (1080 - 156) / 2 = 462 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.width = ((ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2);
        layoutParams.height = ((ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2);
        ivPic.setLayoutParams(layoutParams);
        // If the load fails, the logo drawable is shown; centerCrop fills the square without
        // stretching.
        Glide.with(getContext()).load(itemShoppingBean.goods_thumb_url).error(R.drawable.logo).centerCrop().into(ivPic);
        Drawable drawable = null;
        // Every branch assigns drawable, so it is non-null by the time setBounds runs.
        if (TextUtils.isEmpty(itemShoppingBean.exchange_integral)) {
            if (TextUtils.equals("family", itemShoppingBean.tag)) {
                drawable = getContext().getResources().getDrawable(R.mipmap.shop_family);
            } else {
                drawable = getContext().getResources().getDrawable(R.mipmap.shop_enterprise);
            }
            tvPrice.setText(("\u00a5").concat(itemShoppingBean.shop_price));
        } else {
            drawable = getContext().getResources().getDrawable(R.mipmap.shop_excusive);
            tvPrice.setText(("\ud83c\ude50\ufe0f").concat(itemShoppingBean.shop_price));
        }
        // The badge is 3.5 line heights wide and one line height less 3 px tall; a 40 px line
        // gives 140 x 37 px.
        drawable.setBounds(0, 0, (int) (3.5 * tvGoodsName.getLineHeight()), tvGoodsName.getLineHeight() - 3);//设置边界
        ImageSpan imageSpan = new ImageSpan(drawable);
        String text = "企业电 " + itemShoppingBean.goods_name;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // The image span replaces the first three characters of the fixed prefix, and the prefix's
        // trailing space becomes a gap before the name; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the span.
        spannableString.setSpan(imageSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spannableString);
    }


}
