/*
 * Assigns the tv_type, tv_money and tv_time TextViews of a top-up row to the matching fields of a
 * TableRechargeRecordViewHolder, looking each up by id under the item view. The holder's
 * refreshView writes to all three, and findRequiredViewAsType throws if any of them is missing or
 * not a TextView. unbind clears them once, and a second call throws.
 */
package com.example.sandley.view.home.table_recharge_record.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class TableRechargeRecordViewHolder_ViewBinding implements Unbinder {
  private TableRechargeRecordViewHolder target;

  @UiThread
  public TableRechargeRecordViewHolder_ViewBinding(TableRechargeRecordViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableRechargeRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvMoney = null;
    target.tvTime = null;
  }
}
