/*
 * Binds the review activity's title, list and refresh layout by id, and attaches the back button's
 * click to the activity's onClick. Unbind clears these fields and removes that click listener. The
 * one-argument constructor searches from the activity's decor view.
 */
package com.example.sandley.view.my.ecaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEcaluateActivity_ViewBinding implements Unbinder {
  private MyEcaluateActivity target;

  /**
   * The back button is kept here because the activity has no field for it, and unbind needs it to
   * remove the listener.
   */
  private View ivBackView;

  @UiThread
  public MyEcaluateActivity_ViewBinding(MyEcaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEcaluateActivity_ViewBinding(final MyEcaluateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // Throws if the id is missing. The quoted text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, so quick double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEcaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.rcy = null;
    target.smartLayout = null;

    // Removing the listener drops its reference to the activity held by the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
