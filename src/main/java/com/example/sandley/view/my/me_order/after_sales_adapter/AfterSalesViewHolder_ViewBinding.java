/*
 * Connects AfterSalesViewHolder's six view fields to the views of one row and releases them again.
 * The constructor looks up each id in source and casts it to the field's type, and fails if a view
 * is missing or of another type. unbind clears the fields and may run only once per binding.
 */
package com.example.sandley.view.my.me_order.after_sales_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class AfterSalesViewHolder_ViewBinding implements Unbinder {
  private AfterSalesViewHolder target;

  @UiThread
  public AfterSalesViewHolder_ViewBinding(AfterSalesViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalesViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvTotal = null;
    target.tvDeli = null;
  }
}
