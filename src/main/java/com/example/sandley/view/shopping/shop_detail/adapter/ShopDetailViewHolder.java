/*
 * Binds one goods row. It sizes the picture from the screen width, loads the thumbnail through
 * Glide with a corner transform, and shows the price after a yuan sign. It also puts an inline
 * badge image in front of the goods name. refreshView lets the base class refresh first, then
 * overwrites the three bound views with the bean's values.
 */
package com.example.sandley.view.shopping.shop_detail.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.example.sandley.bean.ShopGoodsListBean;
import com.example.sandley.util.CornerTransform;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

public class ShopDetailViewHolder extends SimpleViewHolder<ShopGoodsListBean.DataBean> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public ShopDetailViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ShopGoodsListBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(ShopGoodsListBean.DataBean bean) throws ParseException {
        super.refreshView(bean);
        // The cast requires iv_pic's parent in item_shopping to be a RelativeLayout; any other
        // parent throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // Height is half of what is left after subtracting 52dp from the phone width, e.g. if the
        // width is 1080 and 52dp comes back as 156, the height is (1080 - 156) / 2 = 462 pixels.
        layoutParams.height = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2;
        ivPic.setLayoutParams(layoutParams);
        CornerTransform corner = new CornerTransform(getContext(), 20);
        corner.setExceptCorner(false, false, true, true);
        // Skipping the memory cache means each bind fetches the bitmap from disk or network again
        // instead of reusing a decoded copy.
        Glide.with(getContext()).load(bean.goods_thumb_url).asBitmap().skipMemoryCache(true).centerCrop().transform(corner).into(ivPic);
        // String.concat throws NullPointerException when shop_price is null, so every bean must
        // carry a price.
        tvPrice.setText("¥".concat(bean.shop_price));

        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.shop_enterprise);
        // Bounds are in pixels, e.g. a line height of 50 gives a badge 170 wide and 47 tall, so it
        // fits inside one text line.
        drawable.setBounds(0,0, (int) (3.4*tvGoodsName.getLineHeight()),tvGoodsName.getLineHeight()-3);//这里设置图片的大小
        ImageSpan imageSpan = new ImageSpan(drawable);
        //数字为企业电三个字
        SpannableStringBuilder sp = new SpannableStringBuilder("企业电"+" "+bean.goods_name);
        // The span covers indices 0 to 3, the three placeholder characters, which are drawn as the
        // badge; the following space keeps it apart from the name. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the span.
        sp.setSpan(imageSpan,0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(sp);

    }
}
