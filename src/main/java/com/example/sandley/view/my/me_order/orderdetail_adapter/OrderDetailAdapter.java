/*
 * Creates the rows of an order's goods list; every row inflates item_order_goods and is filled by
 * OrderDetailViewHolder with the flag fixed at construction.
 */
package com.example.sandley.view.my.me_order.orderdetail_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.OrderDetailBean;

public class OrderDetailAdapter extends SimpleRecyclerAdapter<OrderDetailBean.DataBean.OrderDetaiSublBean.GoodsListBean> {
    private boolean mIsChange;

    public OrderDetailAdapter(boolean isChange) {
        this.mIsChange = isChange;
    }

    @NonNull
    @Override
    public SimpleViewHolder<OrderDetailBean.DataBean.OrderDetaiSublBean.GoodsListBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // RecyclerView attaches the row itself.
        return new OrderDetailViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_order_goods, viewGroup,false),this,mIsChange);
    }
}
