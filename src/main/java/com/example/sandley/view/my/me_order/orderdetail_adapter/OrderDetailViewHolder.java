/*
 * Fills one goods row of an order with the name, quantity, price, picture and optional spec text
 * from a GoodsListBean. The flag passed in by the adapter picks between two price prefixes and
 * shows or removes the delivery label. Every branch sets each view's visibility both ways, so a
 * recycled row never keeps an earlier row's state.
 */
package com.example.sandley.view.my.me_order.orderdetail_adapter;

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
import com.example.sandley.bean.OrderDetailBean;

import java.text.ParseException;

public class OrderDetailViewHolder extends SimpleViewHolder<OrderDetailBean.DataBean.OrderDetaiSublBean.GoodsListBean> {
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

    /**
     * Holds the same value for every row of one adapter; it never changes after construction.
     */
    private boolean mIsChange;

    public OrderDetailViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrderDetailBean.DataBean.OrderDetaiSublBean.GoodsListBean> adapter,boolean isChange) {
        super(itemView, adapter);
        this.mIsChange = isChange;
    }
    @Override
    protected void refreshView(OrderDetailBean.DataBean.OrderDetaiSublBean.GoodsListBean bean) throws ParseException {
        super.refreshView(bean);
        tvName.setText(bean.goods_name);
        // String.concat throws NullPointerException on a null count; a count of "2" shows as "x
        // 2".
        tvTotal.setText("x ".concat(bean.goods_number));
        if(mIsChange){
            tvDeli.setVisibility(View.VISIBLE);
            tvPrice.setText("\uD83C\uDE50\uFE0F".concat(bean.goods_price));
        }else{
            tvDeli.setVisibility(View.GONE);
            // With the flag off, a price of "19.90" shows as "¥19.90".
            tvPrice.setText("¥".concat(bean.goods_price));
        }

        Glide.with(getContext())
                .load(bean.goods_img)
                .into(ivPic);

        if(TextUtils.isEmpty(bean.goods_attr)){
            // INVISIBLE, not GONE, keeps the spec line's space, so the row height stays the same
            // with or without attributes; isEmpty treats null and "" alike.
            tvSpec.setVisibility(View.INVISIBLE);
        }else{
            tvSpec.setVisibility(View.VISIBLE);
            tvSpec.setText(bean.goods_attr.trim());
        }
    }
}
