/*
 * Connects WalletActivity's annotated fields and click handler to views in its layout. The
 * constructor looks each view up by id, stores it on the activity and routes clicks on the
 * recharge and back views to onClick; unbind reverses all of this. The two View fields hold the
 * clickable views only so their listeners can be removed later.
 */
package com.example.sandley.view.my.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View rechargeView;

  private View backView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mRecharge' and method 'onClick'");
    target.mRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mRecharge'", TextView.class);
    rechargeView = view;
    // The debouncing listener drops further clicks until it resets, so a quick double tap opens
    // the recharge screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.rl_card_number, "field 'mCardNumber'", RelativeLayout.class);
    target.mTableNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTableNumber'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTip'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    WalletActivity target = this.target;
    // A second unbind is rejected, because clearing target on the first call marks the binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecharge = null;
    target.mCardNumber = null;
    target.mTableNumber = null;
    target.mMoney = null;
    target.mTip = null;
    target.mTvTitle = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
