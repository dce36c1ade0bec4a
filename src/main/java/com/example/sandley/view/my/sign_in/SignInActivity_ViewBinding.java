/*
 * Connects SignInActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type, stores it on the activity
 * and hangs a debounced listener on tv_sign_in and iv_back that forwards to onClick. unbind
 * reverses this: it nulls every field, removes both listeners and drops the activity reference,
 * and may run only once.
 */
package com.example.sandley.view.my.sign_in;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Kept only so unbind can detach the click listeners installed below.
   */
  private View signInView;
  private View backView;
  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Without an explicit root, lookups start from the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // from this description; castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'mSignIn' and method 'onClick'");
    target.mSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'mSignIn'", TextView.class);
    signInView = view;
    // ButterKnife's debouncing listener ignores clicks until it is re-enabled on a later
    // main-thread pass, so a rapid double tap sends one sign request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWeek_1 = Utils.findRequiredViewAsType(source, R.id.tv_week_1, "field 'mWeek_1'", TextView.class);
    target.mWeek_2 = Utils.findRequiredViewAsType(source, R.id.tv_week_2, "field 'mWeek_2'", TextView.class);
    target.mWeek_3 = Utils.findRequiredViewAsType(source, R.id.tv_week_3, "field 'mWeek_3'", TextView.class);
    target.mWeek_4 = Utils.findRequiredViewAsType(source, R.id.tv_week_4, "field 'mWeek_4'", TextView.class);
    target.mWeek_5 = Utils.findRequiredViewAsType(source, R.id.tv_week_5, "field 'mWeek_5'", TextView.class);
    target.mWeek_6 = Utils.findRequiredViewAsType(source, R.id.tv_week_6, "field 'mWeek_6'", TextView.class);
    target.mWeek_7 = Utils.findRequiredViewAsType(source, R.id.tv_week_7, "field 'mWeek_7'", TextView.class);
    target.mDay_1 = Utils.findRequiredViewAsType(source, R.id.tv_day_1, "field 'mDay_1'", TextView.class);
    target.mDay_2 = Utils.findRequiredViewAsType(source, R.id.tv_day_2, "field 'mDay_2'", TextView.class);
    target.mDay_3 = Utils.findRequiredViewAsType(source, R.id.tv_day_3, "field 'mDay_3'", TextView.class);
    target.mDay_4 = Utils.findRequiredViewAsType(source, R.id.tv_day_4, "field 'mDay_4'", TextView.class);
    target.mDay_5 = Utils.findRequiredViewAsType(source, R.id.tv_day_5, "field 'mDay_5'", TextView.class);
    target.mDay_6 = Utils.findRequiredViewAsType(source, R.id.tv_day_6, "field 'mDay_6'", TextView.class);
    // The cast must match the layout: anything other than an ImageView here fails at bind time.
    target.mDay_7 = Utils.findRequiredViewAsType(source, R.id.tv_day_7, "field 'mDay_7'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mSignComplete = Utils.findRequiredViewAsType(source, R.id.tv_sign_complete, "field 'mSignComplete'", TextView.class);
    target.mSginPrompt = Utils.findRequiredViewAsType(source, R.id.tv_sgin_in_prompt, "field 'mSginPrompt'", TextView.class);
    // The back arrow has no field, so it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    SignInActivity target = this.target;
    // A second unbind throws instead of running again, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignIn = null;
    target.mWeek_1 = null;
    target.mWeek_2 = null;
    target.mWeek_3 = null;
    target.mWeek_4 = null;
    target.mWeek_5 = null;
    target.mWeek_6 = null;
    target.mWeek_7 = null;
    target.mDay_1 = null;
    target.mDay_2 = null;
    target.mDay_3 = null;
    target.mDay_4 = null;
    target.mDay_5 = null;
    target.mDay_6 = null;
    target.mDay_7 = null;
    target.mWebView = null;
    target.mSignComplete = null;
    target.mSginPrompt = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are now
    // null.
    signInView.setOnClickListener(null);
    signInView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
