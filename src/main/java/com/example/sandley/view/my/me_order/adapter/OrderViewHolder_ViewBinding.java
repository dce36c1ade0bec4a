/*
 * Binds the thirteen views of an order row to OrderViewHolder's fields and lets them be released.
 * Each lookup in the constructor throws if the layout lacks that id or the view has another type,
 * and the quoted field name appears in the message. Field names and ids differ for tvCancleOrder
 * (tv_cancel_order) and tvLogistice (tv_logistics).
 */
package com.example.sandley.view.my.me_order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  private OrderViewHolder target;

  @UiThread
  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // rcy is the nested goods list that OrderViewHolder gives a new adapter and layout manager on
    // every refresh.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalPiece = Utils.findRequiredViewAsType(source, R.id.tv_total_piece, "field 'tvTotalPiece'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvConfirmReceiving = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receiving, "field 'tvConfirmReceiving'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvCancleOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancleOrder'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvLogistice = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistice'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderViewHolder target = this.target;
    // Reading and clearing target first means a second unbind throws IllegalStateException rather
    // than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, including the nested
    // list.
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
