/*
 * Binds PayOrderSuccendActivity's title, pay-type and go-main views and sends taps on the go-main
 * button and back arrow to its onClick(View). unbind nulls the three fields, removes both
 * listeners and refuses a second call.
 */
package com.example.sandley.view.shopping.comfir_shop_order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class PayOrderSuccendActivity_ViewBinding implements Unbinder {
  private PayOrderSuccendActivity target;

  /**
   * tv_go_main is both a field and a click target, so it is also kept here for listener removal.
   */
  private View tvGoMainView;

  private View ivBackView;

  @UiThread
  public PayOrderSuccendActivity_ViewBinding(PayOrderSuccendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderSuccendActivity_ViewBinding(final PayOrderSuccendActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // Found once and then cast, so a single lookup serves both the field and the listener; the
    // description names both uses for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_go_main, "field 'tvGoMain' and method 'onClick'");
    target.tvGoMain = Utils.castView(view, R.id.tv_go_main, "field 'tvGoMain'", TextView.class);
    tvGoMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderSuccendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPayType = null;
    target.tvGoMain = null;

    // Listener removal happens after the fields are nulled and uses the views kept in this
    // binding.
    tvGoMainView.setOnClickListener(null);
    tvGoMainView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
