/*
 * Connects a UserManualActivity to its layout: the constructor looks up the title, refresh layout,
 * list and web view by id into the activity's fields and wires the back arrow to the activity's
 * onClick, and unbind undoes all of it. Built from the activity alone, it searches the window's
 * decor view; each instance can be unbound once.
 */
package com.example.sandley.view.service.user_manual;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserManualActivity_ViewBinding implements Unbinder {
  private UserManualActivity target;

  /**
   * Kept only so unbind can detach the back arrow's listener after the activity fields are
   * cleared.
   */
  private View ivBackView;

  @UiThread
  public UserManualActivity_ViewBinding(UserManualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManualActivity_ViewBinding(final UserManualActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.lvManual = Utils.findRequiredViewAsType(source, R.id.lv_manual, "field 'lvManual'", ListView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps; its handler calls the activity's
    // no-argument onClick, not a view-taking one.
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
    UserManualActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartLayout = null;
    target.lvManual = null;
    target.webview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
