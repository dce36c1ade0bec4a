/*
 * Looks up the seven row views of SwitchAccountViewHolder in the inflated item view and assigns
 * them to its fields, then nulls them on unbind. There are no click bindings here, so unbind only
 * clears fields and detaches no listeners.
 */
package com.example.sandley.view.my.switch_account.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SwitchAccountViewHolder_ViewBinding implements Unbinder {
  private SwitchAccountViewHolder target;

  @UiThread
  public SwitchAccountViewHolder_ViewBinding(SwitchAccountViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if item_acount lacks the id or the view has another type. The row layout
    // and these fields must therefore change together.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvSurfaceNum = Utils.findRequiredViewAsType(source, R.id.tv_surface_num, "field 'tvSurfaceNum'", TextView.class);
    target.tvSurfaceType = Utils.findRequiredViewAsType(source, R.id.tv_surface_type, "field 'tvSurfaceType'", TextView.class);
    target.llCurrent = Utils.findRequiredViewAsType(source, R.id.ll_current, "field 'llCurrent'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'tvPosition'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Bound as a plain View with no type cast, so any view type in the layout is accepted here.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAccountViewHolder target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvSurfaceNum = null;
    target.tvSurfaceType = null;
    target.llCurrent = null;
    target.tvPosition = null;
    target.tvAddress = null;
    target.view = null;
  }
}
