/*
 * Binds the balance activity's four views by id from a root view into its fields, and clears them
 * again on unbind. The one-argument constructor takes the activity's decor view as the search
 * root.
 */
package com.example.sandley.view.my.de_coin_balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class DeCoinBalanceActivity_ViewBinding implements Unbinder {
  private DeCoinBalanceActivity target;

  @UiThread
  public DeCoinBalanceActivity_ViewBinding(DeCoinBalanceActivity target) {
    // The decor view is the top of the activity's window, so every view in the activity's layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeCoinBalanceActivity_ViewBinding(DeCoinBalanceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type. The quoted field name appears
    // in that error message.
    target.mHeadBackground = Utils.findRequiredViewAsType(source, R.id.rl_head_background, "field 'mHeadBackground'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumber'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeCoinBalanceActivity target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields, so any later call to unbind fails at the check above.
    this.target = null;

    target.mHeadBackground = null;
    target.recyclerView = null;
    target.mNumber = null;
    target.mIvBack = null;
  }
}
