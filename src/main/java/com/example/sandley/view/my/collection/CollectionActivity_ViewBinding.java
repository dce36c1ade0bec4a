/*
 * Generated glue for CollectionActivity: it looks up each bound view in the source, stores it in
 * the activity's fields, and routes clicks on the goods tab, shop tab and back icon to the
 * activity's single onClick. Click views are kept in their own fields so unbind can detach their
 * listeners after the activity's fields are cleared.
 */
package com.example.sandley.view.my.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * Held so unbind can remove the listeners; the back icon has no activity field, so its field
   * here is its only reference.
   */
  private View goodsClickView;
  private View shopClickView;
  private View backClickView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Found once as a plain View because it serves both as a field and as a click source; castView
    // then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onClick'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    goodsClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so fast taps
    // do not run onClick again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.viewGoods = Utils.findRequiredView(source, R.id.view_goods, "field 'viewGoods'");
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.viewShop = Utils.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    // The back icon is bound only for clicks, so its description names the method and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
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
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llGoods = null;
    target.llShop = null;
    target.viewPage = null;
    target.tvGoods = null;
    target.viewGoods = null;
    target.tvShop = null;
    target.viewShop = null;

    // Removing the listeners stops them from calling into the activity after it has been released.
    goodsClickView.setOnClickListener(null);
    goodsClickView = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
