/*
 * Wires the eight @BindView fields of a CartGoodsViewHolder to views in its item layout and clears
 * them on unbind. The constructor must run before refreshView touches any field. After unbind
 * those fields are null, and a second unbind throws.
 */
package com.example.sandley.view.shopping.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class CartGoodsViewHolder_ViewBinding implements Unbinder {
    private CartGoodsViewHolder target;

    @UiThread
    public CartGoodsViewHolder_ViewBinding(CartGoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception whose message names the field if the id is absent
        // from source or the view has another type. The goods row layout therefore needs all eight
        // ids.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartGoodsViewHolder target = this.target;
        // Because target is cleared before the fields, a repeated unbind hits this check and
        // throws instead of nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.ivPic = null;
        target.tvName = null;
        target.tvTotalPrice = null;
        target.tvReduce = null;
        target.tvNum = null;
        target.tvAdd = null;
        target.tvSpec = null;
    }
}
