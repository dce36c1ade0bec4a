/*
 * Connects TableMessageActivity's annotated fields to views in its layout and routes back-icon
 * taps to onClick, and unbind reverses all of it. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set. Every lookup is required, so
 * a missing view or a wrong type fails at bind time with the quoted field name in the message.
 */
package com.example.sandley.view.home.table_message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class TableMessageActivity_ViewBinding implements Unbinder {
  private TableMessageActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View ivBackView;

  @UiThread
  public TableMessageActivity_ViewBinding(TableMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableMessageActivity_ViewBinding(final TableMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a rapid double
    // tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableMessageActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.rcy = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
