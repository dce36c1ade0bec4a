/*
 * Fills four view fields of a MySellOutFragment from a given root view and nulls them again on
 * unbind.
 */
package com.example.sandley.view.my.my_store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySellOutFragment_ViewBinding implements Unbinder {
  private MySellOutFragment target;

  @UiThread
  public MySellOutFragment_ViewBinding(MySellOutFragment target, View source) {
    this.target = target;

    // Throws if source holds no view with this id or the view has another type, so a layout
    // missing any of these ids fails at bind time.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellOutFragment target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.rcy = null;
    target.smartLayout = null;
    target.llTotal = null;
    target.tvTotal = null;
  }
}
