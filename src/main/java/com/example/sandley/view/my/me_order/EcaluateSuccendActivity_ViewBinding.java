/*
 * Binds the post-evaluation screen into EcaluateSuccendActivity. It fills the tvTitle, tvGoMain,
 * tvLookOrder and ivAdv fields and sends clicks from tvGoMain, tvLookOrder and iv_back to the
 * activity's onClick(View). unbind clears those fields, detaches the three listeners and throws if
 * called twice.
 */
package com.example.sandley.view.my.me_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class EcaluateSuccendActivity_ViewBinding implements Unbinder {
  private EcaluateSuccendActivity target;

  private View tvGoMainView;

  private View tvLookOrderView;

  private View ivBackView;

  @UiThread
  public EcaluateSuccendActivity_ViewBinding(EcaluateSuccendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcaluateSuccendActivity_ViewBinding(final EcaluateSuccendActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvGoMain and tvLookOrder are both fields and click sources; their raw views are kept so
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.tv_go_main, "field 'tvGoMain' and method 'onClick'");
    target.tvGoMain = Utils.castView(view, R.id.tv_go_main, "field 'tvGoMain'", TextView.class);
    tvGoMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onClick'");
    target.tvLookOrder = Utils.castView(view, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    tvLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivAdv is only a field; it gets no click handler.
    target.ivAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
    // iv_back is click-only, with no activity field, so unbind touches nothing on the target for
    // it.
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
    EcaluateSuccendActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGoMain = null;
    target.tvLookOrder = null;
    target.ivAdv = null;

    tvGoMainView.setOnClickListener(null);
    tvGoMainView = null;
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
