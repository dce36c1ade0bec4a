/*
 * Binds the picture view and the delete icon of a release-screen picture holder from its item
 * view. unbind clears both fields and may run only once.
 */
package com.example.sandley.view.shopping.release.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ReleaseFamilyGoodsPicViewHolder_ViewBinding implements Unbinder {
  private ReleaseFamilyGoodsPicViewHolder target;

  @UiThread
  public ReleaseFamilyGoodsPicViewHolder_ViewBinding(ReleaseFamilyGoodsPicViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, so both fields are non-null after
    // construction.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseFamilyGoodsPicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast.
    this.target = null;

    target.ivPic = null;
    target.ivDelete = null;
  }
}
