/*
 * Connects AddressActivity's annotated fields to views found under a root view, and routes clicks
 * on the add-address and back views to the activity's onClick, which switches on the view id.
 * unbind undoes this once: it clears the fields and both listeners. Any later call throws
 * IllegalStateException.
 */
package com.example.sandley.view.my.address;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view2131165778;

  private View view2131165348;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from the layout or has the wrong type,
    // so a layout mismatch fails here at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    view2131165778 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before forwarding the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back view has no field of its own; it is kept only in view2131165348 so its listener can
    // be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131165348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call throw.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvAddAddress = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity along with the cleared fields.
    view2131165778.setOnClickListener(null);
    view2131165778 = null;
    view2131165348.setOnClickListener(null);
    view2131165348 = null;
  }
}
