/*
 * Looks up SpecViewHolder's title text and inner RecyclerView in its layout on construction, and
 * clears both in unbind.
 */
package com.example.sandley.view.shopping.goods_detail.spec_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SpecViewHolder_ViewBinding implements Unbinder {
  private SpecViewHolder target;

  @UiThread
  public SpecViewHolder_ViewBinding(SpecViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcy = null;
  }
}
