/*
 * Fills one goods row with a square picture, a price made of a currency sign and shop_price, and a
 * title led by the shop_enterprise image. refreshView runs the base class first, resizes the
 * picture, loads img_url with Glide, and then sets the title. A null shop_price would make concat
 * throw before the title is set.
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

public class ShoppingEnterpriseViewHolder extends SimpleViewHolder<ShopFirstEnterpriseBean.DataBean.GoodsListBean> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public ShoppingEnterpriseViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ShopFirstEnterpriseBean.DataBean.GoodsListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(ShopFirstEnterpriseBean.DataBean.GoodsListBean data) throws ParseException {
        super.refreshView(data);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        // Half the screen width less 52 dp is used for both sides to keep the picture square; with
        // a 1080 px screen and 52 dp worth 156 px, that is 462 px.
        layoutParams.width = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2;
        layoutParams.height = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2;
        ivPic.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(data.img_url).into(ivPic);
        tvPrice.setText("¥".concat(data.shop_price));
        //带标签的标题
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.shop_enterprise);
        // Ties the tag's size to the title's line height, so a 40 px line gives a 140 by 37 px
        // image that sits within one line.
        drawable.setBounds(0, 0, (int) (tvGoodsName.getLineHeight() * 3.5), tvGoodsName.getLineHeight() - 3);
        ImageSpan imageSpan = new ImageSpan(drawable);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("企业电 " + data.goods_name);
        // Spanning indices 0 to 3 swaps just the three placeholder characters for the image,
        // leaving the space as a gap before the goods name.
        spannableStringBuilder.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spannableStringBuilder);
    }
}
