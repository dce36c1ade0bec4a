/*
 * Connects ShopingExclusiveActivity to its layout. The constructor looks up five views and stores
 * them in the activity's fields. It then finds five clickable views and routes their clicks to the
 * activity's onClick. Each clickable view is kept in its own field so unbind can detach its
 * listener later. unbind clears the activity's fields and the stored views, and a second call
 * throws.
 */
package com.example.sandley.view.shopping.shopping_special;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopingExclusiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopingExclusiveActivity target;

  /**
   * Holds ll_seach so unbind can remove its click listener; the next four fields do the same for
   * tv_release, iv_shopping_cart, iv_topping and iv_back.
   */
  private View view7f070152;

  private View view7f070306;

  private View view7f0700fd;

  private View view7f070101;

  private View view7f0700a4;

  @UiThread
  public ShopingExclusiveActivity_ViewBinding(ShopingExclusiveActivity target) {
    // Searches the whole window, starting from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopingExclusiveActivity_ViewBinding(final ShopingExclusiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before that view is copied into its own field.
    View view;
    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyClassification = Utils.findRequiredViewAsType(source, R.id.rcy_classification, "field 'rcyClassification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_seach, "method 'onClick'");
    view7f070152 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, and doClick
    // passes the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
    view7f070306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onClick'");
    view7f0700fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topping, "method 'onClick'");
    view7f070101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0700a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopingExclusiveActivity target = this.target;
    // A second call finds target already null and fails instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.tvNum = null;
    target.rcy = null;
    target.tvTitle = null;
    target.rcyClassification = null;

    // Removing each listener drops its captured reference to the activity, so these views no
    // longer keep it reachable.
    view7f070152.setOnClickListener(null);
    view7f070152 = null;
    view7f070306.setOnClickListener(null);
    view7f070306 = null;
    view7f0700fd.setOnClickListener(null);
    view7f0700fd = null;
    view7f070101.setOnClickListener(null);
    view7f070101 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
  }
}
