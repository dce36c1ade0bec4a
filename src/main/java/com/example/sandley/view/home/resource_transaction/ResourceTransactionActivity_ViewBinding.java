/*
 * Connects fourteen view fields of ResourceTransactionActivity under a given root, and unbind sets
 * them back to null. Six of them get a debouncing listener that passes the clicked view to the
 * activity's onClick(View), so the activity tells them apart by id: the back icon, the right-hand
 * text, tvDefault, the unit-price and quota rows, and ivRelease. Each of those six is also kept in
 * its own view field, because unbind nulls the activity's fields before it detaches the listeners.
 * The other eight are plain typed lookups. Every lookup throws when the id is missing or the view
 * has another type.
 */
package com.example.sandley.view.home.resource_transaction;

import android.view.View;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourceTransactionActivity_ViewBinding implements Unbinder {
  private ResourceTransactionActivity target;

  /**
   * The six view fields match the six clickable activity fields. They exist so that unbind can
   * still reach those views after target's fields are cleared.
   */
  private View viewIvBack;

  private View viewTvRight;

  private View viewTvDefault;

  private View viewLlUnitPrice;

  private View viewLlQuota;

  private View viewIvRelease;

  @UiThread
  public ResourceTransactionActivity_ViewBinding(ResourceTransactionActivity target) {
    // Binding against the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceTransactionActivity_ViewBinding(final ResourceTransactionActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable view, the untyped view is kept for its listener field and the cast copy is
    // stored on the activity. The message names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlTitle is looked up for the activity but takes no click here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    viewTvDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvQuota, tvUnitPrice and ivUnitPrice only display. Taps on the price and quota controls land
    // on the enclosing LinearLayouts, llUnitPrice and llQuota.
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.ivUnitPrice = Utils.findRequiredViewAsType(source, R.id.iv_unit_price, "field 'ivUnitPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_unit_price, "field 'llUnitPrice' and method 'onClick'");
    target.llUnitPrice = Utils.castView(view, R.id.ll_unit_price, "field 'llUnitPrice'", LinearLayout.class);
    viewLlUnitPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quota, "field 'llQuota' and method 'onClick'");
    target.llQuota = Utils.castView(view, R.id.ll_quota, "field 'llQuota'", LinearLayout.class);
    viewLlQuota = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llScreen, the list and the refresh layout take no clicks through this binding.
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onClick'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    viewIvRelease = view;
    // The debouncing state is shared by all DebouncingOnClickListener instances, so a tap on one
    // clickable view ignores a near-simultaneous tap on another.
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
    ResourceTransactionActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvDefault = null;
    target.tvQuota = null;
    target.tvUnitPrice = null;
    target.ivUnitPrice = null;
    target.llUnitPrice = null;
    target.llQuota = null;
    target.llScreen = null;
    target.rcy = null;
    target.smartLayout = null;
    target.ivRelease = null;

    // The same six views that received listeners lose them here. A clickable view added to the
    // constructor needs a matching view field and a matching pair of lines here.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvDefault.setOnClickListener(null);
    viewTvDefault = null;
    viewLlUnitPrice.setOnClickListener(null);
    viewLlUnitPrice = null;
    viewLlQuota.setOnClickListener(null);
    viewLlQuota = null;
    viewIvRelease.setOnClickListener(null);
    viewIvRelease = null;
  }
}
