/*
 * Finds the recycler view and refresh layout in the given view tree and stores them in
 * MyRefundFragment's fields. Both views are required, so a layout missing either id fails at bind
 * time. unbind clears both fields and may run only once; a second call throws.
 */
package com.example.sandley.view.my.my_store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRefundFragment_ViewBinding implements Unbinder {
  private MyRefundFragment target;

  @UiThread
  public MyRefundFragment_ViewBinding(MyRefundFragment target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRefundFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.smartLayout = null;
  }
}
