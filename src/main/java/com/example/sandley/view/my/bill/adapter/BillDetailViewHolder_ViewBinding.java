/*
 * Connects BillDetailViewHolder's nested RecyclerView and ladder heading to recyclerView and
 * tv_ladder in the row and detaches both on unbind; refreshView relies on both being set, and
 * unbind can run only once.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BillDetailViewHolder_ViewBinding implements Unbinder {
  private BillDetailViewHolder target;

  @UiThread
  public BillDetailViewHolder_ViewBinding(BillDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or holds a view of a
    // different class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLadder = Utils.findRequiredViewAsType(source, R.id.tv_ladder, "field 'mLadder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.mLadder = null;
  }
}
