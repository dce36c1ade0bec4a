/*
 * Fills the title and list fields of a SelectExpressActivity from a root view and routes taps on
 * the back icon to its onClick, undoing both in unbind.
 */
package com.example.sandley.view.my.my_store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SelectExpressActivity_ViewBinding implements Unbinder {
  private SelectExpressActivity target;

  private View ivBackView;

  @UiThread
  public SelectExpressActivity_ViewBinding(SelectExpressActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectExpressActivity_ViewBinding(final SelectExpressActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Clicks are debounced, and onClick takes no arguments, so the tapped view is not passed on.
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
    SelectExpressActivity target = this.target;
    // Thrown on a second unbind, once target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcy = null;

    // Removing the listener stops the back icon from referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
