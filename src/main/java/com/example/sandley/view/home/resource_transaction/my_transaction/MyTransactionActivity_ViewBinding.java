/*
 * Binds the transaction screen's header, tab and pager views into the activity. Clicks on the back
 * view and the two tab containers go to the activity's onClick. Each clickable view is found once
 * as a plain View, cast for its field, and also kept privately so unbind can remove its listener.
 * unbind clears the target before anything else, so calling it twice throws IllegalStateException.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class MyTransactionActivity_ViewBinding implements Unbinder {
  private MyTransactionActivity target;

  private View ivBackView;

  private View llSellView;

  private View llBuyView;

  @UiThread
  public MyTransactionActivity_ViewBinding(MyTransactionActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTransactionActivity_ViewBinding(final MyTransactionActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text appears only in the exception thrown when the id is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a click that follows another in quick succession, so a fast double tap on
    // back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    // The underline views need no specific type, so they are bound as plain View without a cast.
    target.viewSell = Utils.findRequiredView(source, R.id.view_sell, "field 'viewSell'");
    view = Utils.findRequiredView(source, R.id.ll_sell, "field 'llSell' and method 'onClick'");
    target.llSell = Utils.castView(view, R.id.ll_sell, "field 'llSell'", LinearLayout.class);
    llSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.viewBuy = Utils.findRequiredView(source, R.id.view_buy, "field 'viewBuy'");
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onClick'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSell = null;
    target.viewSell = null;
    target.llSell = null;
    target.tvBuy = null;
    target.viewBuy = null;
    target.llBuy = null;
    target.vp = null;

    // Removing listeners releases the anonymous classes, which capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSellView.setOnClickListener(null);
    llSellView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
  }
}
