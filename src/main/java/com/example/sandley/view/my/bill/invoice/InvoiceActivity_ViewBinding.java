/*
 * Finds InvoiceActivity's three bound views by id, writes them into its fields, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and Utils fails when an
 * id is missing or the view has the wrong type.
 */
package com.example.sandley.view.my.bill.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRoot'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitle'", RelativeLayout.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mTitle = null;
    target.mConfirm = null;
  }
}
