/*
 * Attaches BillViewHolder's three TextView fields to tv_month_bill, tv_moey and tv_invoice in a
 * bill row and nulls them on unbind; the holder may read the fields only between these two calls,
 * and unbind runs once.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BillViewHolder_ViewBinding implements Unbinder {
  private BillViewHolder target;

  @UiThread
  public BillViewHolder_ViewBinding(BillViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row as a TextView, otherwise findRequiredViewAsType throws
    // IllegalStateException naming the field.
    target.tvMonthBill = Utils.findRequiredViewAsType(source, R.id.tv_month_bill, "field 'tvMonthBill'", TextView.class);
    target.tvMoey = Utils.findRequiredViewAsType(source, R.id.tv_moey, "field 'tvMoey'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind fails at the check above.
    this.target = null;

    target.tvMonthBill = null;
    target.tvMoey = null;
    target.tvInvoice = null;
  }
}
