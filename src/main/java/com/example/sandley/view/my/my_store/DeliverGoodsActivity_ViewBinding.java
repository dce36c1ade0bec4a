/*
 * Connects DeliverGoodsActivity's fields to views in its window and routes four clicks into the
 * activity's single onClick. A view that is both a field and a click target is found once, cast,
 * stored, and given a DebouncingOnClickListener; the back button gets only a listener. Each
 * clickable view is also kept in a private field so unbind can remove its listener after the
 * activity's fields are set to null.
 */
package com.example.sandley.view.my.my_store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class DeliverGoodsActivity_ViewBinding implements Unbinder {
  private DeliverGoodsActivity target;

  private View tvExpressNameView;
  private View ivSelectExpressView;
  private View tvDeliverGoodsView;
  private View ivBackView;

  @UiThread
  public DeliverGoodsActivity_ViewBinding(DeliverGoodsActivity target) {
    // Uses the window's decor view as the search root, so all ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverGoodsActivity_ViewBinding(final DeliverGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, and it appears in the error thrown if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_express_name, "field 'tvExpressName' and method 'onClick'");
    target.tvExpressName = Utils.castView(view, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    tvExpressNameView = view;
    // Debouncing ignores clicks on any bound view until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_express, "field 'ivSelectExpress' and method 'onClick'");
    target.ivSelectExpress = Utils.castView(view, R.id.iv_select_express, "field 'ivSelectExpress'", ImageView.class);
    ivSelectExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etWaybillName = Utils.findRequiredViewAsType(source, R.id.et_waybill_name, "field 'etWaybillName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_deliver_goods, "field 'tvDeliverGoods' and method 'onClick'");
    target.tvDeliverGoods = Utils.castView(view, R.id.tv_deliver_goods, "field 'tvDeliverGoods'", TextView.class);
    tvDeliverGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, so only the listener is kept, for unbind.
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
    DeliverGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvExpressName = null;
    target.ivSelectExpress = null;
    target.etWaybillName = null;
    target.tvDeliverGoods = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    tvExpressNameView.setOnClickListener(null);
    tvExpressNameView = null;
    ivSelectExpressView.setOnClickListener(null);
    ivSelectExpressView = null;
    tvDeliverGoodsView.setOnClickListener(null);
    tvDeliverGoodsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
