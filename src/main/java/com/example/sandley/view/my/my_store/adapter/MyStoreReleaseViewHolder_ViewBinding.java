/*
 * Assigns MyStoreReleaseViewHolder's six view fields from a row's views and releases them again.
 * The constructor looks up each id inside source; unbind nulls the fields once and throws on a
 * repeated call.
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

public class MyStoreReleaseViewHolder_ViewBinding implements Unbinder {
    private MyStoreReleaseViewHolder target;

    @UiThread
    public MyStoreReleaseViewHolder_ViewBinding(MyStoreReleaseViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if an id is absent from source or its
        // view has another type, so the layout must provide all six ids.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStoreReleaseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the null check above.
        this.target = null;

        target.ivPic = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvOperation = null;
        target.tvEdit = null;
        target.tvState = null;
    }
}
