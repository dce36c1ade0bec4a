/*
 * Attaches ExcusiveGoodsDetailActivity to its layout: the constructor looks up the view fields by
 * id, and for nine tappable views it installs a listener that hands the tapped view to the
 * activity's onClick(View). A view that is both a field and a click target is found once and cast,
 * and the found view is also kept in a private field so unbind can strip its listener. unbind
 * first nulls every activity field, then clears each listener, and throws if the binding was
 * already unbound.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.sandley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExcusiveGoodsDetailActivity_ViewBinding implements Unbinder {
  private ExcusiveGoodsDetailActivity target;

  /**
   * These nine view fields exist only for unbind; the customer-service one has no matching
   * activity field.
   */
  private View viewIvClose;

  private View viewRlSpec;

  private View viewLlReduce;

  private View viewLlPlus;

  private View viewLlLookAllEvaluate;

  private View viewTvBuyNow;

  private View viewIvCollection;

  private View viewIvBack;

  private View viewIvCustomerService;

  @UiThread
  public ExcusiveGoodsDetailActivity_ViewBinding(ExcusiveGoodsDetailActivity target) {
    // The one-argument form searches the whole decor view, so ids anywhere in the window's content
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcusiveGoodsDetailActivity_ViewBinding(final ExcusiveGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which fails at once if the id is missing or the
    // view is not of the given class.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_spec_price, "field 'tvSpecPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView, then
    // castView checks its type before the field is set.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Debouncing drops rapid repeat taps; the tapped view is passed on, so one onClick(View)
    // serves the close icon and every other button here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSpecContent = Utils.findRequiredViewAsType(source, R.id.rl_spec_content, "field 'rlSpecContent'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    // The spec row is bound the same way as the close icon and reports to the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_spec, "field 'rlSpec' and method 'onClick'");
    target.rlSpec = Utils.castView(view, R.id.rl_spec, "field 'rlSpec'", RelativeLayout.class);
    viewRlSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up with findRequiredView and no cast, so any view type with this id is accepted.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rcySpec = Utils.findRequiredViewAsType(source, R.id.rcy_spec, "field 'rcySpec'", RecyclerView.class);
    // The reduce and plus rows are separate click targets that both call the same onClick, each
    // with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.ll_reduce, "field 'llReduce' and method 'onClick'");
    target.llReduce = Utils.castView(view, R.id.ll_reduce, "field 'llReduce'", LinearLayout.class);
    viewLlReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "field 'llPlus' and method 'onClick'");
    target.llPlus = Utils.castView(view, R.id.ll_plus, "field 'llPlus'", LinearLayout.class);
    viewLlPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivEvaluateHead = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_head, "field 'ivEvaluateHead'", CircleImageView.class);
    target.tvEvaluateUserCode = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_user_code, "field 'tvEvaluateUserCode'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    // The look-all-evaluate row is both a field and a listener source, like the buttons above.
    view = Utils.findRequiredView(source, R.id.ll_look_all_evaluate, "field 'llLookAllEvaluate' and method 'onClick'");
    target.llLookAllEvaluate = Utils.castView(view, R.id.ll_look_all_evaluate, "field 'llLookAllEvaluate'", LinearLayout.class);
    viewLlLookAllEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
    // The buy-now button follows the same find, cast and keep pattern.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    viewTvBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collection icon is bound both ways too, so unbind nulls its field and clears its
    // listener in separate steps.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    // The back arrow is a field here as well as a click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    // The customer-service icon gets only a listener and no activity field, so unbind has nothing
    // to null on the target for it.
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onClick'");
    viewIvCustomerService = view;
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
    ExcusiveGoodsDetailActivity target = this.target;
    // Reading and then nulling target before anything else makes a second unbind throw instead of
    // running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are dropped first so the activity no longer holds these views.
    target.ivBanner = null;
    target.ivGoodsPic = null;
    target.tvSpecPrice = null;
    target.tvSpec = null;
    target.ivClose = null;
    target.rlSpecContent = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvSalesVolume = null;
    target.rlSpec = null;
    target.viewLine2 = null;
    target.webview = null;
    target.rcySpec = null;
    target.llReduce = null;
    target.llPlus = null;
    target.tvNumber = null;
    target.tvGoodsName = null;
    target.ivEvaluateHead = null;
    target.tvEvaluateUserCode = null;
    target.tvEvaluateContent = null;
    target.llLookAllEvaluate = null;
    target.llBottom = null;
    target.banner = null;
    target.tvFreight = null;
    target.tvDeli = null;
    target.tvBuyNow = null;
    target.ivCollection = null;
    target.tvLable = null;
    target.ivBack = null;
    target.rlComment = null;
    target.rlNumber = null;

    // Each kept view loses its listener, so it no longer references the activity through the
    // anonymous class, and then the kept reference itself is dropped.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRlSpec.setOnClickListener(null);
    viewRlSpec = null;
    viewLlReduce.setOnClickListener(null);
    viewLlReduce = null;
    viewLlPlus.setOnClickListener(null);
    viewLlPlus = null;
    viewLlLookAllEvaluate.setOnClickListener(null);
    viewLlLookAllEvaluate = null;
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCustomerService.setOnClickListener(null);
    viewIvCustomerService = null;
  }
}
