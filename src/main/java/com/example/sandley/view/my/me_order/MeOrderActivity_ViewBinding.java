/*
 * Looks up every view a MeOrderActivity needs from a root view, assigns the views to the
 * activity's fields, and wires its title-bar and tab views to the activity's single onClick(View)
 * handler. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content view must already be set or the lookups fail. The click-target views are also
 * kept in this object's own fields so that unbind can detach each listener later. unbind clears
 * both the activity's fields and these own fields, and it can only run once.
 */
package com.example.sandley.view.my.me_order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.example.sandley.weight.NoScrollViewPager;

public class MeOrderActivity_ViewBinding implements Unbinder {
  private MeOrderActivity target;

  /**
   * These hold the views that received click listeners, so unbind can remove each listener; of
   * these views, only tvRight is also given an activity field.
   */
  private View tvRightView;

  private View ivBackView;

  private View rlAllView;

  private View rlToBePaidView;

  private View rlToBeDeliveredView;

  private View rlGoodsToBeReceivedView;

  private View rlToBeEvaluatedView;

  @UiThread
  public MeOrderActivity_ViewBinding(MeOrderActivity target) {
    // Delegates with the decor view as the root, which spans the whole window hierarchy including
    // the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeOrderActivity_ViewBinding(final MeOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // id is absent from the root or the view is not of the given class, so a layout change
    // surfaces at bind time rather than as a later null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    target.tvToBePaid = Utils.findRequiredViewAsType(source, R.id.tv_to_be_paid, "field 'tvToBePaid'", TextView.class);
    target.viewToBePaid = Utils.findRequiredView(source, R.id.view_to_be_paid, "field 'viewToBePaid'");
    target.tvToBeDelivered = Utils.findRequiredViewAsType(source, R.id.tv_to_be_delivered, "field 'tvToBeDelivered'", TextView.class);
    target.viewToBeDelivered = Utils.findRequiredView(source, R.id.view_to_be_delivered, "field 'viewToBeDelivered'");
    target.tvGoodsToBeReceived = Utils.findRequiredViewAsType(source, R.id.tv_goods_to_be_received, "field 'tvGoodsToBeReceived'", TextView.class);
    target.viewGoodsToBeReceived = Utils.findRequiredView(source, R.id.view_goods_to_be_received, "field 'viewGoodsToBeReceived'");
    target.tvToBeEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_to_be_evaluated, "field 'tvToBeEvaluated'", TextView.class);
    target.viewToBeEvaluated = Utils.findRequiredView(source, R.id.view_to_be_evaluated, "field 'viewToBeEvaluated'");
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", NoScrollViewPager.class);
    // tv_right is both a field and a click target, so it is first found as a plain View, then cast
    // for the activity field, and also stored here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores rapid repeat taps, then hands the clicked view to the
    // activity's shared onClick, so one handler can tell all six click sources apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow and the five tab containers are click targets only, so they are found and
    // stored for unbind but not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'onClick'");
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_be_paid, "method 'onClick'");
    rlToBePaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_be_delivered, "method 'onClick'");
    rlToBeDeliveredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_to_be_received, "method 'onClick'");
    rlGoodsToBeReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_be_evaluated, "method 'onClick'");
    rlToBeEvaluatedView = view;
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
    // Copying target into a local and nulling the field before any other step makes a second
    // unbind throw IllegalStateException instead of repeating the teardown.
    MeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAll = null;
    target.viewAll = null;
    target.tvToBePaid = null;
    target.viewToBePaid = null;
    target.tvToBeDelivered = null;
    target.viewToBeDelivered = null;
    target.tvGoodsToBeReceived = null;
    target.viewGoodsToBeReceived = null;
    target.tvToBeEvaluated = null;
    target.viewToBeEvaluated = null;
    target.viewPage = null;
    target.tvRight = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlToBePaidView.setOnClickListener(null);
    rlToBePaidView = null;
    rlToBeDeliveredView.setOnClickListener(null);
    rlToBeDeliveredView = null;
    rlGoodsToBeReceivedView.setOnClickListener(null);
    rlGoodsToBeReceivedView = null;
    rlToBeEvaluatedView.setOnClickListener(null);
    rlToBeEvaluatedView = null;
  }
}
