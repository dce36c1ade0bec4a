/*
 * Looks up the five row views of MyResourceViewHolder in the inflated item view and assigns them
 * to the holder's fields. unbind nulls those fields again, and a binding can be released only
 * once.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class MyResourceViewHolder_ViewBinding implements Unbinder {
  private MyResourceViewHolder target;

  @UiThread
  public MyResourceViewHolder_ViewBinding(MyResourceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResourceViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvQuota = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvStatue = null;
  }
}
