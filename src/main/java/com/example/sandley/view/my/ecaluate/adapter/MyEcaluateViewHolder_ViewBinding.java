/*
 * Finds each view field of MyEcaluateViewHolder in the row view by id, casts it to the declared
 * type and stores it on the holder. On unbind it clears those fields again. The constructor must
 * run before refreshView touches any of the fields.
 */
package com.example.sandley.view.my.ecaluate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyEcaluateViewHolder_ViewBinding implements Unbinder {
  private MyEcaluateViewHolder target;

  @UiThread
  public MyEcaluateViewHolder_ViewBinding(MyEcaluateViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view has another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.llGoodsMessage = Utils.findRequiredViewAsType(source, R.id.ll_goods_message, "field 'llGoodsMessage'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEcaluateViewHolder target = this.target;
    // Unbinding is allowed once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.rcy = null;
    target.ivGoodsPic = null;
    target.llGoodsMessage = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
  }
}
