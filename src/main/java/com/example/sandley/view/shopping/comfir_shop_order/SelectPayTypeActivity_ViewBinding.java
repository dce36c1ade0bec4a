/*
 * Connects SelectPayTypeActivity to its layout. It looks up each view the activity declares with
 * @BindView inside the given root, casts the view to the field's type and assigns it. It also
 * routes clicks on the flash-pay row, back icon, WeChat row, Alipay row and confirm button to the
 * activity's single onClick. The one-argument constructor uses the window's decor view as the
 * root. unbind clears every field and listener, and a second call throws.
 */
package com.example.sandley.view.shopping.comfir_shop_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is how a repeat unbind is
   * detected.
   */
  private SelectPayTypeActivity target;

  /**
   * The five view fields keep the clickable views so that unbind can remove their listeners after
   * the activity fields are cleared.
   */
  private View view7f0701e3;

  private View view7f0700a4;

  private View view7f070207;

  private View view7f0701d0;

  private View view7f070288;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(SelectPayTypeActivity target) {
    // The decor view is the window's root, so any id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // rlFlashPay is both a field and a click source, so it is found first and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_flash_pay, "field 'rlFlashPay' and method 'onClick'");
    target.rlFlashPay = Utils.castView(view, R.id.rl_flash_pay, "field 'rlFlashPay'", RelativeLayout.class);
    view7f0701e3 = view;
    // DebouncingOnClickListener ignores a second click that arrives before its pending reset runs,
    // so a fast double tap on a row fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWeChat'", ImageView.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    // The back icon, WeChat row, Alipay row and confirm button have no field in the activity, so
    // they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0700a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    view7f070207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onClick'");
    view7f0701d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_define, "method 'onClick'");
    view7f070288 = view;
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
    SelectPayTypeActivity target = this.target;
    // Reading target and clearing it before anything else makes a second unbind fail immediately
    // instead of touching already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTableNum = null;
    target.tvMoney = null;
    target.rlFlashPay = null;
    target.ivAlipay = null;
    target.ivWeChat = null;
    target.ivFlash = null;
    target.rlCode = null;
    target.tv1 = null;
    target.view1 = null;

    // Detaching listeners stops the views from calling an activity whose bindings are gone.
    view7f0701e3.setOnClickListener(null);
    view7f0701e3 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
    view7f070207.setOnClickListener(null);
    view7f070207 = null;
    view7f0701d0.setOnClickListener(null);
    view7f0701d0 = null;
    view7f070288.setOnClickListener(null);
    view7f070288 = null;
  }
}
