/*
 * Connects ShoppingFragment's six view fields and nine click targets to a view tree using
 * ButterKnife's helpers. The constructor looks up each required view inside the given source view
 * and assigns the typed ones into the fragment. Each clickable view gets a debouncing listener
 * that forwards to the fragment's onClick. unbind clears the fragment's fields, detaches every
 * listener and drops its own references, and it may run only once.
 */
package com.example.sandley.view.shopping;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  /**
   * These nine clicked views are kept only here, since the fragment has no fields for them, so
   * unbind can remove their listeners.
   */
  private View llSeachView;

  private View ivShoppingCartView;

  private View ivToppingView;

  private View tvFamilyMoreView;

  private View tvEnterpriseMoreView;

  private View tvExclusiveMoreView;

  private View ivEnterpriseFrameBusinessView;

  private View ivFamilyShopView;

  private View ivExcusiveView;

  @UiThread
  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    View view;
    // These six are typed lookups with no listener; a view of the wrong class makes the cast check
    // throw.
    target.rcyFamilyShopping = Utils.findRequiredViewAsType(source, R.id.rcy_family_shopping, "field 'rcyFamilyShopping'", RecyclerView.class);
    target.rcyEnterpriseShopping = Utils.findRequiredViewAsType(source, R.id.rcy_enterprise_shopping, "field 'rcyEnterpriseShopping'", RecyclerView.class);
    target.rcyExclusiveShopping = Utils.findRequiredViewAsType(source, R.id.rcy_exclusive_shopping, "field 'rcyExclusiveShopping'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.rlEnterPrise = Utils.findRequiredViewAsType(source, R.id.rl_enterprise, "field 'rlEnterPrise'", RelativeLayout.class);
    target.rlFamily = Utils.findRequiredViewAsType(source, R.id.rl_family, "field 'rlFamily'", RelativeLayout.class);
    // The click-only views are looked up without a type, since only setOnClickListener is called
    // on them.
    view = Utils.findRequiredView(source, R.id.ll_seach, "method 'onClick'");
    llSeachView = view;
    // ButterKnife's debouncing listener ignores a repeat tap until the main thread has handled the
    // previous one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onClick'");
    ivShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topping, "method 'onClick'");
    ivToppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family_more, "method 'onClick'");
    tvFamilyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_more, "method 'onClick'");
    tvEnterpriseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exclusive_more, "method 'onClick'");
    tvExclusiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enterprise_frame_business, "method 'onClick'");
    ivEnterpriseFrameBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_family_shop, "method 'onClick'");
    ivFamilyShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_excusive, "method 'onClick'");
    ivExcusiveView = view;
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
    ShoppingFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any use of them must happen before
    // unbind.
    target.rcyFamilyShopping = null;
    target.rcyEnterpriseShopping = null;
    target.rcyExclusiveShopping = null;
    target.scrollView = null;
    target.rlEnterPrise = null;
    target.rlFamily = null;

    // Removing the listeners cuts the link from the views back to the fragment through the
    // forwarding calls.
    llSeachView.setOnClickListener(null);
    llSeachView = null;
    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
    ivToppingView.setOnClickListener(null);
    ivToppingView = null;
    tvFamilyMoreView.setOnClickListener(null);
    tvFamilyMoreView = null;
    tvEnterpriseMoreView.setOnClickListener(null);
    tvEnterpriseMoreView = null;
    tvExclusiveMoreView.setOnClickListener(null);
    tvExclusiveMoreView = null;
    ivEnterpriseFrameBusinessView.setOnClickListener(null);
    ivEnterpriseFrameBusinessView = null;
    ivFamilyShopView.setOnClickListener(null);
    ivFamilyShopView = null;
    ivExcusiveView.setOnClickListener(null);
    ivExcusiveView = null;
  }
}
