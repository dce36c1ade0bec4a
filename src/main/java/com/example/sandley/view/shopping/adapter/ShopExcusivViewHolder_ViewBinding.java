/*
 * Binds the holder's four view fields to the views with matching ids in the row, and clears them
 * again on unbind. The constructor fails if any view is missing or has the wrong type. unbind may
 * run only once, and a second call throws IllegalStateException.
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

public class ShopExcusivViewHolder_ViewBinding implements Unbinder {
  private ShopExcusivViewHolder target;

  @UiThread
  public ShopExcusivViewHolder_ViewBinding(ShopExcusivViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopExcusivViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind call hits the check above
    // instead of nulling fields again.
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvDeli = null;
  }
}
