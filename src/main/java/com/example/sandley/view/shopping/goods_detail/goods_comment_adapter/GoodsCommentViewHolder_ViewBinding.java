/*
 * Connects GoodsCommentViewHolder's annotated fields to the views of its layout when constructed,
 * and clears them again in unbind.
 */
package com.example.sandley.view.shopping.goods_detail.goods_comment_adapter;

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

public class GoodsCommentViewHolder_ViewBinding implements Unbinder {
  private GoodsCommentViewHolder target;

  @UiThread
  public GoodsCommentViewHolder_ViewBinding(GoodsCommentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has another type.
    // A layout lacking any of these six views therefore fails when the holder is bound rather than
    // later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.llGoodsMessage = Utils.findRequiredViewAsType(source, R.id.ll_goods_message, "field 'llGoodsMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.rcy = null;
    target.ivGoodsPic = null;
    target.llGoodsMessage = null;
  }
}
