/*
 * Assigns BillViewHolder's inner RecyclerView and ladder text view from the item view. A missing
 * or wrongly typed id throws IllegalStateException naming the field. unbind nulls both and may run
 * only once.
 */
package com.example.sandley.view.my.bill.bill_details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BillViewHolder_ViewBinding implements Unbinder {
  private BillViewHolder target;

  @UiThread
  public BillViewHolder_ViewBinding(BillViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLadder = Utils.findRequiredViewAsType(source, R.id.tv_ladder, "field 'mLadder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillViewHolder target = this.target;
    // target is cleared first, so any later unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLadder = null;
  }
}
