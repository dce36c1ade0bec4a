/*
 * Connects NewMobileActivity's five view fields and three clickable views to the layout and
 * releases them on unbind. tv_verification_code and tv_define are both fields and click sources,
 * so one lookup feeds both the cast field and the listener; iv_back is only a click source. All
 * three listeners call the same onClick, which branches on the view id.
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

public class NewMobileActivity_ViewBinding implements Unbinder {
  private NewMobileActivity target;

  private View tvVerificationCode;

  private View tvDefine;

  private View ivBack;

  @UiThread
  public NewMobileActivity_ViewBinding(NewMobileActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMobileActivity_ViewBinding(final NewMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // A single lookup serves both the field and the click binding. castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mVerificationCode' and method 'onClick'");
    target.mVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mVerificationCode'", TextView.class);
    // The view is kept here so unbind can later detach its listener.
    tvVerificationCode = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards the
    // click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'mDefine' and method 'onClick'");
    target.mDefine = Utils.castView(view, R.id.tv_define, "field 'mDefine'", TextView.class);
    tvDefine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if the layout lacks et_new_mobile or the view there is not an EditText.
    target.mNewMobile = Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'mNewMobile'", EditText.class);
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
    NewMobileActivity target = this.target;
    // Calling unbind twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mVerificationCode = null;
    target.mDefine = null;
    target.mNewMobile = null;
    target.mCode = null;

    // Clearing the listeners means the views no longer reference the activity through these
    // anonymous classes.
    tvVerificationCode.setOnClickListener(null);
    tvVerificationCode = null;
    tvDefine.setOnClickListener(null);
    tvDefine = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
