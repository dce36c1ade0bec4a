/*
 * Binds the single ivPic field of a FamilyDetailViewHolder from its item view and clears it again
 * in unbind.
 */
package com.example.sandley.view.shopping.family_detail_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class FamilyDetailViewHolder_ViewBinding implements Unbinder {
  private FamilyDetailViewHolder target;

  /**
   * Source is the holder's item view, so item_family_detail_pic must contain iv_pic or
   * construction fails.
   */
  @UiThread
  public FamilyDetailViewHolder_ViewBinding(FamilyDetailViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDetailViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
