/*
 * Wires ReleaseResourceActvity's layout into its nine view fields. Taps on the back, right-title
 * and confirm views go to the activity's onClick, which tells them apart by id. The constructor
 * keeps those three clickable views in its own fields, and unbind uses them to detach the
 * listeners after nulling the activity's fields. unbind works once, and a later call throws.
 */
package com.example.sandley.view.home.resource_transaction;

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

public class ReleaseResourceActvity_ViewBinding implements Unbinder {
  private ReleaseResourceActvity target;

  private View ivBackView;

  private View tvRightView;

  private View tvDefineView;

  @UiThread
  public ReleaseResourceActvity_ViewBinding(ReleaseResourceActvity target) {
    // With no root given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseResourceActvity_ViewBinding(final ReleaseResourceActvity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once with findRequiredView, then
    // cast for the field. The quoted text names both uses in the error thrown if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a tap that follows too closely on the previous one before
    // calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right gets a listener like the others, so its taps also reach onClick.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvResourceType = Utils.findRequiredViewAsType(source, R.id.tv_resource_type, "field 'tvResourceType'", TextView.class);
    target.tvResourceLadder = Utils.findRequiredViewAsType(source, R.id.tv_resource_ladder, "field 'tvResourceLadder'", TextView.class);
    // The two sell inputs are looked up as EditText so the activity can set their input type and
    // attach text watchers.
    target.tvSellQuota = Utils.findRequiredViewAsType(source, R.id.tv_sell_quota, "field 'tvSellQuota'", EditText.class);
    target.tvSellMany = Utils.findRequiredViewAsType(source, R.id.tv_sell_many, "field 'tvSellMany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    tvDefineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseResourceActvity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer references its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvResourceType = null;
    target.tvResourceLadder = null;
    target.tvSellQuota = null;
    target.tvSellMany = null;
    target.tvDefine = null;
    target.tvHint = null;

    // Each kept view has its listener removed, so it no longer holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvDefineView.setOnClickListener(null);
    tvDefineView = null;
  }
}
