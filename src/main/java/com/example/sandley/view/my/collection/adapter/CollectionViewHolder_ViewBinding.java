/*
 * Connects CollectionViewHolder's picture, name, price and tvDeli fields to the views with
 * matching ids in its row, and nulls them on unbind. A lookup fails at bind time if an id is
 * missing or the view has another type, so the row layout must keep all four ids.
 */
package com.example.sandley.view.my.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class CollectionViewHolder_ViewBinding implements Unbinder {
  private CollectionViewHolder target;

  @UiThread
  public CollectionViewHolder_ViewBinding(CollectionViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionViewHolder target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so any repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvDeli = null;
  }
}
