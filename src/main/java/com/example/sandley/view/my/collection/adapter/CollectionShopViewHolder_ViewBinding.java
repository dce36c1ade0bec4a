/*
 * Looks up the four supplier-row views by id and assigns them to the CollectionShopViewHolder
 * fields; unbind clears them. Each lookup fails if its id is missing from the row or the view has
 * a different type. The ids must therefore stay in step with item_collection_shop, which
 * CollectionShopAdapter inflates.
 */
package com.example.sandley.view.my.collection.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CollectionShopViewHolder_ViewBinding implements Unbinder {
  private CollectionShopViewHolder target;

  @UiThread
  public CollectionShopViewHolder_ViewBinding(CollectionShopViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionShopViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
  }
}
