/*
 * Binds the tv_title and tv_content TextViews of a message row into a TableMessageViewHolder by
 * id, failing with the field name if either is missing or not a TextView. unbind nulls both fields
 * and the stored holder, and a repeated unbind throws IllegalStateException.
 */
package com.example.sandley.view.home.table_message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class TableMessageViewHolder_ViewBinding implements Unbinder {
  private TableMessageViewHolder target;

  @UiThread
  public TableMessageViewHolder_ViewBinding(TableMessageViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
