/*
 * Wires GoodsCollectionFragment's four view fields and its two tab click areas from the fragment's
 * view. Only the two-argument constructor exists, so source must be the inflated view. The tab
 * containers get debounced listeners that call the fragment's onClick, and unbind clears the
 * fields and detaches both listeners.
 */
package com.example.sandley.view.my.collection;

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

public class GoodsCollectionFragment_ViewBinding implements Unbinder {
  private GoodsCollectionFragment target;

  /**
   * The tab containers have no fragment fields, so these are the only references unbind can use to
   * remove their listeners.
   */
  private View enterpriseShopClickView;
  private View exculusiveShopClickView;

  @UiThread
  public GoodsCollectionFragment_ViewBinding(final GoodsCollectionFragment target, View source) {
    this.target = target;

    View view;
    target.tvEnterpriseShop = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_shop, "field 'tvEnterpriseShop'", TextView.class);
    target.tvExculusiveShop = Utils.findRequiredViewAsType(source, R.id.tv_exculusive_shop, "field 'tvExculusiveShop'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // Bound for clicks only, so just the view is kept for unbinding and no typed field is set.
    view = Utils.findRequiredView(source, R.id.ll_enterprise_shop, "method 'onClick'");
    enterpriseShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exculusive_shop, "method 'onClick'");
    exculusiveShopClickView = view;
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
    GoodsCollectionFragment target = this.target;
    // Nulling the target first makes a repeated unbind throw; the cleared smartLayout is why the
    // fragment's observers check it for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterpriseShop = null;
    target.tvExculusiveShop = null;
    target.rcy = null;
    target.smartLayout = null;

    enterpriseShopClickView.setOnClickListener(null);
    enterpriseShopClickView = null;
    exculusiveShopClickView.setOnClickListener(null);
    exculusiveShopClickView = null;
  }
}
