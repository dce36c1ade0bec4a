/*
 * Looks up rcy and smart_layout in the supplied root view and assigns them to PreventionFragment's
 * fields, throwing if a view is absent or not of the expected type. unbind later sets those fields
 * to null.
 */
package com.example.sandley.view.my.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreventionFragment_ViewBinding implements Unbinder {
  private PreventionFragment target;

  @UiThread
  public PreventionFragment_ViewBinding(PreventionFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreventionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so that a repeat unbind hits the check above and
    // throws.
    this.target = null;

    target.rcy = null;
    target.smartLayout = null;
  }
}
