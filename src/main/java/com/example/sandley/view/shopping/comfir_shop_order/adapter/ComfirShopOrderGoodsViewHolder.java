/*
 * Shows one goods line of the confirmation list: a Glide-loaded thumbnail, the name, the quantity,
 * the price and the spec text. The exchange flag decides whether tvDeli is shown and whether the
 * price reads exchange_integral after a fixed symbol prefix or goods_price after "¥". Every branch
 * sets visibility both ways, because a recycled holder may still show the previous row's state.
 */
package com.example.sandley.view.shopping.comfir_shop_order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ComfirShopOrderBean;

import java.text.ParseException;

public class ComfirShopOrderGoodsViewHolder extends SimpleViewHolder<ComfirShopOrderBean.DataBean.CartListBean.GoodsListBean> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_deli)
    TextView tvDeli;
    /**
     * Chosen by the owning adapter; it stays the same for the life of this holder.
     */
    private boolean mIsExChange;

    public ComfirShopOrderGoodsViewHolder(View view, boolean isExChange) {
        super(view);
        this.mIsExChange = isExChange;
    }

    @Override
    protected void refreshView(ComfirShopOrderBean.DataBean.CartListBean.GoodsListBean bean) throws ParseException {
        super.refreshView(bean);
        // Glide loads the thumbnail asynchronously and ties the request to this context.
        Glide.with(getContext()).load(bean.goods_thumb).into(ivPic);
        tvName.setText(bean.goods_name);
        if (mIsExChange) {
            tvDeli.setVisibility(View.VISIBLE);
            // String.concat throws NullPointerException on a null argument, so exchange_integral
            // must be non-null in this mode, as must goods_price and goods_number below.
            tvPrice.setText("\uD83C\uDE50\uFE0F".concat(bean.exchange_integral));
        } else {
            tvDeli.setVisibility(View.GONE);
            tvPrice.setText("¥".concat(bean.goods_price));
        }
        // For example, a goods_number of "2" displays as "x2".
        tvTotal.setText("x".concat(bean.goods_number));
        // A null or empty goods_attr leaves tvSpec INVISIBLE, which keeps its space in the layout
        // so the row height stays the same.
        if (TextUtils.isEmpty(bean.goods_attr)) {
            tvSpec.setVisibility(View.INVISIBLE);
        } else {
            tvSpec.setVisibility(View.VISIBLE);
            tvSpec.setText(bean.goods_attr.trim());
        }

    }
}
