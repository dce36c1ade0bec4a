/*
 * Looks up the tv_content TextView in the item view and assigns it to the
 * TableMessageReminderViewHolder's tvContent field. unbind clears that field and the stored
 * holder, and throws if called a second time.
 */
package com.example.sandley.view.home.table_message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class TableMessageReminderViewHolder_ViewBinding implements Unbinder {
  private TableMessageReminderViewHolder target;

  @UiThread
  public TableMessageReminderViewHolder_ViewBinding(TableMessageReminderViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableMessageReminderViewHolder target = this.target;
    // target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
