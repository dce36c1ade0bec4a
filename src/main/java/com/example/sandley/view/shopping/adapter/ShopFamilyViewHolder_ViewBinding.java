/*
 * Fills a ShopFamilyViewHolder's picture, goods name and price fields from the item view passed
 * in, and unbind clears them again.
 */
package com.example.sandley.view.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ShopFamilyViewHolder_ViewBinding implements Unbinder {
  private ShopFamilyViewHolder target;

  /**
   * Only the view-root constructor exists, since a holder has no window; a missing id or a wrong
   * widget type fails here rather than later.
   */
  @UiThread
  public ShopFamilyViewHolder_ViewBinding(ShopFamilyViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFamilyViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
  }
}
