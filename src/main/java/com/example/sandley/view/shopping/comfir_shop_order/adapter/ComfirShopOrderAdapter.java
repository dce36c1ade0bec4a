/*
 * Builds one row for each shop group in the order confirmation list. Each row is a
 * ComfirShopOrderViewHolder inflated from item_confirm_order, and every holder receives the same
 * exchange flag given to the constructor.
 */
package com.example.sandley.view.shopping.comfir_shop_order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ComfirShopOrderBean;

public class ComfirShopOrderAdapter extends SimpleRecyclerAdapter<ComfirShopOrderBean.DataBean.CartListBean> {
    /**
     * Fixed when the adapter is built; all holders it creates share this value.
     */
    private boolean mIsExChange;

    public ComfirShopOrderAdapter(boolean isExChange) {
        super();
        this.mIsExChange = isExChange;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ComfirShopOrderBean.DataBean.CartListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        return new ComfirShopOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order, parent, false), mIsExChange);
    }
}
