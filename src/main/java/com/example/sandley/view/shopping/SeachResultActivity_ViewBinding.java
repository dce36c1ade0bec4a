/*
 * Connects SeachResultActivity's view fields and click handling to a view tree using ButterKnife's
 * helpers. The constructor looks up each required view by id and assigns the typed ones into the
 * activity's fields. Each clickable view gets a debouncing listener that forwards to the
 * activity's single onClick method, and this class keeps its own reference to that view. unbind
 * reverses all of this: it clears the activity's fields, removes every listener it installed and
 * drops its references, and it may run only once.
 */
package com.example.sandley.view.shopping;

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

public class SeachResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null here is also how a second unbind is detected.
   */
  private SeachResultActivity target;

  /**
   * Each of these ten fields keeps a view that got a click listener, whether or not the activity
   * also has a field for it, so unbind can detach the listener later.
   */
  private View tvSearchWordView;

  private View ivClearSearchWordView;

  private View llEditSeachView;

  private View ivShoppingCartView;

  private View backView;

  private View llSalesVolumeView;

  private View llPriceView;

  private View llFamilyShopView;

  private View llEnterpriseShopView;

  private View llExculusiveShopView;

  @UiThread
  public SeachResultActivity_ViewBinding(SeachResultActivity target) {
    // Uses the window's decor view as the root, so the id lookups search the activity's whole
    // window; the layout must already be in place, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachResultActivity_ViewBinding(final SeachResultActivity target, View source) {
    this.target = target;

    // One local is reused for every view that is both stored and clicked, so each view is looked
    // up once, then cast for the field and given a listener on the same instance.
    View view;
    // findRequiredView throws IllegalStateException naming the quoted field or method when the id
    // is absent; castView throws if the view is not the requested class, here TextView.
    view = Utils.findRequiredView(source, R.id.tv_search_word, "field 'tvSeacherWord' and method 'onClick'");
    target.tvSeacherWord = Utils.castView(view, R.id.tv_search_word, "field 'tvSeacherWord'", TextView.class);
    tvSearchWordView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the main thread
    // has handled the previous one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same target.onClick, so the activity tells the views
        // apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_search_word, "field 'ivClearSearchWord' and method 'onClick'");
    target.ivClearSearchWord = Utils.castView(view, R.id.iv_clear_search_word, "field 'ivClearSearchWord'", ImageView.class);
    ivClearSearchWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_seach, "field 'llEditSeach' and method 'onClick'");
    target.llEditSeach = Utils.castView(view, R.id.ll_edit_seach, "field 'llEditSeach'", RelativeLayout.class);
    llEditSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to smartLayout are looked up and typed in one step and get no listener,
    // so this class keeps nothing of its own for them.
    target.rlTitleSearch = Utils.findRequiredViewAsType(source, R.id.rl_title_search, "field 'rlTitleSearch'", RelativeLayout.class);
    target.llLable = Utils.findRequiredViewAsType(source, R.id.ll_lable, "field 'llLable'", LinearLayout.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    // Taken as a plain View, so there is no cast and no type check.
    target.viewSalesVolume = Utils.findRequiredView(source, R.id.view_sales_volume, "field 'viewSalesVolume'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.viewPrice = Utils.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivShoppingCart' and method 'onClick'");
    target.ivShoppingCart = Utils.castView(view, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    ivShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivTopping gets a field here but no click listener.
    target.ivTopping = Utils.findRequiredViewAsType(source, R.id.iv_topping, "field 'ivTopping'", ImageView.class);
    target.tvFamilyShop = Utils.findRequiredViewAsType(source, R.id.tv_family_shop, "field 'tvFamilyShop'", TextView.class);
    target.tvEnterPriseShop = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_shop, "field 'tvEnterPriseShop'", TextView.class);
    target.tvExculusiveShop = Utils.findRequiredViewAsType(source, R.id.tv_exculusive_shop, "field 'tvExculusiveShop'", TextView.class);
    target.rcyOne = Utils.findRequiredViewAsType(source, R.id.rcy_one, "field 'rcyOne'", RecyclerView.class);
    target.smartlayoutOne = Utils.findRequiredViewAsType(source, R.id.smart_layout_one, "field 'smartlayoutOne'", SmartRefreshLayout.class);
    // From back onward the views only trigger onClick; the activity has no field for them, so this
    // class holds the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales_volume, "method 'onClick'");
    llSalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onClick'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_shop, "method 'onClick'");
    llFamilyShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_shop, "method 'onClick'");
    llEnterpriseShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exculusive_shop, "method 'onClick'");
    llExculusiveShopView = view;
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
    SeachResultActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the old views be freed; code that reads these fields
    // after unbind will get null.
    target.tvSeacherWord = null;
    target.ivClearSearchWord = null;
    target.llEditSeach = null;
    target.rlTitleSearch = null;
    target.llLable = null;
    target.tvSalesVolume = null;
    target.viewSalesVolume = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.viewPrice = null;
    target.llScreen = null;
    target.rcy = null;
    target.smartLayout = null;
    target.ivShoppingCart = null;
    target.ivTopping = null;
    target.tvFamilyShop = null;
    target.tvEnterPriseShop = null;
    target.tvExculusiveShop = null;
    target.rcyOne = null;
    target.smartlayoutOne = null;

    // Listeners are removed because each one reaches the activity through its forwarding call; the
    // kept references are then dropped.
    tvSearchWordView.setOnClickListener(null);
    tvSearchWordView = null;
    ivClearSearchWordView.setOnClickListener(null);
    ivClearSearchWordView = null;
    llEditSeachView.setOnClickListener(null);
    llEditSeachView = null;
    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
    backView.setOnClickListener(null);
    backView = null;
    llSalesVolumeView.setOnClickListener(null);
    llSalesVolumeView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llFamilyShopView.setOnClickListener(null);
    llFamilyShopView = null;
    llEnterpriseShopView.setOnClickListener(null);
    llEnterpriseShopView = null;
    llExculusiveShopView.setOnClickListener(null);
    llExculusiveShopView = null;
  }
}
