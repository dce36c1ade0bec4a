/*
 * Looks up SpecSubViewHolder's tvSpec in its layout on construction and clears it in unbind.
 */
package com.example.sandley.view.shopping.goods_detail.spec_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SpecSubViewHolder_ViewBinding implements Unbinder {
  private SpecSubViewHolder target;

  @UiThread
  public SpecSubViewHolder_ViewBinding(SpecSubViewHolder target, View source) {
    this.target = target;

    // Throws if tv_spec is absent from source or is not a TextView.
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecSubViewHolder target = this.target;
    // Fails on a second call, since the first call set target to null; tvSpec is then released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpec = null;
  }
}
