/*
 * Wires the purchase screen's views into a BuyRecourceActivity and sends five clickable views to
 * its onClick, then undoes both on unbind. The constructor looks up each view by id under the
 * source view, checks its type and stores it on the activity. Views that also take clicks are kept
 * in this object's own fields so unbind can detach their listeners later. The constructor must run
 * before unbind, and unbind may run only once, because it clears target and throws on a second
 * call.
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

public class BuyRecourceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private BuyRecourceActivity target;

  private View viewIvBack;

  /**
   * The three payment rows get a click handler but no activity field, so these fields are unbind's
   * only way to reach them.
   */
  private View viewRlAliPay;

  private View viewRlWechat;

  private View viewRlFlashPay;

  private View viewTvDefine;

  @UiThread
  public BuyRecourceActivity_ViewBinding(BuyRecourceActivity target) {
    // Uses the window's decor view as the root for every id lookup, so views anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyRecourceActivity_ViewBinding(final BuyRecourceActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all five views, and the activity's onClick tells them apart by
    // view id; the debouncing base class suppresses rapid repeat clicks.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the view already found is an ImageView, failing with the field name if
    // not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(click);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWeChat'", ImageView.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    viewTvDefine = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onClick'");
    viewRlAliPay = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    viewRlWechat = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.rl_flash_pay, "method 'onClick'");
    viewRlFlashPay = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecourceActivity target = this.target;
    // A second unbind fails here instead of using the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.ivAlipay = null;
    target.ivWeChat = null;
    target.ivFlash = null;
    target.tvDefine = null;

    // The listener captures target, so removing it from each view drops the views' hold on the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlAliPay.setOnClickListener(null);
    viewRlAliPay = null;
    viewRlWechat.setOnClickListener(null);
    viewRlWechat = null;
    viewRlFlashPay.setOnClickListener(null);
    viewRlFlashPay = null;
    viewTvDefine.setOnClickListener(null);
    viewTvDefine = null;
  }
}
