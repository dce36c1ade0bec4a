/*
 * Connects EmissionsActivity's back icon, title, emissions and tip views under a given root, and
 * unbind sets those fields back to null. The back icon is the only view with a listener. It
 * forwards clicks to the activity's onClick, and its view is kept in viewIvBack so unbind can
 * still detach the listener after the activity's fields are cleared. Each lookup throws when an id
 * is absent from the layout or the view has another type, with the field name in the message.
 */
package com.example.sandley.view.home.emissons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class EmissionsActivity_ViewBinding implements Unbinder {
  private EmissionsActivity target;

  private View viewIvBack;

  @UiThread
  public EmissionsActivity_ViewBinding(EmissionsActivity target) {
    // Binding against the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmissionsActivity_ViewBinding(final EmissionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEmissions = Utils.findRequiredViewAsType(source, R.id.tv_emissions, "field 'tvEmissions'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmissionsActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvEmissions = null;
    target.tvTip = null;

    // viewIvBack is used here because target.ivBack was nulled just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
