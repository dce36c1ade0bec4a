/*
 * Fills one refund goods row from a BackListBean goods item, showing the returned quantity and
 * returned price rather than ordered ones, the thumbnail picture, and the spec text when present.
 * The delivery label in this shared layout is always removed.
 */
package com.example.sandley.view.my.me_order.refund_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.BackListBean;

import java.text.ParseException;

public class RefundDetailViewHolder extends SimpleViewHolder<BackListBean.DataBean.GoodsListBean> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_deli)
    TextView tvDeli;

    public RefundDetailViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void refreshView(BackListBean.DataBean.GoodsListBean bean) throws ParseException {
        super.refreshView(bean);
        tvName.setText(bean.goods_name);
        // A returned quantity of "1" shows as "x 1" and a price of "5.00" as "¥5.00"; a null value
        // makes concat throw NullPointerException.
        tvTotal.setText("x ".concat(bean.back_goods_number));
        tvDeli.setVisibility(View.GONE);
        tvPrice.setText("¥".concat(bean.back_goods_price));
        Glide.with(getContext())
                .load(bean.goods_thumb_url)
                .into(ivPic);

        if(TextUtils.isEmpty(bean.goods_attr)){
            // INVISIBLE keeps the spec line's space so row heights match; null and empty
            // attributes both take this branch.
            tvSpec.setVisibility(View.INVISIBLE);
        }else{
            tvSpec.setVisibility(View.VISIBLE);
            tvSpec.setText(bean.goods_attr.trim());
        }
    }
}
