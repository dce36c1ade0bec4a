/*
 * Connects OpinionActivity's layout to its fields and click handler. The constructor looks up each
 * id under a source view and writes typed references into the activity. Clicks on the back button,
 * the three picture slots, their three delete buttons and the confirm text all go to the
 * activity's onClick. unbind undoes all of this. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content is set. A missing id makes the
 * lookup throw, naming the field or method in its message.
 */
package com.example.sandley.view.service.opinion;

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

public class OpinionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OpinionActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can clear their
   * listeners after nulling those fields. The back button has no activity field at all.
   */
  private View ivBackView;

  private View ivPicOneView;

  private View ivPicTwoView;

  private View ivPicThreeView;

  private View tvDefineView;

  private View ivDeletePicOneView;

  private View ivDeletePicTwoView;

  private View ivDeletePicThreeView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    // Reused for every lookup, so each clickable view is saved to its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle and etContent are bound as fields only and get no listener, so unbind has no
    // listener to clear for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_one, "field 'ivPicOne' and method 'onClick'");
    // castView checks the found view against ImageView and throws, naming the field, if the layout
    // uses another type.
    target.ivPicOne = Utils.castView(view, R.id.iv_pic_one, "field 'ivPicOne'", ImageView.class);
    ivPicOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_two, "field 'ivPicTwo' and method 'onClick'");
    target.ivPicTwo = Utils.castView(view, R.id.iv_pic_two, "field 'ivPicTwo'", ImageView.class);
    ivPicTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_three, "field 'ivPicThree' and method 'onClick'");
    target.ivPicThree = Utils.castView(view, R.id.iv_pic_three, "field 'ivPicThree'", ImageView.class);
    ivPicThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic_one, "field 'ivDeletePicOne' and method 'onClick'");
    target.ivDeletePicOne = Utils.castView(view, R.id.iv_delete_pic_one, "field 'ivDeletePicOne'", ImageView.class);
    ivDeletePicOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic_two, "field 'ivDeletePicTwo' and method 'onClick'");
    target.ivDeletePicTwo = Utils.castView(view, R.id.iv_delete_pic_two, "field 'ivDeletePicTwo'", ImageView.class);
    ivDeletePicTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic_three, "field 'ivDeletePicThree' and method 'onClick'");
    target.ivDeletePicThree = Utils.castView(view, R.id.iv_delete_pic_three, "field 'ivDeletePicThree'", ImageView.class);
    ivDeletePicThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    tvDefineView = view;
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
    // The field is nulled before any view is touched, so a second call fails at the check below.
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.ivPicOne = null;
    target.ivPicTwo = null;
    target.ivPicThree = null;
    target.ivDeletePicOne = null;
    target.ivDeletePicTwo = null;
    target.ivDeletePicThree = null;
    target.tvDefine = null;

    // Clearing each listener drops the anonymous listener, which holds the activity, from the
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPicOneView.setOnClickListener(null);
    ivPicOneView = null;
    ivPicTwoView.setOnClickListener(null);
    ivPicTwoView = null;
    ivPicThreeView.setOnClickListener(null);
    ivPicThreeView = null;
    tvDefineView.setOnClickListener(null);
    tvDefineView = null;
    ivDeletePicOneView.setOnClickListener(null);
    ivDeletePicOneView = null;
    ivDeletePicTwoView.setOnClickListener(null);
    ivDeletePicTwoView = null;
    ivDeletePicThreeView.setOnClickListener(null);
    ivDeletePicThreeView = null;
  }
}
