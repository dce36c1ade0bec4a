/*
 * Looks up every view the refund detail screen needs inside a root view and stores each in the
 * matching field of a RefundDetailActivity. Taps on the logistics row and the back icon are routed
 * to the activity's onClick through debouncing listeners. Every lookup is required and fails when
 * its id is absent, so the layout must contain all of them. unbind reverses the work by nulling
 * the activity's fields and detaching both listeners, and it may run only once per binding.
 */
package com.example.sandley.view.my.me_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private RefundDetailActivity target;

  /**
   * Back icon, kept only so unbind can remove its click listener; no activity field refers to it.
   */
  private View view7f0700a4;

  /**
   * Logistics-message row, kept so unbind can remove its click listener.
   */
  private View view7f0701e9;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy_goods, "field 'rcy'", RecyclerView.class);
    target.llExamineAgreeEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_examine_agree_enterprise, "field 'llExamineAgreeEnterprise'", LinearLayout.class);
    target.llExamineAgreeFamily = Utils.findRequiredViewAsType(source, R.id.ll_examine_agree_family, "field 'llExamineAgreeFamily'", LinearLayout.class);
    // One lookup serves both the rlLogisticsMsg field and the click listener, so the field and the
    // listener always refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.rl_logistics_msg, "field 'rlLogisticsMsg' and method 'onClick'");
    target.rlLogisticsMsg = Utils.castView(view, R.id.rl_logistics_msg, "field 'rlLogisticsMsg'", RelativeLayout.class);
    view7f0701e9 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRefundTitleEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_refund_title_enterprise, "field 'tvRefundTitleEnterprise'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.tv_business_phone, "field 'tvBusinessPhone'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRefundRoute = Utils.findRequiredViewAsType(source, R.id.tv_refund_route, "field 'tvRefundRoute'", TextView.class);
    // The back icon has no field in the activity, only a click route to onClick, so only the
    // listener holder remembers it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0700a4 = view;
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
    RefundDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; activity code that touches
    // them after unbind sees null.
    target.tvTitle = null;
    target.rcy = null;
    target.llExamineAgreeEnterprise = null;
    target.llExamineAgreeFamily = null;
    target.rlLogisticsMsg = null;
    target.tvRefundPrice = null;
    target.tvRefundReason = null;
    target.tvApplicationTime = null;
    target.tvRefundState = null;
    target.tvAuditTime = null;
    target.tvRemark = null;
    target.tvRefundTitleEnterprise = null;
    target.tvBusinessName = null;
    target.tvBusinessPhone = null;
    target.tvLogistics = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvRefundRoute = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view7f0701e9.setOnClickListener(null);
    view7f0701e9 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
  }
}
