/*
 * Wires a MyStoreActivity to its layout by copying eight views found under a root view into the
 * activity's fields and attaching click listeners to four more views, all forwarding to the
 * activity's single onClick. unbind reverses both steps, nulling the fields and detaching the
 * listeners.
 */
package com.example.sandley.view.my.my_store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, since the activity has
   * no fields for them.
   */
  private View ivBackView;

  private View llReleaseView;

  private View llSaleView;

  private View llRefundView;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, and the AsType variants also throw on
    // a view of another class; the three underline views are only checked to exist, as their
    // fields are plain View.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.viewRelease = Utils.findRequiredView(source, R.id.view_release, "field 'viewRelease'");
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.viewSale = Utils.findRequiredView(source, R.id.view_sale, "field 'viewSale'");
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.viewRefund = Utils.findRequiredView(source, R.id.view_refund, "field 'viewRefund'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick, and passing p0 on lets
    // onClick tell the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release, "method 'onClick'");
    llReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale, "method 'onClick'");
    llSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "method 'onClick'");
    llRefundView = view;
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
    MyStoreActivity target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRelease = null;
    target.viewRelease = null;
    target.tvSale = null;
    target.viewSale = null;
    target.viewPage = null;
    target.tvRefund = null;
    target.viewRefund = null;

    // Detaching keeps these views from holding listeners that reference the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    llSaleView.setOnClickListener(null);
    llSaleView = null;
    llRefundView.setOnClickListener(null);
    llRefundView = null;
  }
}
