/*
 * Binds the purchase-result screen's views into the activity's fields and sends clicks on the
 * go-main, recharge and back views to the activity's single onClick method. The constructor looks
 * up every view under one root view. It keeps the three clickable views in private fields so that
 * unbind can later detach their listeners. unbind clears the target before anything else, so a
 * second call throws IllegalStateException.
 */
package com.example.sandley.view.home.resource_transaction.buy_resource;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BuyRecourceSuccendActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private BuyRecourceSuccendActivity target;

  private View tvGoMainView;

  private View tvRechargeView;

  private View ivBackView;

  @UiThread
  public BuyRecourceSuccendActivity_ViewBinding(BuyRecourceSuccendActivity target) {
    // This constructor searches the whole window through its decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyRecourceSuccendActivity_ViewBinding(final BuyRecourceSuccendActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    // The view is both a field and a click source, so it is found once as a plain View and then
    // cast, keeping the uncast reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_go_main, "field 'tvGoMain' and method 'onClick'");
    target.tvGoMain = Utils.castView(view, R.id.tv_go_main, "field 'tvGoMain'", TextView.class);
    tvGoMainView = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
    // The back view has no field on the activity; only its listener is tracked, through
    // ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    BuyRecourceSuccendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTableNum = null;
    target.tvCardAmount = null;
    target.tvPayAmount = null;
    target.tvGoMain = null;
    target.tvRecharge = null;
    target.ivAdv = null;

    // Listeners are removed so the views stop holding the anonymous classes, which capture the
    // activity.
    tvGoMainView.setOnClickListener(null);
    tvGoMainView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
