/*
 * Fills one after-sales goods row from a GoodsListBean with name, quantity, price, image and
 * optional spec text. The view fields are filled in by AfterSalesViewHolder_ViewBinding before
 * refreshView runs.
 */
package com.example.sandley.view.my.me_order.after_sales_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.OrderBean;

import java.text.ParseException;

public class AfterSalesViewHolder extends SimpleViewHolder<OrderBean.DataBean.OrderListBean.GoodsListBean> {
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

    public AfterSalesViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView(OrderBean.DataBean.OrderListBean.GoodsListBean data) throws ParseException {
        super.refreshView(data);
        tvName.setText(data.goods_name);
        // String.concat throws NullPointerException on a null argument, so goods_number and
        // goods_price must be non-null; for example "3" and "19.90" show as "x 3" and "¥19.90".
        tvTotal.setText("x ".concat(data.goods_number));
        // The delivery label is part of the layout but is always hidden in this row.
        tvDeli.setVisibility(View.GONE);
        tvPrice.setText("¥".concat(data.goods_price));
        Glide.with(getContext()).load(data.goods_img).into(ivPic);
        // An empty or null spec hides the text with INVISIBLE, which keeps its space so rows stay
        // the same height; otherwise the spec is shown with surrounding whitespace trimmed.
        if (TextUtils.isEmpty(data.goods_attr)){
            tvSpec.setVisibility(View.INVISIBLE);
        }else {
            tvSpec.setVisibility(View.VISIBLE);
            tvSpec.setText(data.goods_attr.trim());
        }
    }
}
