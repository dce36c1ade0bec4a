/*
 * Connects SelfRaisingFragment to its view. A single lookup of tv_comfir both fills the tvComfir
 * field and receives a debouncing click listener that calls the fragment's onClick. unbind nulls
 * the field, removes the listener and throws if the bindings were already cleared.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SelfRaisingFragment_ViewBinding implements Unbinder {
  private SelfRaisingFragment target;

  private View view2131165809;

  /**
   * There is only a constructor with an explicit source view, because a fragment has no window of
   * its own to search.
   */
  @UiThread
  public SelfRaisingFragment_ViewBinding(final SelfRaisingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_comfir, "field 'tvComfir' and method 'onClick'");
    // castView type-checks the view already found instead of looking it up again, so one view
    // serves both the field and the listener.
    target.tvComfir = Utils.castView(view, R.id.tv_comfir, "field 'tvComfir'", TextView.class);
    view2131165809 = view;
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
    SelfRaisingFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-cleared listener
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComfir = null;

    view2131165809.setOnClickListener(null);
    view2131165809 = null;
  }
}
