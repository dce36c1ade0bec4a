/*
 * Connects EcaluateViewHolder's annotated fields to the views under a given root, and later clears
 * them. The constructor fills every field at once, and unbind clears them exactly once.
 */
package com.example.sandley.view.my.me_order.ecaluate_adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class EcaluateViewHolder_ViewBinding implements Unbinder {
  private EcaluateViewHolder target;

  @UiThread
  public EcaluateViewHolder_ViewBinding(EcaluateViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws IllegalStateException
    // naming the field when the id is missing from the layout or the view has another type.
    target.ivEcaluateOne = Utils.findRequiredViewAsType(source, R.id.iv_ecaluate_one, "field 'ivEcaluateOne'", ImageView.class);
    target.ivEcaluateTwo = Utils.findRequiredViewAsType(source, R.id.iv_ecaluate_two, "field 'ivEcaluateTwo'", ImageView.class);
    target.ivEcaluateThree = Utils.findRequiredViewAsType(source, R.id.iv_ecaluate_three, "field 'ivEcaluateThree'", ImageView.class);
    target.ivEcaluateFour = Utils.findRequiredViewAsType(source, R.id.iv_ecaluate_four, "field 'ivEcaluateFour'", ImageView.class);
    target.ivEcaluateFive = Utils.findRequiredViewAsType(source, R.id.iv_ecaluate_five, "field 'ivEcaluateFive'", ImageView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcaluateViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer points at the holder.
    this.target = null;

    // Nulling the fields drops the holder's references to the views; any later use of these fields
    // in the holder throws NullPointerException.
    target.ivEcaluateOne = null;
    target.ivEcaluateTwo = null;
    target.ivEcaluateThree = null;
    target.ivEcaluateFour = null;
    target.ivEcaluateFive = null;
    target.ivGoodsPic = null;
    target.etContent = null;
    target.rcy = null;
    target.llParent = null;
  }
}
