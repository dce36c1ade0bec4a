/*
 * Fills one refund order into the shared store row, using the first goods entry for name, ¥ price
 * and image, and the order's state text for the label. The deliver button becomes a review or
 * confirm-receipt action depending on status_back, and taps go to the CallBack supplied through
 * MyRefundAdapter.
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

public class MyRefundViewHolder extends SimpleViewHolder<MySaleGoodsBean.DataBean.OrderListBean> {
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
    private CallBack mCallback;

    public MyRefundViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MySaleGoodsBean.DataBean.OrderListBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        mCallback = callBack;
    }

    @Override
    protected void refreshView(final MySaleGoodsBean.DataBean.OrderListBean data) throws ParseException {
        super.refreshView(data);
        tvDeliverGoods.setText("审核");
        // A null or empty goods_list clears the texts and image instead of leaving them, because a
        // recycled row would otherwise still show the previous order's goods.
        if (data.goods_list != null && data.goods_list.size() != 0) {
            tvGoodsName.setText(data.goods_list.get(0).goods_name);
            tvPrice.setText("¥".concat(data.goods_list.get(0).goods_price));
            Glide.with(getContext()).load(data.goods_list.get(0).goods_img).into(ivPic);
        } else {
            tvGoodsName.setText("");
            tvPrice.setText("");
            ivPic.setImageDrawable(null);
        }
        // Refund rows never offer operation or edit: tvOperation is INVISIBLE, so it keeps its
        // layout space, while tvEdit is GONE.
        tvOperation.setVisibility(View.INVISIBLE);
        tvEdit.setVisibility(View.GONE);
        tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
        tvState.setText(data.state);
        //status_back 5需要审核   9 需要收货   其他不显示按钮
        if (data.status_back == 0){
            tvDeliverGoods.setVisibility(View.INVISIBLE);
        }else if (data.status_back == 5){
            tvDeliverGoods.setVisibility(View.VISIBLE);
            tvDeliverGoods.setText("审核");
        }else if (data.status_back == 9){
            tvDeliverGoods.setVisibility(View.VISIBLE);
            tvDeliverGoods.setText("确认收货");
        }else{
            tvDeliverGoods.setVisibility(View.INVISIBLE);
        }
        // A new listener is installed on each bind and reads the captured data, so a tap reports
        // the order now shown; statuses other than 5 and 9 make a tap do nothing.
        tvDeliverGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.status_back == 5){
                    mCallback.examineClick(data);
                }else if (data.status_back == 9){
                    mCallback.receivingGoodsClick(data);
                }
            }
        });
    }
    /**
     * Implemented by the hosting screen; each method receives the tapped order.
     */
    public interface CallBack {
        void examineClick(MySaleGoodsBean.DataBean.OrderListBean data);
        void receivingGoodsClick(MySaleGoodsBean.DataBean.OrderListBean data);
    }

}
