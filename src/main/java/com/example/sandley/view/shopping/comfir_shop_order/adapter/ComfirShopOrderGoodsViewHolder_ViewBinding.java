/*
 * Fills the six @BindView fields of ComfirShopOrderGoodsViewHolder from the row view passed in,
 * checking each view's presence and type. This binding registers no click listeners. unbind clears
 * those fields, and it can run only once, because it nulls target first and a second call then
 * throws.
 */
package com.example.sandley.view.shopping.comfir_shop_order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ComfirShopOrderGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private ComfirShopOrderGoodsViewHolder target;

  @UiThread
  public ComfirShopOrderGoodsViewHolder_ViewBinding(ComfirShopOrderGoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_comfir_order_goods or the view is the
    // wrong class, naming the field in the message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComfirShopOrderGoodsViewHolder target = this.target;
    // Failing here stops a double unbind from silently nulling the fields of a holder that has
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvTotal = null;
    target.tvSpec = null;
    target.tvDeli = null;
  }
}
