/*
 * Binds the evaluation screen's views into EcaluateOrderActivity fields and sends every clickable
 * one to the activity's single onClick(View). The constructor looks up each view by id under the
 * given root and casts it into the matching field. It keeps each clickable view in a private field
 * so unbind can later detach its listener. There are five distribution star images, five attitude
 * star images, tvRight and iv_back, and all of them share the same handler, so the activity tells
 * them apart by the view it receives. unbind clears everything in one pass and may run only once.
 */
package com.example.sandley.view.my.me_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class EcaluateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private EcaluateOrderActivity target;

  /**
   * Raw views kept only so unbind can remove their listeners; the activity's typed fields are
   * cleared separately.
   */
  private View ivDistributionOneView;

  private View ivDistributionTwoView;

  private View ivDistributionThreeView;

  private View ivDistributionFourView;

  private View ivDistributionFiveView;

  private View ivAttitudeOneView;

  private View ivAttitudeTwoView;

  private View ivAttitudeThreeView;

  private View ivAttitudeFourView;

  private View ivAttitudeFiveView;

  private View tvRightView;

  private View ivBackView;

  @UiThread
  public EcaluateOrderActivity_ViewBinding(EcaluateOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; a required id that is not yet in the hierarchy makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcaluateOrderActivity_ViewBinding(final EcaluateOrderActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle and rcy are plain fields with no click handler, so no raw view is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    // The view is found once and then cast, because it serves both as a field and as a click
    // source; the description string names both uses in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_distribution_one, "field 'ivDistributionOne' and method 'onClick'");
    target.ivDistributionOne = Utils.castView(view, R.id.iv_distribution_one, "field 'ivDistributionOne'", ImageView.class);
    ivDistributionOneView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // rapid double tap on any bound view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_distribution_two, "field 'ivDistributionTwo' and method 'onClick'");
    target.ivDistributionTwo = Utils.castView(view, R.id.iv_distribution_two, "field 'ivDistributionTwo'", ImageView.class);
    ivDistributionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_distribution_three, "field 'ivDistributionThree' and method 'onClick'");
    target.ivDistributionThree = Utils.castView(view, R.id.iv_distribution_three, "field 'ivDistributionThree'", ImageView.class);
    ivDistributionThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_distribution_four, "field 'ivDistributionFour' and method 'onClick'");
    target.ivDistributionFour = Utils.castView(view, R.id.iv_distribution_four, "field 'ivDistributionFour'", ImageView.class);
    ivDistributionFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_distribution_five, "field 'ivDistributionFive' and method 'onClick'");
    target.ivDistributionFive = Utils.castView(view, R.id.iv_distribution_five, "field 'ivDistributionFive'", ImageView.class);
    ivDistributionFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The attitude row repeats the distribution row's pattern: field, kept view, then the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_attitude_one, "field 'ivAttitudeOne' and method 'onClick'");
    target.ivAttitudeOne = Utils.castView(view, R.id.iv_attitude_one, "field 'ivAttitudeOne'", ImageView.class);
    ivAttitudeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attitude_two, "field 'ivAttitudeTwo' and method 'onClick'");
    target.ivAttitudeTwo = Utils.castView(view, R.id.iv_attitude_two, "field 'ivAttitudeTwo'", ImageView.class);
    ivAttitudeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attitude_three, "field 'ivAttitudeThree' and method 'onClick'");
    target.ivAttitudeThree = Utils.castView(view, R.id.iv_attitude_three, "field 'ivAttitudeThree'", ImageView.class);
    ivAttitudeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attitude_four, "field 'ivAttitudeFour' and method 'onClick'");
    target.ivAttitudeFour = Utils.castView(view, R.id.iv_attitude_four, "field 'ivAttitudeFour'", ImageView.class);
    ivAttitudeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attitude_five, "field 'ivAttitudeFive' and method 'onClick'");
    target.ivAttitudeFive = Utils.castView(view, R.id.iv_attitude_five, "field 'ivAttitudeFive'", ImageView.class);
    ivAttitudeFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvRight is both a field and a click source, like the star images.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound only for its click and has no activity field, so unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // Reads the target into a local before nulling the field, so it can clear the activity's
    // fields after marking the binding as spent.
    EcaluateOrderActivity target = this.target;
    // A second unbind call lands here and throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code that runs after unbind must not
    // touch them.
    target.tvTitle = null;
    target.rcy = null;
    target.ivDistributionOne = null;
    target.ivDistributionTwo = null;
    target.ivDistributionThree = null;
    target.ivDistributionFour = null;
    target.ivDistributionFive = null;
    target.ivAttitudeOne = null;
    target.ivAttitudeTwo = null;
    target.ivAttitudeThree = null;
    target.ivAttitudeFour = null;
    target.ivAttitudeFive = null;
    target.tvRight = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    ivDistributionOneView.setOnClickListener(null);
    ivDistributionOneView = null;
    ivDistributionTwoView.setOnClickListener(null);
    ivDistributionTwoView = null;
    ivDistributionThreeView.setOnClickListener(null);
    ivDistributionThreeView = null;
    ivDistributionFourView.setOnClickListener(null);
    ivDistributionFourView = null;
    ivDistributionFiveView.setOnClickListener(null);
    ivDistributionFiveView = null;
    ivAttitudeOneView.setOnClickListener(null);
    ivAttitudeOneView = null;
    ivAttitudeTwoView.setOnClickListener(null);
    ivAttitudeTwoView = null;
    ivAttitudeThreeView.setOnClickListener(null);
    ivAttitudeThreeView = null;
    ivAttitudeFourView.setOnClickListener(null);
    ivAttitudeFourView = null;
    ivAttitudeFiveView.setOnClickListener(null);
    ivAttitudeFiveView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
