/*
 * Finds tv_name in a region row and sets it on SelectProviceViewHolder.tvName, throwing if it is
 * missing or not a TextView. unbind clears it and the holder reference, and throws
 * IllegalStateException if called again.
 */
package com.example.sandley.view.my.address.select_provice_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SelectProviceViewHolder_ViewBinding implements Unbinder {
  private SelectProviceViewHolder target;

  @UiThread
  public SelectProviceViewHolder_ViewBinding(SelectProviceViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
