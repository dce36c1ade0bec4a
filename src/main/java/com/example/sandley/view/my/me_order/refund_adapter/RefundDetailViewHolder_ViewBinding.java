/*
 * Binds RefundDetailViewHolder's six view fields by id from the row view and clears them again on
 * unbind. findRequiredViewAsType throws if an id is absent or has another type, so the shared row
 * layout must contain every one of these views.
 */
package com.example.sandley.view.my.me_order.refund_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class RefundDetailViewHolder_ViewBinding implements Unbinder {
  private RefundDetailViewHolder target;

  @UiThread
  public RefundDetailViewHolder_ViewBinding(RefundDetailViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
  }

  /**
   * Works once: it drops its own target reference first, so a second call finds null and throws
   * IllegalStateException. Nulling the holder's fields lets the row views be released while the
   * holder lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefundDetailViewHolder target = this.target;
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
