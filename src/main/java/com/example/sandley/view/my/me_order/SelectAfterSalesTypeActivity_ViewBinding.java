/*
 * Binds the four display fields of SelectAfterSalesTypeActivity from a root view. Taps on the back
 * icon, the refund row and the return-goods row are routed to the activity's onClick, which
 * branches on view id. unbind clears the fields and the three listeners, and throws if called
 * again.
 */
package com.example.sandley.view.my.me_order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SelectAfterSalesTypeActivity_ViewBinding implements Unbinder {
  private SelectAfterSalesTypeActivity target;

  /**
   * Holders for the three clickable views, which have no activity fields; unbind needs them to
   * detach the listeners.
   */
  private View view7f0700a4;

  private View view7f0701f3;

  private View view7f0701f4;

  @UiThread
  public SelectAfterSalesTypeActivity_ViewBinding(SelectAfterSalesTypeActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAfterSalesTypeActivity_ViewBinding(final SelectAfterSalesTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyGoods = Utils.findRequiredViewAsType(source, R.id.rcy_goods, "field 'rcyGoods'", RecyclerView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefund2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_2, "field 'tvRefund2'", TextView.class);
    // Each required lookup fails when its id is absent, so the layout must contain the back icon
    // and both rows.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0700a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refund, "method 'onClick'");
    view7f0701f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return_goods, "method 'onClick'");
    view7f0701f4 = view;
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
    SelectAfterSalesTypeActivity target = this.target;
    // A cleared binding has a null target, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyGoods = null;
    target.tvRefund = null;
    target.tvRefund2 = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable.
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
    view7f0701f3.setOnClickListener(null);
    view7f0701f3 = null;
    view7f0701f4.setOnClickListener(null);
    view7f0701f4 = null;
  }
}
