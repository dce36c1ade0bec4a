/*
 * Connects the activity's annotated view fields and its single onClick handler to views in a
 * layout, and undoes that link in unbind. The constructor looks up each required view, assigns the
 * fields, and sets listeners that send every click to target.onClick. It keeps its own references
 * to the five clickable views so that unbind can remove their listeners after the activity's
 * fields are cleared.
 */
package com.example.sandley.view.shopping.shopping_special;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingSpecialActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; being null is how a second unbind is detected.
   */
  private ShoppingSpecialActivity target;

  private View view7f070152;

  private View view7f070101;

  private View view7f0700fd;

  private View view7f070306;

  private View view7f0700a4;

  @UiThread
  public ShoppingSpecialActivity_ViewBinding(ShoppingSpecialActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingSpecialActivity_ViewBinding(final ShoppingSpecialActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from the layout, so the field is never left
    // null after construction.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The release view is both a field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    view7f070306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewRelease = Utils.findRequiredView(source, R.id.view_release, "field 'viewRelease'");
    target.rlCart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
    target.viewCart = Utils.findRequiredView(source, R.id.view_cart, "field 'viewCart'");
    target.rcyClassification = Utils.findRequiredViewAsType(source, R.id.rcy_classification, "field 'rcyClassification'", RecyclerView.class);
    // The search view is only a click target, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_seach, "method 'onClick'");
    view7f070152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onClick'");
    view7f0700fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topping, "method 'onClick'");
    view7f070101 = view;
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
    ShoppingSpecialActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, which its LiveData observers check for
    // before touching smartLayout.
    target.smartLayout = null;
    target.tvNum = null;
    target.rcy = null;
    target.tvTitle = null;
    target.tvRelease = null;
    target.viewRelease = null;
    target.rlCart = null;
    target.viewCart = null;
    target.rcyClassification = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    view7f070306.setOnClickListener(null);
    view7f070306 = null;
    view7f070152.setOnClickListener(null);
    view7f070152 = null;
    view7f0700fd.setOnClickListener(null);
    view7f0700fd = null;
    view7f070101.setOnClickListener(null);
    view7f070101 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
  }
}
