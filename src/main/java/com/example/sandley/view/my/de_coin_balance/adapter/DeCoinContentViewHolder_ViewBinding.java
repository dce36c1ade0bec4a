/*
 * Binds an entry row's three text views by id from the row's own view, and clears them on unbind.
 */
package com.example.sandley.view.my.de_coin_balance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class DeCoinContentViewHolder_ViewBinding implements Unbinder {
  private DeCoinContentViewHolder target;

  @UiThread
  public DeCoinContentViewHolder_ViewBinding(DeCoinContentViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    // The search starts at the row, so this tv_number is this row's view even though the activity
    // layout uses the same id.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeCoinContentViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mNumber = null;
  }
}
