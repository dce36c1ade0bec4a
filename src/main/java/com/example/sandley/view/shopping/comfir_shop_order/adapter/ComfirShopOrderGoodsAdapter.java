/*
 * Builds the goods rows inside one shop group. Each row is a ComfirShopOrderGoodsViewHolder
 * inflated from item_comfir_order_goods, and each holder gets the adapter's exchange flag so it
 * can pick between point and cash pricing.
 */
package com.example.sandley.view.shopping.comfir_shop_order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ComfirShopOrderBean;

public class ComfirShopOrderGoodsAdapter extends SimpleRecyclerAdapter<ComfirShopOrderBean.DataBean.CartListBean.GoodsListBean> {
    /**
     * Set once in the constructor and never changed, so every row of one adapter uses the same
     * pricing mode.
     */
    private boolean mIsExChange;

    public ComfirShopOrderGoodsAdapter(boolean isExChange) {
        super();
        this.mIsExChange = isExChange;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ComfirShopOrderBean.DataBean.CartListBean.GoodsListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate uses the parent for layout params without attaching, which RecyclerView
        // requires.
        return new ComfirShopOrderGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comfir_order_goods, parent, false), mIsExChange);
    }
}
