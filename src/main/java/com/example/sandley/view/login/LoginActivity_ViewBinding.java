/*
 * Binds nine views of the login layout to LoginActivity fields and attaches click handling for
 * five ids, each forwarded to LoginActivity.onClick. The click views are looked up in a loop over
 * an id array and kept in clickViews so unbind can detach each listener. unbind nulls the fields
 * and listeners and may be called only once.
 */
package com.example.sandley.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the views that received a listener; the constructor fills it and unbind walks it.
   */
  private View[] clickViews;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Resolves ids from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mAccount'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    target.mLlForget = Utils.findRequiredViewAsType(source, R.id.ll_forget, "field 'mLlForget'", LinearLayout.class);
    target.mForgetAccount = Utils.findRequiredViewAsType(source, R.id.et_forget_account, "field 'mForgetAccount'", EditText.class);
    target.mForgetMobile = Utils.findRequiredViewAsType(source, R.id.et_forget_mobile, "field 'mForgetMobile'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mCode'", EditText.class);
    target.mTvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mNewPassword'", EditText.class);
    // tv_verification_code is also bound to the mTvVerificationCode field above and gets a
    // listener here too.
    int[] clickIds = {R.id.tv_login, R.id.tv_forget_password, R.id.tv_verification_code, R.id.tv_define, R.id.tv_back_login};
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      View view = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
      // Each view gets its own debouncing listener, and every one calls target.onClick, which
      // switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      clickViews[i] = view;
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLogin = null;
    target.mAccount = null;
    target.mPassword = null;
    target.mLlForget = null;
    target.mForgetAccount = null;
    target.mForgetMobile = null;
    target.mCode = null;
    target.mTvVerificationCode = null;
    target.mNewPassword = null;

    // The anonymous listeners capture target, so removing them drops the views' hold on the
    // activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
