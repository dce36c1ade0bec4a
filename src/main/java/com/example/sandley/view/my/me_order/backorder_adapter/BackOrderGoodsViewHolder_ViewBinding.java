/*
 * Binds and releases the five view fields of BackOrderGoodsViewHolder. Unlike the after-sales
 * binding it looks up no tv_deli, because this holder declares no such field. Each lookup fails if
 * the id is missing or the view is of another type.
 */
package com.example.sandley.view.my.me_order.backorder_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BackOrderGoodsViewHolder_ViewBinding implements Unbinder {
  private BackOrderGoodsViewHolder target;

  @UiThread
  public BackOrderGoodsViewHolder_ViewBinding(BackOrderGoodsViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackOrderGoodsViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvTotal = null;
  }
}
