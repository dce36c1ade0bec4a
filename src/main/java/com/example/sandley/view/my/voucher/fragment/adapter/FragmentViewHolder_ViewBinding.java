/*
 * Fills FragmentViewHolder's ten view fields by looking up each id in the row view, and nulls them
 * again on unbind. The constructor must run before refreshView reads these fields. unbind may run
 * only once.
 */
package com.example.sandley.view.my.voucher.fragment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class FragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set here; it becomes null once unbind has run.
   */
  private FragmentViewHolder target;

  @UiThread
  public FragmentViewHolder_ViewBinding(FragmentViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is missing or the view has
    // another type, so item_voucher must contain all ten ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDis'", TextView.class);
    target.tvExchangeCode = Utils.findRequiredViewAsType(source, R.id.tv_exchange_code, "field 'tvExchangeCode'", TextView.class);
    target.tvSate = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvSate'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvReceivingGoods = Utils.findRequiredViewAsType(source, R.id.tv_receiving_goods, "field 'tvReceivingGoods'", TextView.class);
    target.tvLookStore = Utils.findRequiredViewAsType(source, R.id.tv_look_store, "field 'tvLookStore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind fail on the check above
    // instead of touching an already-cleared holder.
    this.target = null;

    target.tvName = null;
    target.tvDis = null;
    target.tvExchangeCode = null;
    target.tvSate = null;
    target.llButton = null;
    target.tvSelectType = null;
    target.tvLogistics = null;
    target.tvReceivingGoods = null;
    target.tvLookStore = null;
    target.tvTime = null;
  }
}
