/*
 * Connects an ExamineActivity to the views of its layout. The constructor looks up nine required
 * views by id and stores them in the activity's fields. Clicks on the back, refuse and adopt views
 * go to the activity's single onClick, with debouncing. Those three views are also kept here so
 * that unbind can detach their listeners. unbind must be called once, after the views are no
 * longer used: it clears the activity's fields and listeners, and a second call throws.
 */
package com.example.sandley.view.my.my_store;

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

public class ExamineActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the bindings count as cleared.
   */
  private ExamineActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the next two fields serve the same
   * purpose for their views.
   */
  private View view7f0700a4;

  private View view7f070305;

  private View view7f070255;

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etProposal = Utils.findRequiredViewAsType(source, R.id.et_proposal, "field 'etProposal'", EditText.class);
    // Lookup and cast are split so the raw view can be stored and given a listener; the
    // description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0700a4 = view;
    // The debouncing listener ignores repeat taps until the previous click is dispatched. All
    // three views call the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view7f070305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt' and method 'onClick'");
    target.tvAdopt = Utils.castView(view, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
    view7f070255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineActivity target = this.target;
    // Clearing this.target before the fields makes any second unbind fail immediately instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvAmount = null;
    target.tvTitle = null;
    target.etProposal = null;
    target.ivBack = null;
    target.tvRefuse = null;
    target.tvAdopt = null;
    target.tvReason = null;
    target.tvTime = null;

    // Listeners are removed so these views no longer hold the anonymous classes that reference the
    // activity.
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
    view7f070305.setOnClickListener(null);
    view7f070305 = null;
    view7f070255.setOnClickListener(null);
    view7f070255 = null;
  }
}
