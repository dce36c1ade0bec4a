package com.example.sandley.view.my.me_order.ecaluate_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class EcaluateSelectPicViewHolder_ViewBinding implements Unbinder {
  private EcaluateSelectPicViewHolder target;

  @UiThread
  public EcaluateSelectPicViewHolder_ViewBinding(EcaluateSelectPicViewHolder target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcaluateSelectPicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivPic = null;
  }
}
