/*
 * Fills one supplier row: the logo goes into a circular image, and the name, address and phone go
 * into text views. refreshView runs each time the row is bound, so every view is reset from the
 * current item.
 */
package com.example.sandley.view.my.collection.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.CollectShopListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

public class CollectionShopViewHolder extends SimpleViewHolder<CollectShopListBean.DataBean> {
    public CollectionShopViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<CollectShopListBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    protected void refreshView(CollectShopListBean.DataBean item) throws ParseException {
        super.refreshView(item);
        // When the logo fails to load, R.drawable.logo is shown instead.
        Glide.with(getContext()).load(item.shop_logo).error(R.drawable.logo).into(ivHead);
        tvName.setText(item.shop_name);
        // String.concat throws on a null argument, so shop_address and service_phone must be
        // non-null; the two literals are fixed label prefixes.
        tvAddress.setText("地址：".concat(item.shop_address));
        tvPhone.setText("电话：".concat(item.service_phone));
    }
}
