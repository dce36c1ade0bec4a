/*
 * Connects ShopDetailsActivity's annotated view fields and its onClick handler to the views of a
 * layout. The constructor looks up each required view by id, stores it in the activity's field,
 * and gives six clickable views a debouncing listener that forwards to the activity's single
 * onClick. The clickable views are kept here so that unbind can detach their listeners. unbind
 * clears both the activity's fields and these references, and it may be called only once.
 */
package com.example.sandley.view.shopping.shop_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ShopDetailsActivity target;

  /**
   * Each of these fields holds a click target only so that unbind can remove its listener.
   */
  private View view7f090089;

  private View view7f090194;

  private View view7f0901fb;

  private View view7f0901fc;

  private View view7f0901ff;

  private View view7f090092;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has the wrong type; the description string names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.viewSalesVolume = Utils.findRequiredView(source, R.id.view_sales_volume, "field 'viewSalesVolume'");
    target.viewPrice = Utils.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    // iv_collection is both a field and a click target, so it is found once and cast, and the same
    // View receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view7f090089 = view;
    // A debouncing listener drops a click that follows the previous one too quickly, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views are click targets only and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onClick'");
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales_volume, "method 'onClick'");
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onClick'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topping, "method 'onClick'");
    view7f090092 = view;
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
    ShopDetailsActivity target = this.target;
    // A second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views, which is why its list observer checks smartLayout
    // for null.
    target.tvTitle = null;
    target.rcy = null;
    target.smartLayout = null;
    target.tvPrice = null;
    target.tvSalesVolume = null;
    target.viewSalesVolume = null;
    target.viewPrice = null;
    target.ivPrice = null;
    target.ivCollection = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
