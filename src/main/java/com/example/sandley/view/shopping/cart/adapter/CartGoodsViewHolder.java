/*
 * Binds one goods row of a shop. refreshView sets the selection icon from selectFlag, loads the
 * thumbnail with Glide, shows the name, quantity, price and spec, then hooks the select, minus and
 * plus controls to the CallBack. Each click reports only the row's position inside its shop's
 * goods list. The holder never edits the bean itself, so the callback's receiver must change the
 * data and rebind.
 */
package com.example.sandley.view.shopping.cart.adapter;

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
import com.example.sandley.bean.CartBean;

import java.text.ParseException;

public class CartGoodsViewHolder extends SimpleViewHolder<CartBean.DataBean.CartListBean.GoodsListBean> {

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    private CallBack mCallback;
    public CartGoodsViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<CartBean.DataBean.CartListBean.GoodsListBean> adapter, CallBack callback) {
        super(itemView, adapter);
        this.mCallback = callback;
    }

    @Override
    protected void refreshView(CartBean.DataBean.CartListBean.GoodsListBean data) throws ParseException {
        super.refreshView(data);
        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // state: true shows select_goods, false shows select_all.
        if(data.selectFlag){
            ivSelect.setImageResource(R.mipmap.select_goods);
        }else{
            ivSelect.setImageResource(R.mipmap.select_all);
        }
        Glide.with(getContext()).load(data.goods_thumb).into(ivPic);
        tvName.setText(data.goods_name);
        tvNum.setText(String.valueOf(data.goods_number));
        // The value is appended as is, so a price of 12.5 shows as ¥12.5.
        tvTotalPrice.setText("¥".concat(String.valueOf(data.goods_price)));
        // goods_attr must be non-null, because trim is called on it. A blank spec hides the label
        // with INVISIBLE, so it keeps its space and the row height does not change.
        if(TextUtils.isEmpty(data.goods_attr.trim())){
            tvSpec.setVisibility(View.INVISIBLE);
        }else{
            tvSpec.setVisibility(View.VISIBLE);
            tvSpec.setText(data.goods_attr.trim());
        }
        
        // The listeners are replaced on every bind. getAdapterPosition is read at click time, so
        // it reflects the row's current place, and it can be RecyclerView.NO_POSITION while an
        // update is pending.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.selectClick(getAdapterPosition());
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.reduceClick(getAdapterPosition());
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.addClick(getAdapterPosition());
            }
        });
    }
    public interface CallBack{
        void selectClick(int position);  // goods的位置
        void reduceClick(int position);  // goods的位置
        void addClick(int position);     // goods的位置
    }
}
