/*
 * Binds the sell fragment's list and refresh layout, looking both up under the given root view.
 * unbind nulls the target before clearing the fields, so a second call throws
 * IllegalStateException; there are no listeners to detach.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySellFragment_ViewBinding implements Unbinder {
  private MySellFragment target;

  @UiThread
  public MySellFragment_ViewBinding(MySellFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or has another type.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.smartLayout = null;
  }
}
