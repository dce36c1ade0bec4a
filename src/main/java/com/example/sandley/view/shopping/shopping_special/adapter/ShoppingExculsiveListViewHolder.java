/*
 * Binds one exchange-goods entry to a shopping row. It sizes the picture as a square and loads the
 * thumbnail URL with Glide. It then writes the price text, makes the delivery label visible and
 * draws an image badge over the start of the goods name. The @BindView fields are filled by the
 * matching _ViewBinding class, and refreshView runs the base implementation before its own steps.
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
import com.example.sandley.bean.ShopingExculusiveBean;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

public class ShoppingExculsiveListViewHolder extends SimpleViewHolder<ShopingExculusiveBean.DataBean.GoodsListBean>{
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_deli)
    TextView tvDeli;

    public ShoppingExculsiveListViewHolder(View itemView,
                                           @Nullable SimpleRecyclerAdapter<ShopingExculusiveBean.DataBean.GoodsListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(ShopingExculusiveBean.DataBean.GoodsListBean goodsListBean) throws ParseException {
        super.refreshView(goodsListBean);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        // Width and height use the same formula, so the picture is always square: screen width
        // minus dip2px(52), halved. With a 1080-pixel screen and dip2px returning 156, both sides
        // are 462 pixels.
        params.width = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2;
        params.height = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(), 52)) / 2;
        ivPic.setLayoutParams(params);
        // The size is applied before the load so Glide targets the final bounds.
        Glide.with(getContext()).load(goodsListBean.goods_thumb_url).
                        into(ivPic);


        // The fixed prefix comes first and exchange_integral is appended; String.concat throws
        // NullPointerException if exchange_integral is null.
        tvPrice.setText("\uD83C\uDE50\uFE0F".concat(goodsListBean.exchange_integral));
        // This is set on every bind, so a recycled row always shows the label whatever state it
        // was left in.
        tvDeli.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.shop_excusive);
        // The badge is 3.5 line heights wide and 3 pixels shorter than a line. For example, a line
        // height of 40 gives a 140 by 37 image that fits inside the first line.
        drawable.setBounds(0, 0, (int) (tvGoodsName.getLineHeight() * 3.5), tvGoodsName.getLineHeight() - 3);
        ImageSpan imgSpan = new ImageSpan(drawable);
        // The three leading characters are placeholders that the ImageSpan covers. The space keeps
        // the badge apart from the name, and a null goods_name would show as the text null.
        SpannableStringBuilder spanString = new SpannableStringBuilder("企业电" + " " + goodsListBean.goods_name);
        // The span covers indices 0 to 3, exactly the placeholder. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge out of the span.
        spanString.setSpan(imgSpan,0, 3 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spanString);
    }
}
