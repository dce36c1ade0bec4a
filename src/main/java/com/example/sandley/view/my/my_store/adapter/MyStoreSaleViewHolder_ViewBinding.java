/*
 * Assigns MyStoreSaleViewHolder's seven view fields from a row's views and releases them again.
 * The constructor looks up each id inside source, and unbind nulls every field once; calling
 * unbind twice throws because target is already cleared.
 */
package com.example.sandley.view.my.my_store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class MyStoreSaleViewHolder_ViewBinding implements Unbinder {
    private MyStoreSaleViewHolder target;

    @UiThread
    public MyStoreSaleViewHolder_ViewBinding(MyStoreSaleViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // source or the view has a different type, so the layout must contain all seven ids,
        // including tv_deliver_goods.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvDeliverGoods = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods, "field 'tvDeliverGoods'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStoreSaleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields means any later unbind fails at the null check
        // above.
        this.target = null;

        target.ivPic = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvOperation = null;
        target.tvEdit = null;
        target.tvState = null;
        target.tvDeliverGoods = null;
    }
}
