/*
 * Connects MessageActivity to its layout. It looks up each bound field by id, failing if a view is
 * missing or of the wrong type, and attaches click listeners to the three tab rows and the back
 * button that forward to the activity's onClick. The clicked views are kept in fields so unbind
 * can remove their listeners.
 */
package com.example.sandley.view.my.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * These four fields hold the click targets only so unbind can reach them after the lookup.
   */
  private View view7f07013c;

  private View view7f070145;

  private View view7f070142;

  private View view7f0700a4;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Without an explicit source view, the activity's window decor view is searched, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mViewNotice = Utils.findRequiredView(source, R.id.view_notice, "field 'mViewNotice'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrevention = Utils.findRequiredViewAsType(source, R.id.tv_prevention, "field 'mTvPrevention'", TextView.class);
    target.mViewPrevention = Utils.findRequiredView(source, R.id.view_prevention, "field 'mViewPrevention'");
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mViewPay = Utils.findRequiredView(source, R.id.view_pay, "field 'mViewPay'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
    view7f07013c = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prevention, "method 'onClick'");
    view7f070145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onClick'");
    view7f070142 = view;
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
    MessageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNotice = null;
    target.mViewNotice = null;
    target.mTvTitle = null;
    target.mTvPrevention = null;
    target.mViewPrevention = null;
    target.mTvPay = null;
    target.mViewPay = null;
    target.mViewPager = null;

    // Removing the listeners matters because each anonymous listener holds the final target, which
    // would otherwise keep the finished activity reachable from these views.
    view7f07013c.setOnClickListener(null);
    view7f07013c = null;
    view7f070145.setOnClickListener(null);
    view7f070145 = null;
    view7f070142.setOnClickListener(null);
    view7f070142 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
  }
}
