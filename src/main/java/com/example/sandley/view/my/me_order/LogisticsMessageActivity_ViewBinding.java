/*
 * Binds LogisticsMessageActivity's tvTitle and webview fields and wires iv_back to its no-argument
 * onClick. unbind nulls both fields, detaches the listener and throws if called a second time.
 */
package com.example.sandley.view.my.me_order;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class LogisticsMessageActivity_ViewBinding implements Unbinder {
  private LogisticsMessageActivity target;

  private View ivBackView;

  @UiThread
  public LogisticsMessageActivity_ViewBinding(LogisticsMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsMessageActivity_ViewBinding(final LogisticsMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // iv_back is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped, because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webview = null;

    ivBackView.setOnClickListener(null);
    // Nulling the kept view lets it be collected once the activity is gone.
    ivBackView = null;
  }
}
