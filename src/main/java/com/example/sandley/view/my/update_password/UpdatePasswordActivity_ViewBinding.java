/*
 * Connects UpdatePasswordActivity's annotated fields and its onClick method to the views of its
 * layout, and undoes that on unbind. The constructor looks up each id under the source view and
 * stores the view on the activity. For clickable ids it also keeps the view in a private field and
 * attaches a debouncing listener that forwards to target.onClick. unbind may run only once: it
 * clears the activity's fields and removes those listeners.
 */
package com.example.sandley.view.my.update_password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null here marks the bindings as already cleared.
   */
  private UpdatePasswordActivity target;

  /**
   * These four views are kept only so that unbind can detach their click listeners. In order they
   * hold iv_eye, tv_verification_code, tv_define and iv_back.
   */
  private View view7f0700c1;

  private View view7f070355;

  private View view7f070288;

  private View view7f0700a4;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the member in that error.
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mNewPassword'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mCode'", EditText.class);
    // iv_eye is both a field and a click target, so one lookup feeds the cast field, the stored
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mEye' and method 'onClick'");
    target.mEye = Utils.castView(view, R.id.iv_eye, "field 'mEye'", ImageView.class);
    view7f0700c1 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding. Every listener
    // here calls the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'onClick'");
    target.mTvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
    view7f070355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'mTvDefine' and method 'onClick'");
    target.mTvDefine = Utils.castView(view, R.id.tv_define, "field 'mTvDefine'", TextView.class);
    view7f070288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobile'", TextView.class);
    // iv_back is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0700a4 = view;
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
    UpdatePasswordActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewPassword = null;
    target.mCode = null;
    target.mEye = null;
    target.mTvVerificationCode = null;
    target.mTvDefine = null;
    target.mTvTitle = null;
    target.mMobile = null;

    // Removing the listeners drops the forwarding closures, so the views no longer keep a
    // reference to the activity.
    view7f0700c1.setOnClickListener(null);
    view7f0700c1 = null;
    view7f070355.setOnClickListener(null);
    view7f070355 = null;
    view7f070288.setOnClickListener(null);
    view7f070288 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
  }
}
