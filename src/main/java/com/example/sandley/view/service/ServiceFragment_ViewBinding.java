/*
 * Wires ServiceFragment to its inflated view. The phone TextView is assigned to the fragment
 * field, and the four menu rows get click listeners that call the fragment's onClick with the
 * tapped view. Each row is kept in its own field only so unbind can detach its listener, and
 * unbind then drops every reference.
 */
package com.example.sandley.view.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  private View userManualView;

  private View suggestionsView;

  private View aboutUsView;

  private View serviceMobileView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // The type check means tv_service_phone must be a TextView, or binding fails with the field
    // named in the message.
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_manual, "method 'onClick'");
    userManualView = view;
    // Debouncing keeps a rapid second tap from starting a second screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_suggestions, "method 'onClick'");
    suggestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_mobile, "method 'onClick'");
    serviceMobileView = view;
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
    ServiceFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServicePhone = null;

    userManualView.setOnClickListener(null);
    userManualView = null;
    suggestionsView.setOnClickListener(null);
    suggestionsView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    serviceMobileView.setOnClickListener(null);
    serviceMobileView = null;
  }
}
