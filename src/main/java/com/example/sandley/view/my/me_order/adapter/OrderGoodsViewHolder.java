/*
 * Fills one goods row with its name, quantity, price, image and spec. The exchange flag fixed at
 * construction picks one of two price prefixes and decides whether the tvDeli label shows. Both
 * branches set their views explicitly because a recycled row keeps the previous row's state.
 */
package com.example.sandley.view.my.me_order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.OrderBean;

import java.text.ParseException;

public class OrderGoodsViewHolder extends SimpleViewHolder<OrderBean.DataBean.OrderListBean.GoodsListBean> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_deli)
    TextView tvDeli;
    private boolean mIsExcusive;


    public OrderGoodsViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrderBean.DataBean.OrderListBean.GoodsListBean> adapter,boolean isExcusive) {
        super(itemView, adapter);
        mIsExcusive = isExcusive;
    }

    @Override
    protected void refreshView(OrderBean.DataBean.OrderListBean.GoodsListBean bean) throws ParseException {
        super.refreshView(bean);
        tvName.setText(bean.goods_name);
        // String.concat needs a non-null argument, so a null goods_number throws here; "2" shows
        // as "x 2".
        tvTotal.setText("x ".concat(bean.goods_number));
        if (mIsExcusive) {
            tvDeli.setVisibility(View.VISIBLE);
            tvPrice.setText("🈐️".concat(bean.goods_price));
        } else {
            tvDeli.setVisibility(View.GONE);
            tvPrice.setText("¥".concat(bean.goods_price));
        }

        Glide.with(getContext()).load(bean.goods_img).into(ivPic);

        // Null or empty attributes make the spec INVISIBLE rather than GONE, so the row keeps its
        // height; otherwise text such as " red " shows trimmed as "red".
        if (TextUtils.isEmpty(bean.goods_attr)) {
            tvSpec.setVisibility(View.INVISIBLE);
        } else {
            tvSpec.setVisibility(View.VISIBLE);
            tvSpec.setText(bean.goods_attr.trim());
        }


    }
}
