/*
 * Connects CartActivity's annotated fields and its onClick method to the views of the inflated
 * layout, and undoes that in unbind. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the activity. Six views also get a debouncing click
 * listener that forwards to CartActivity.onClick. The clickable views are kept in fields here so
 * unbind can remove their listeners after clearing the activity's fields, and unbind may run only
 * once per binding.
 */
package com.example.sandley.view.shopping.cart;

import android.view.View;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private CartActivity target;

  /**
   * Held only so unbind can detach listeners; iv_back and the two select-all areas have no field
   * on the activity at all.
   */
  private View tvRightView;
  private View tvSettlementView;
  private View tvDeleteView;
  private View ivBackView;
  private View llSelectAllView;
  private View llSelectAllTwoView;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the layout
    // must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, when the id is absent, so a layout missing
    // any one of these views cannot bind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops clicks that arrive before the first one has finished on the
    // main thread, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one step.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onClick'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlSettlement = Utils.findRequiredViewAsType(source, R.id.rl_settlement, "field 'rlSettlement'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeletePrice = Utils.findRequiredViewAsType(source, R.id.tv_delete_price, "field 'tvDeletePrice'", TextView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.ivSelectDeleteAll = Utils.findRequiredViewAsType(source, R.id.iv_select_delete_all, "field 'ivSelectDeleteAll'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // iv_back is bound only for its click, so its view is kept here and nothing is assigned on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onClick'");
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_all_two, "method 'onClick'");
    llSelectAllTwoView = view;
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
    CartActivity target = this.target;
    // A second unbind throws instead of passing silently, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; activity code that runs afterwards, such as the
    // smartLayout check in the cart list observer, sees null.
    target.tvRight = null;
    target.rcy = null;
    target.tvSettlement = null;
    target.tvPrice = null;
    target.rlSettlement = null;
    target.tvDelete = null;
    target.tvDeletePrice = null;
    target.rlDelete = null;
    target.ivSelectAll = null;
    target.ivSelectDeleteAll = null;
    target.rlTitle = null;
    target.rlContent = null;
    target.header = null;
    target.smartLayout = null;

    // Removing the listeners drops the views' references to these listener objects, which capture
    // the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llSelectAllTwoView.setOnClickListener(null);
    llSelectAllTwoView = null;
  }
}
