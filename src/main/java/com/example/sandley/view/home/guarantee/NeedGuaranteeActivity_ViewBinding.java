/*
 * Binds the activity's views by id into its fields, and gives each of the eight clickable views a
 * debouncing listener that forwards to target.onClick. It keeps each clickable view so that unbind
 * can detach the listeners after clearing the activity's fields. A binding is used once: a second
 * unbind throws.
 */
package com.example.sandley.view.home.guarantee;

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

public class NeedGuaranteeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a repeated unbind can be detected.
   */
  private NeedGuaranteeActivity target;

  /**
   * Each of these eight fields keeps one clickable view, so that unbind can remove its listener
   * after the activity's own references are gone.
   */
  private View view7f0700a4;

  private View view7f0700e2;

  private View view7f0700e0;

  private View view7f0700df;

  private View view7f070288;

  private View view7f0700af;

  private View view7f0700b1;

  private View view7f0700b0;

  @UiThread
  public NeedGuaranteeActivity_ViewBinding(NeedGuaranteeActivity target) {
    // The window's decor view is the search root, so each id is looked up across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedGuaranteeActivity_ViewBinding(NeedGuaranteeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // lacking any bound view fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0700a4 = view;
    // The debouncing listener drops a click that arrives while an earlier one's re-enable is still
    // pending on the main thread, so a fast double tap fires onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no extra reference is kept
    // because there is no listener to clear.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_piv_one, "field 'ivPivOne' and method 'onClick'");
    target.ivPivOne = Utils.castView(view, R.id.iv_piv_one, "field 'ivPivOne'", ImageView.class);
    view7f0700e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_two, "field 'ivPicTwo' and method 'onClick'");
    target.ivPicTwo = Utils.castView(view, R.id.iv_pic_two, "field 'ivPicTwo'", ImageView.class);
    view7f0700e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_three, "field 'ivPicThree' and method 'onClick'");
    target.ivPicThree = Utils.castView(view, R.id.iv_pic_three, "field 'ivPicThree'", ImageView.class);
    view7f0700df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    // The submit button gets the same shared onClick, and its case in the activity runs the
    // validation and upload flow.
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    view7f070288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic_one, "field 'ivDeletePicOne' and method 'onClick'");
    target.ivDeletePicOne = Utils.castView(view, R.id.iv_delete_pic_one, "field 'ivDeletePicOne'", ImageView.class);
    view7f0700af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic_two, "field 'ivDeletePicTwo' and method 'onClick'");
    target.ivDeletePicTwo = Utils.castView(view, R.id.iv_delete_pic_two, "field 'ivDeletePicTwo'", ImageView.class);
    view7f0700b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic_three, "field 'ivDeletePicThree' and method 'onClick'");
    target.ivDeletePicThree = Utils.castView(view, R.id.iv_delete_pic_three, "field 'ivDeletePicThree'", ImageView.class);
    view7f0700b0 = view;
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
    NeedGuaranteeActivity target = this.target;
    // A second unbind throws instead of silently clearing fields of an activity that may already
    // be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.ivPivOne = null;
    target.ivPicTwo = null;
    target.ivPicThree = null;
    target.etDetail = null;
    target.tvDefine = null;
    target.ivDeletePicOne = null;
    target.ivDeletePicTwo = null;
    target.ivDeletePicThree = null;

    // Removing each listener breaks the link from the view back to the activity, since each
    // listener holds the target.
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
    view7f0700e2.setOnClickListener(null);
    view7f0700e2 = null;
    view7f0700e0.setOnClickListener(null);
    view7f0700e0 = null;
    view7f0700df.setOnClickListener(null);
    view7f0700df = null;
    view7f070288.setOnClickListener(null);
    view7f070288 = null;
    view7f0700af.setOnClickListener(null);
    view7f0700af = null;
    view7f0700b1.setOnClickListener(null);
    view7f0700b1 = null;
    view7f0700b0.setOnClickListener(null);
    view7f0700b0 = null;
  }
}
