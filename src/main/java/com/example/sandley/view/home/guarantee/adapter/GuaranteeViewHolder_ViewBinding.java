/*
 * Binds the three TextViews of a repair-record row into GuaranteeViewHolder by id and clears them
 * again on unbind; findRequiredViewAsType throws at bind time if the layout lacks one of the ids
 * or the view there is not a TextView.
 */
package com.example.sandley.view.home.guarantee.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class GuaranteeViewHolder_ViewBinding implements Unbinder {
  private GuaranteeViewHolder target;

  @UiThread
  public GuaranteeViewHolder_ViewBinding(GuaranteeViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaranteeViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of quietly
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvType = null;
    target.tvDescribe = null;
  }
}
