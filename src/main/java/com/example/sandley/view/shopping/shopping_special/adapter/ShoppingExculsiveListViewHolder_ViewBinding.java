/*
 * Connects the holder's four view fields to the views in its row and later clears them. The
 * constructor looks up and casts each id in the source view. unbind nulls the same fields and
 * drops the target, so any further unbind call fails.
 */
package com.example.sandley.view.shopping.shopping_special.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ShoppingExculsiveListViewHolder_ViewBinding implements Unbinder {
  private ShoppingExculsiveListViewHolder target;

  @UiThread
  public ShoppingExculsiveListViewHolder_ViewBinding(ShoppingExculsiveListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view class, so the row
    // layout must contain all four ids with these types.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDeli = Utils.findRequiredViewAsType(source, R.id.tv_deli, "field 'tvDeli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingExculsiveListViewHolder target = this.target;
    // A second unbind is an error, not a no-op, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvDeli = null;
  }
}
