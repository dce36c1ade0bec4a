/*
 * Supplies the after-sales goods list: each row is inflated from item_order_goods and wrapped in
 * an AfterSalesViewHolder, while list storage and binding are left to SimpleRecyclerAdapter.
 */
package com.example.sandley.view.my.me_order.after_sales_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.OrderBean;

public class AfterSalesAdapter extends SimpleRecyclerAdapter<OrderBean.DataBean.OrderListBean.GoodsListBean> {
    @NonNull
    @Override
    public SimpleViewHolder<OrderBean.DataBean.OrderListBean.GoodsListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row to
        // parent.
        return new AfterSalesViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods, parent, false)
        );
    }
}
