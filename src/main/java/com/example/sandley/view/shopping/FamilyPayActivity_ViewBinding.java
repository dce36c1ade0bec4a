/*
 * Connects FamilyPayActivity to its layout: tv_title and tv_pay are found in source and stored in
 * the activity, and tv_pay and iv_back get listeners that forward to onClick. tv_pay is both a
 * field and a click target, so it is found once, cast for the field, and the same view is kept for
 * unbind.
 */
package com.example.sandley.view.shopping;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class FamilyPayActivity_ViewBinding implements Unbinder {
  private FamilyPayActivity target;

  private View view7f0702e5;

  private View view7f0700a4;

  @UiThread
  public FamilyPayActivity_ViewBinding(FamilyPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyPayActivity_ViewBinding(final FamilyPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the listener; the message names both uses so a missing
    // view reports both.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    // castView checks that the found view is a TextView and throws with the field name otherwise.
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0702e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0700a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyPayActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPay = null;

    // Listeners are detached so the views no longer reach the activity through the captured
    // target.
    view7f0702e5.setOnClickListener(null);
    view7f0702e5 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
  }
}
