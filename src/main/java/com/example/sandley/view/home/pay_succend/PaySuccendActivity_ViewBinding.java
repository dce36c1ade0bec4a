/*
 * Wires PaySuccendActivity's layout into its fields and sends taps on the go-main, recharge and
 * back views to its onClick, then undoes all of it in unbind. The constructor looks up each id
 * under the given root view. It keeps the three clickable views in its own fields so unbind can
 * detach their listeners after the activity's fields are cleared. unbind may run once, and a
 * second call throws.
 */
package com.example.sandley.view.home.pay_succend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class PaySuccendActivity_ViewBinding implements Unbinder {
  private PaySuccendActivity target;

  private View tvGoMainView;

  private View tvRechargeView;

  private View ivBackView;

  @UiThread
  public PaySuccendActivity_ViewBinding(PaySuccendActivity target) {
    // With no root given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccendActivity_ViewBinding(final PaySuccendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    // Looked up once, then cast for the field and kept as the click source so unbind can reach it
    // later.
    view = Utils.findRequiredView(source, R.id.tv_go_main, "field 'tvGoMain' and method 'onClick'");
    target.tvGoMain = Utils.castView(view, R.id.tv_go_main, "field 'tvGoMain'", TextView.class);
    tvGoMainView = view;
    // The debouncing listener ignores a tap that follows too closely on the previous one. It then
    // forwards the view to target.onClick, which switches on its id.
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
    // iv_back has no field on the activity, so only a listener is attached. The view is still kept
    // so unbind can remove that listener.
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
    PaySuccendActivity target = this.target;
    // target is cleared right after this check, so any second unbind fails here instead of writing
    // through a stale reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views once unbound.
    target.tvTitle = null;
    target.tvTableNum = null;
    target.tvCardAmount = null;
    target.tvPayAmount = null;
    target.tvGoMain = null;
    target.tvRecharge = null;
    target.ivAdv = null;

    // Removing the listeners means the views no longer hold anonymous classes that reference the
    // activity.
    tvGoMainView.setOnClickListener(null);
    tvGoMainView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
