/*
 * Looks up the shop row's select icon, name label and nested RecyclerView for a CartViewHolder,
 * and nulls them on unbind, which may run only once.
 */
package com.example.sandley.view.shopping.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class CartViewHolder_ViewBinding implements Unbinder {
    private CartViewHolder target;

    @UiThread
    public CartViewHolder_ViewBinding(CartViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with an exception naming the field, so
        // the shop row layout must contain iv_select, tv_name and rcy.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvName = null;
        target.rcy = null;
    }
}
