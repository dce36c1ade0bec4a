/*
 * Connects SelectExchangeTypeActivity to its layout. The constructor finds each bound view by id,
 * stores it in the activity's fields and wires three clickable views to the activity's onClick.
 * Each of these clicks goes through a DebouncingOnClickListener, which ignores further clicks
 * until the main thread has handled the previous one. unbind reverses all of this, nulling the
 * activity fields and detaching the listeners, and works only once.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SelectExchangeTypeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Setting it to null on unbind is how a second
   * unbind call is detected.
   */
  private SelectExchangeTypeActivity target;

  /**
   * Holds the back button so unbind can remove its listener; the next two fields do the same for
   * the business and self-raising tab rows.
   */
  private View view2131165348;

  private View view2131165457;

  private View view2131165528;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content view when this runs.
   */
  @UiThread
  public SelectExchangeTypeActivity_ViewBinding(SelectExchangeTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectExchangeTypeActivity_ViewBinding(final SelectExchangeTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.viewBusiness = Utils.findRequiredView(source, R.id.view_business, "field 'viewBusiness'");
    target.tvSelfRaising = Utils.findRequiredViewAsType(source, R.id.tv_self_raising, "field 'tvSelfRaising'", TextView.class);
    target.viewSelfRaising = Utils.findRequiredView(source, R.id.view_self_raising, "field 'viewSelfRaising'");
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    // All three listeners forward the clicked view to the same onClick, and the activity tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131165348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business, "method 'onClick'");
    view2131165457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_self_raising, "method 'onClick'");
    view2131165528 = view;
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
    SelectExchangeTypeActivity target = this.target;
    // A second unbind fails here instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBusiness = null;
    target.viewBusiness = null;
    target.tvSelfRaising = null;
    target.viewSelfRaising = null;
    target.viewPage = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity, so
    // views that outlive it do not keep it reachable.
    view2131165348.setOnClickListener(null);
    view2131165348 = null;
    view2131165457.setOnClickListener(null);
    view2131165457 = null;
    view2131165528.setOnClickListener(null);
    view2131165528 = null;
  }
}
