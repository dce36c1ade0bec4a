/*
 * Attaches BillDetailTotalViewHolder's mTitle and mValue to tv_title and tv_value in the row view
 * and clears them again on unbind, which is allowed once.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BillDetailTotalViewHolder_ViewBinding implements Unbinder {
  private BillDetailTotalViewHolder target;

  @UiThread
  public BillDetailTotalViewHolder_ViewBinding(BillDetailTotalViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks either id or the found view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailTotalViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mValue = null;
  }
}
