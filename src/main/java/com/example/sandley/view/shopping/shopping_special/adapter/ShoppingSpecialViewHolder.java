/*
 * Binds one enterprise goods entry to a shopping row. The picture fills the row width at a fixed
 * height, and Glide centre-crops and rounds the thumbnail. The price is shown with a currency
 * sign, and a badge drawn over the start of the name is chosen by the flag the adapter supplied.
 * The @BindView fields are filled by a binding class.
 */
package com.example.sandley.view.shopping.shopping_special.adapter;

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
import com.example.sandley.bean.ShoppingEnterPriseListBean;
import com.example.sandley.util.CornerTransform;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

public class ShoppingSpecialViewHolder extends SimpleViewHolder<ShoppingEnterPriseListBean.DataBean>{
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Set once in the constructor. True selects the shop_enterprise badge and false selects
     * shop_family.
     */
    boolean mFlag;

    public ShoppingSpecialViewHolder(View itemView,
                                     @Nullable SimpleRecyclerAdapter<ShoppingEnterPriseListBean.DataBean> adapter, boolean flag) {
        super(itemView, adapter);
        mFlag = flag;
    }

    @Override
    protected void refreshView(ShoppingEnterPriseListBean.DataBean goodsListBean) throws ParseException {
        super.refreshView(goodsListBean);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        // -1 is MATCH_PARENT, so the picture spans the row. Only the height uses the half-width
        // formula, for example (1080 - 156) / 2 = 462 pixels.
        params.width = -1;
        params.height = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2;
        ivPic.setLayoutParams(params);

        CornerTransform cornerTransform = new CornerTransform(getContext(), 20);
        //只是绘制左上角和右上角圆角
        cornerTransform.setExceptCorner(false, false, true, true);
        // skipMemoryCache(true) makes Glide skip its memory cache for this load. centerCrop runs
        // before the corner transform, so the rounding applies to the cropped bitmap.
        Glide.with(getContext()).load(goodsListBean.goods_thumb_url).
                asBitmap().skipMemoryCache(true).centerCrop().transform(cornerTransform).
                        into(ivPic);


        // String.concat throws NullPointerException if shop_price is null.
        tvPrice.setText("¥".concat(goodsListBean.shop_price));

        Drawable drawable;
        if (mFlag){
            drawable = getContext().getResources().getDrawable(R.mipmap.shop_enterprise);
        }else{
            drawable = getContext().getResources().getDrawable(R.mipmap.shop_family);
        }
        // The badge is 3.4 line heights wide, slightly narrower than the 3.5 in the exchange list.
        // For example, a line height of 40 gives 136 by 37.
        drawable.setBounds(0, 0, (int) (tvGoodsName.getLineHeight() * 3.4), tvGoodsName.getLineHeight() - 3);
        ImageSpan imgSpan = new ImageSpan(drawable);
        SpannableStringBuilder spanString = new SpannableStringBuilder("企业电" + " " + goodsListBean.goods_name);

        // The ImageSpan replaces the three placeholder characters at indices 0 to 3. The following
        // space separates the badge from goods_name, and a null name would render as null.
        spanString.setSpan(imgSpan,0, 3 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spanString);
    }
}
