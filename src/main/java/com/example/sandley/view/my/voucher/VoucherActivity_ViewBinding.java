/*
 * Attaches VoucherActivity's tab labels, indicator views and pager to the layout, and routes taps
 * on the three tab containers and the back button to its onClick. The constructor looks up each id
 * under the source view and sets the activity's fields. The four clickable views are also kept
 * here so that unbind can later detach their listeners after nulling the fields. unbind may run
 * only once.
 */
package com.example.sandley.view.my.voucher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class VoucherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. It is the guard that makes a second unbind fail.
   */
  private VoucherActivity target;

  /**
   * These four hold ll_unused, ll_used, ll_expired and iv_back in that order, the only views given
   * listeners here.
   */
  private View view7f070170;

  private View view7f070173;

  private View view7f070121;

  private View view7f0700a4;

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    View view;
    target.mTvUnused = Utils.findRequiredViewAsType(source, R.id.tv_unused, "field 'mTvUnused'", TextView.class);
    // Indicator views are bound as plain View through findRequiredView, so only the id's presence
    // is checked, not its type.
    target.mViewUnused = Utils.findRequiredView(source, R.id.view_unused, "field 'mViewUnused'");
    target.mTvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'mTvUsed'", TextView.class);
    target.mViewUsed = Utils.findRequiredView(source, R.id.view_used, "field 'mViewUsed'");
    target.mTvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'mTvExpired'", TextView.class);
    target.mViewExpired = Utils.findRequiredView(source, R.id.view_expired, "field 'mViewExpired'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPager'", ViewPager.class);
    // The ll_ containers get listeners but no fields, so onClick receives the container's id,
    // which is what its switch matches.
    view = Utils.findRequiredView(source, R.id.ll_unused, "method 'onClick'");
    view7f070170 = view;
    // Each DebouncingOnClickListener filters out rapid repeat taps, then forwards to the same
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_used, "method 'onClick'");
    view7f070173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expired, "method 'onClick'");
    view7f070121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    VoucherActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUnused = null;
    target.mViewUnused = null;
    target.mTvUsed = null;
    target.mViewUsed = null;
    target.mTvExpired = null;
    target.mViewExpired = null;
    target.mViewPager = null;

    // Clearing the listeners drops the forwarding closures that reference the activity.
    view7f070170.setOnClickListener(null);
    view7f070170 = null;
    view7f070173.setOnClickListener(null);
    view7f070173 = null;
    view7f070121.setOnClickListener(null);
    view7f070121 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
  }
}
