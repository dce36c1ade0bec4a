/*
 * Fills the three @BindView fields of ComfirShopOrderViewHolder from the row view passed in: the
 * shop name, the nested goods list and the freight text. unbind clears them and throws if called
 * twice.
 */
package com.example.sandley.view.shopping.comfir_shop_order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ComfirShopOrderViewHolder_ViewBinding implements Unbinder {
  private ComfirShopOrderViewHolder target;

  @UiThread
  public ComfirShopOrderViewHolder_ViewBinding(ComfirShopOrderViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The nested list must be a RecyclerView, or the lookup throws with this field named in the
    // message.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComfirShopOrderViewHolder target = this.target;
    // target is cleared before the fields, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rcy = null;
    target.tvFreight = null;
  }
}
