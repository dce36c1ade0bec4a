/*
 * Binds a collected-goods row. It shows a square picture sized from the screen width, a price line
 * that depends on is_exchange, and a name preceded by an inline badge. All of this happens in
 * refreshView, which runs on every bind of a recycled row.
 */
package com.example.sandley.view.my.collection.adapter;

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
import com.example.sandley.bean.CollectGoodsBean;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

public class CollectionViewHolder extends SimpleViewHolder<CollectGoodsBean.DataBean> {

    public CollectionViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<CollectGoodsBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_deli)
    TextView tvDeli;

    @Override
    protected void refreshView(CollectGoodsBean.DataBean item) throws ParseException {
        super.refreshView(item);
        // The cast assumes ivPic's parent is a RelativeLayout; any other parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        // Half of what remains after subtracting dip2px(52) from the screen width. For example, if
        // getPhoneWitdth returns 1080 and dip2px(52) returns 156, each picture is (1080 - 156) / 2
        // = 462 px square.
        int width = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dip2px(getContext(),52)) / 2;
        lp.width = width;
        lp.height = width;
        ivPic.setLayoutParams(lp);
        Glide.with(getContext()).load(item.goods_thumb_url).into(ivPic);
        Drawable drawable;
        // Both branches set tvDeli's visibility and choose a badge, because a recycled row would
        // otherwise keep the previous item's state.
        if (item.is_exchange) {
            // Exchange items show a fixed symbol prefix before exchange_integral, and other items
            // a yuan sign before shop_price. Whichever field is used must be non-null for concat.
            tvPrice.setText("\ud83c\ude50\ufe0f".concat(item.exchange_integral));
            tvDeli.setVisibility(View.VISIBLE);
            drawable = getContext().getResources().getDrawable(R.mipmap.shop_excusive);
        } else {
            drawable = getContext().getResources().getDrawable(R.mipmap.shop_enterprise);
            tvPrice.setText("¥".concat(item.shop_price));
            tvDeli.setVisibility(View.GONE);
        }
        // The badge is 3.5 line heights wide and 3 px shorter than one line; with a 40 px line
        // height that is 140 by 37.
        drawable.setBounds(0, 0, (int) (3.5 * tvGoodsName.getLineHeight()), tvGoodsName.getLineHeight() - 3);
        ImageSpan span = new ImageSpan(drawable);
        // The span over characters 0 to 3 draws the badge in place of these three characters, and
        // the trailing space separates it from goods_name.
        String string = "企业电" + " ";
        SpannableStringBuilder ssb = new SpannableStringBuilder(string + item.goods_name);
        ssb.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(ssb);
    }
}
