/*
 * Binds BackOrderViewHolder's thirteen view fields, including the nested RecyclerView and the
 * bottom bar, from one order row, and clears them in unbind. Every lookup is required, so
 * item_order must contain each id with a matching view type, or construction fails and names the
 * field. unbind may run only once, and the holder's adapter and callback fields are left as they
 * are.
 */
package com.example.sandley.view.my.me_order.backorder_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BackOrderViewHolder_ViewBinding implements Unbinder {
  private BackOrderViewHolder target;

  @UiThread
  public BackOrderViewHolder_ViewBinding(BackOrderViewHolder target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // rcy is looked up as a RecyclerView so that refreshView can give it a layout manager and an
    // adapter.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalPiece = Utils.findRequiredViewAsType(source, R.id.tv_total_piece, "field 'tvTotalPiece'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvConfirmReceiving = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receiving, "field 'tvConfirmReceiving'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    // llBottom is cast to LinearLayout here, and the holder hides it on every bind.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvCancleOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancleOrder'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvLogistice = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistice'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above instead of running again.
    this.target = null;

    target.tvShopName = null;
    target.tvOrderType = null;
    target.rcy = null;
    target.tvTotalPrice = null;
    target.tvTotalPiece = null;
    target.tvPay = null;
    target.tvConfirmReceiving = null;
    target.tvEvaluate = null;
    target.llBottom = null;
    target.tvCancleOrder = null;
    target.tvRefund = null;
    target.tvLogistice = null;
    target.tvDeli = null;
  }
}
