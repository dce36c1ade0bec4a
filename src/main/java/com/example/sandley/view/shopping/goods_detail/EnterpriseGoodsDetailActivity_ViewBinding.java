/*
 * Binds the views of a goods detail screen to fields of its activity and routes taps on fourteen
 * views to that activity's one onClick method. A constructor looks up each view by resource id
 * under a root view, casts it to the field's type, and gives each clickable view a debounced
 * listener. It also keeps those clickable views in its own fields. unbind undoes all of this: it
 * nulls the activity's view fields, detaches every listener and drops the held views. It can run
 * only once for each binding.
 */
package com.example.sandley.view.shopping.goods_detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.sandley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EnterpriseGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null here marks the bindings as already
   * cleared.
   */
  private EnterpriseGoodsDetailActivity target;

  /**
   * These fields hold each view that got a click listener, so unbind can detach it later, even
   * when the activity keeps no field for that view (as with iv_back).
   */
  private View viewRlSpec;

  private View viewLlLookAllEvaluate;

  private View viewIvCollection;

  private View viewIvBack;

  private View viewTvAddCart;

  private View viewTvBuyNow;

  private View viewIvClose;

  private View viewLlReduce;

  private View viewTvGoShop;

  private View viewLlPlus;

  private View viewRlCart;

  private View viewIvTopping;

  private View viewIvCustomerService;

  private View viewView;

  @UiThread
  public EnterpriseGoodsDetailActivity_ViewBinding(
      EnterpriseGoodsDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's window hierarchy is
    // found; the layout must already be set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseGoodsDetailActivity_ViewBinding(
      final EnterpriseGoodsDetailActivity target, View source) {
    // Stored first so that unbind can reach the activity later and can detect a second call.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // A view that needs both a field and a handler is looked up once as a plain View, then
    // castView checks its type for the field, so the field and the listener use the same instance.
    view = Utils.findRequiredView(source, R.id.rl_spec, "field 'rlSpec' and method 'onClick'");
    target.rlSpec = Utils.castView(view, R.id.rl_spec, "field 'rlSpec'", RelativeLayout.class);
    viewRlSpec = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until the main thread runs the re-enable posted after the first click, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each listener in this constructor forwards the clicked view to the same onClick, which
        // has to tell the views apart by their ids.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_all_evaluate, "field 'llLookAllEvaluate' and method 'onClick'");
    target.llLookAllEvaluate = Utils.castView(view, R.id.ll_look_all_evaluate, "field 'llLookAllEvaluate'", LinearLayout.class);
    viewLlLookAllEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivEvaluateHead = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_head, "field 'ivEvaluateHead'", CircleImageView.class);
    target.tvEvaluateUserCode = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_user_code, "field 'tvEvaluateUserCode'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopLable = Utils.findRequiredViewAsType(source, R.id.tv_shop_lable, "field 'tvShopLable'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rlSpecContent = Utils.findRequiredViewAsType(source, R.id.rl_spec_content, "field 'rlSpecContent'", RelativeLayout.class);
    target.tvSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_spec_price, "field 'tvSpecPrice'", TextView.class);
    target.tvStork = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStork'", TextView.class);
    target.rcySpec = Utils.findRequiredViewAsType(source, R.id.rcy_spec, "field 'rcySpec'", RecyclerView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // No activity field receives this view; only the listener holder keeps it, and the error text
    // therefore names only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
    viewTvAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
    viewTvBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reduce, "method 'onClick'");
    viewLlReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_shop, "method 'onClick'");
    viewTvGoShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "method 'onClick'");
    viewLlPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cart, "method 'onClick'");
    viewRlCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topping, "method 'onClick'");
    viewIvTopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onClick'");
    viewIvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The view with id view has a click handler but no activity field, like the other method-only
    // bindings.
    view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation so the bindings here are cleared
   * too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the work starts; after that, any
    // further call to unbind fails the null check.
    EnterpriseGoodsDetailActivity target = this.target;
    // A second unbind on the same binding ends here with an IllegalStateException, not a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that reads a view field gets null, so any use of
    // views after unbind has to check for it.
    target.banner = null;
    target.tvPrice = null;
    target.tvLable = null;
    target.tvGoodsName = null;
    target.tvFreight = null;
    target.tvSalesVolume = null;
    target.tvSpec = null;
    target.rlSpec = null;
    target.llLookAllEvaluate = null;
    target.ivEvaluateHead = null;
    target.tvEvaluateUserCode = null;
    target.tvEvaluateContent = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopLable = null;
    target.webview = null;
    target.rlSpecContent = null;
    target.tvSpecPrice = null;
    target.tvStork = null;
    target.rcySpec = null;
    target.ivGoodsPic = null;
    target.rlComment = null;
    target.tvNumber = null;
    target.viewLine2 = null;
    target.ivBanner = null;
    target.llCart = null;
    target.scrollView = null;
    target.ivCollection = null;

    // Each anonymous listener holds the activity, so setting it to null cuts the link from the
    // view back to the activity; each held view is then dropped as well.
    viewRlSpec.setOnClickListener(null);
    viewRlSpec = null;
    viewLlLookAllEvaluate.setOnClickListener(null);
    viewLlLookAllEvaluate = null;
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddCart.setOnClickListener(null);
    viewTvAddCart = null;
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLlReduce.setOnClickListener(null);
    viewLlReduce = null;
    viewTvGoShop.setOnClickListener(null);
    viewTvGoShop = null;
    viewLlPlus.setOnClickListener(null);
    viewLlPlus = null;
    viewRlCart.setOnClickListener(null);
    viewRlCart = null;
    viewIvTopping.setOnClickListener(null);
    viewIvTopping = null;
    viewIvCustomerService.setOnClickListener(null);
    viewIvCustomerService = null;
    // Last of the fourteen listeners set in the constructor; every one of them must be detached
    // here to match.
    viewView.setOnClickListener(null);
    viewView = null;
  }
}
