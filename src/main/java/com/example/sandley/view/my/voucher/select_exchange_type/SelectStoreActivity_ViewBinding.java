/*
 * Connects SelectStoreActivity to its layout. It finds the title, the add-address text and the
 * RecyclerView by id and stores them in the activity's fields. Clicks on the back button reach the
 * activity's no-argument onClick through a debouncing listener. unbind clears those fields and
 * that listener, and throws if it is called a second time.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SelectStoreActivity_ViewBinding implements Unbinder {
  private SelectStoreActivity target;

  private View view2131165348;

  @UiThread
  public SelectStoreActivity_ViewBinding(SelectStoreActivity target) {
    // Searching from the decor view means the lookups succeed only after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStoreActivity_ViewBinding(final SelectStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131165348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddAddress = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    view2131165348.setOnClickListener(null);
    view2131165348 = null;
  }
}
