/*
 * Wires BillContentViewHolder's two TextView fields to the tv_title and tv_value views of a row
 * and later detaches them; the constructor must run before the holder reads the fields, and unbind
 * may run only once.
 */
package com.example.sandley.view.my.bill.adapter;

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

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillContentViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mValue = null;
  }
}
