/*
 * Fills one listed goods item into the store row: name, price prefixed with ¥, image, and a state
 * label whose text, colour and buttons follow supplier_status and is_on_sale. Taps on edit and on
 * the operation button go, with the bound item, to the Callback supplied through
 * MyStoreReleaseAdapter.
 */
package com.example.sandley.view.my.my_store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyReleaseGoodsBean;

import java.text.ParseException;

public class MyStoreReleaseViewHolder extends SimpleViewHolder<MyReleaseGoodsBean.DataBean> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_state)
    TextView tvState;

    public MyStoreReleaseViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MyReleaseGoodsBean.DataBean> adapter, Callback callback) {
        super(itemView, adapter);
        mCallBack = callback;
    }

    /**
     * Set once in the constructor and used by both click listeners.
     */
    private Callback mCallBack;

    @Override
    protected void refreshView(final MyReleaseGoodsBean.DataBean data) throws ParseException {
        super.refreshView(data);
        tvGoodsName.setText(data.goods_name);
        tvPrice.setText("¥".concat(data.shop_price));
        Glide.with(getContext()).load(data.goods_img).into(ivPic);
        // Both listeners are reinstalled on every bind and capture data, so a tap reports the item
        // this row currently shows.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.editClick(data);
            }
        });
        tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.operationClick(data);
            }
        });
        // supplier_status -1 takes priority over is_on_sale: the label reads 平台下架 in color_ff5 and
        // both buttons are hidden. Otherwise is_on_sale 1 gives 上架中 with a 下架 button and no edit,
        // and any other value gives 已下架 with a 上架 button and edit visible.
        if (data.supplier_status == -1){
            tvOperation.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            tvState.setText("平台下架");
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5));
        }else{
            tvOperation.setVisibility(View.VISIBLE);
            if (data.is_on_sale == 1){
                tvOperation.setText("下架");
                tvState.setText("上架中");
                tvEdit.setVisibility(View.GONE);
                // Colour is set in every branch so recycled rows never keep the other state's
                // colour.
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            }else{
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5));
                tvState.setText("已下架");
                tvOperation.setText("上架");
                tvEdit.setVisibility(View.VISIBLE);
            }
        }
    }
    public interface Callback{
        void editClick(MyReleaseGoodsBean.DataBean data);
        void operationClick(MyReleaseGoodsBean.DataBean data);
    }

}
