/*
 * Fills one sales order into the store row, takes name, ¥ price and image from goods_list, and
 * derives the state label and deliver button from shipping_status. Button taps go to the CallBack
 * supplied through MyStoreSaleAdapter as either a ship request or a view-logistics request.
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
import com.example.sandley.bean.MySaleGoodsBean;

import java.text.ParseException;

public class MyStoreSaleViewHolder extends SimpleViewHolder<MySaleGoodsBean.DataBean.OrderListBean> {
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
    @BindView(R.id.tv_deliver_goods)
    TextView tvDeliverGoods;
    private CallBack mCallBack;

    public MyStoreSaleViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MySaleGoodsBean.DataBean.OrderListBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        mCallBack = callBack;
    }

    @Override
    protected void refreshView(final MySaleGoodsBean.DataBean.OrderListBean data) throws ParseException {
        super.refreshView(data);
        // Only goods_list.get(0) is read, so the order must hold at least one goods entry, and any
        // later entries are not shown.
        tvGoodsName.setText(data.goods_list.get(0).goods_name);
        tvPrice.setText("¥".concat(data.goods_list.get(0).goods_price));
        tvOperation.setVisibility(View.INVISIBLE);
        tvEdit.setVisibility(View.GONE);
        // The button is made visible again before the branches because the completed case hides
        // it, and a recycled row would otherwise stay hidden.
        tvDeliverGoods.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(data.goods_list.get(0).goods_img).into(ivPic);
        tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
        // shipping_status 0 gives 待发货 with a 发货 button, 1 gives 待收货 with 查看物流, and any other value
        // gives 已完成 with no button.
        if (data.shipping_status == 0){
            tvState.setText("待发货");
            tvDeliverGoods.setText("发货");
        }else if (data.shipping_status == 1){
            tvState.setText("待收货");
            tvDeliverGoods.setText("查看物流");
        }else{
            tvState.setText("已完成");
            tvDeliverGoods.setVisibility(View.GONE);
        }

        // The tap rechecks the captured order: 0 calls deliverGoodsClick, and any other value
        // calls lookLogisticsClick, which leaves only 1 because other values hide the button.
        tvDeliverGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.shipping_status == 0) {
                    mCallBack.deliverGoodsClick(data);
                }else{
                    mCallBack.lookLogisticsClick(data);
                }
            }
        });
    }

    public interface CallBack {
        void deliverGoodsClick(MySaleGoodsBean.DataBean.OrderListBean data);
        void lookLogisticsClick(MySaleGoodsBean.DataBean.OrderListBean data);
    }
}
