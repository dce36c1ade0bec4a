/*
 * Connects UnusedFragment's rcy and smartLayout fields to views looked up by id in a source view,
 * and sets them back to null on unbind.
 */
package com.example.sandley.view.my.voucher.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnusedFragment_ViewBinding implements Unbinder {
  private UnusedFragment target;

  @UiThread
  public UnusedFragment_ViewBinding(UnusedFragment target, View source) {
    this.target = target;

    // Fails at once if the id is missing or has another view type, instead of leaving the field
    // null.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnusedFragment target = this.target;
    // A second unbind is rejected; target is cleared before the fields so the fragment is no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.smartLayout = null;
  }
}
