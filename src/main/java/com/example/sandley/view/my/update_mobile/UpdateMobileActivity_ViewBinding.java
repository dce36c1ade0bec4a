/*
 * Connects UpdateMobileActivity's five view fields and three clickable views to the layout and
 * releases them on unbind. tv_verification_code and tv_next are both fields and click sources, so
 * one lookup feeds both the cast field and the listener; iv_back is only a click source. Every
 * listener calls the activity's single onClick, which branches on the view id.
 */
package com.example.sandley.view.my.update_mobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class UpdateMobileActivity_ViewBinding implements Unbinder {
  private UpdateMobileActivity target;

  private View tvVerificationCode;

  private View tvNext;

  private View ivBack;

  @UiThread
  public UpdateMobileActivity_ViewBinding(UpdateMobileActivity target) {
    // The one-argument form searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMobileActivity_ViewBinding(final UpdateMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click binding. castView then confirms the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mVerificationCode' and method 'onClick'");
    target.mVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mVerificationCode'", TextView.class);
    // The view is stored so unbind can remove its listener.
    tvVerificationCode = view;
    // The debouncing listener ignores a click that follows another too quickly, then calls
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.tv_next, "field 'mNext'", TextView.class);
    tvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if tv_mobile is missing from the layout or is not a TextView.
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobile'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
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
    UpdateMobileActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mVerificationCode = null;
    target.mNext = null;
    target.mMobile = null;
    target.mCode = null;

    // Removing the listeners drops the views' references to the activity.
    tvVerificationCode.setOnClickListener(null);
    tvVerificationCode = null;
    tvNext.setOnClickListener(null);
    tvNext = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
