/*
 * Assigns BillContentViewHolder's title and value text views from the item view. It throws
 * IllegalStateException naming the field if either id is missing or has another type. unbind
 * clears both and may be called once.
 */
package com.example.sandley.view.my.bill.bill_details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BillContentViewHolder_ViewBinding implements Unbinder {
  private BillContentViewHolder target;

  @UiThread
  public BillContentViewHolder_ViewBinding(BillContentViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillContentViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mValue = null;
  }
}
