/*
 * Fills one returned-goods row from a GoodsListBean, showing the returned quantity and returned
 * price rather than the ordered ones, together with name, thumbnail and optional spec.
 */
package com.example.sandley.view.my.me_order.backorder_adapter;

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
import com.example.sandley.bean.BackListBean;

import java.text.ParseException;

public class BackOrderGoodsViewHolder extends SimpleViewHolder<BackListBean.DataBean.GoodsListBean> {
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

    /**
     * The adapter may be null and is passed on to SimpleViewHolder unchanged.
     */
    public BackOrderGoodsViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<BackListBean.DataBean.GoodsListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(BackListBean.DataBean.GoodsListBean data) throws ParseException {
        super.refreshView(data);

        tvName.setText(data.goods_name);
        // Uses back_goods_number and back_goods_price, and both must be non-null because
        // String.concat throws on null; for example "2" and "19.90" become "x 2" and "¥19.90".
        tvTotal.setText("x ".concat(data.back_goods_number));
        tvPrice.setText("¥".concat(data.back_goods_price));
        Glide.with(getContext()).load(data.goods_thumb_url).into(ivPic);
        // INVISIBLE rather than GONE keeps the space of the spec line when there is no attribute
        // text.
        if (TextUtils.isEmpty(data.goods_attr)){
            tvSpec.setVisibility(View.INVISIBLE);
        }else {
            tvSpec.setVisibility(View.VISIBLE);
            tvSpec.setText(data.goods_attr.trim());
        }

    }
}
