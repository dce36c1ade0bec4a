/*
 * Connects TableReChargecardActivity to its layout. The constructor looks up each annotated view
 * under the given root and stores it in the activity's field. It also attaches click listeners
 * that route both the recharge button and the back icon into the activity's single onClick. Both
 * listener views are kept so unbind can detach them; unbind then nulls every field and refuses a
 * second call.
 */
package com.example.sandley.view.home.table_recharge;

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

public class TableReChargecardActivity_ViewBinding implements Unbinder {
  private TableReChargecardActivity target;

  private View tvRechargeView;

  private View ivBackView;

  @UiThread
  public TableReChargecardActivity_ViewBinding(TableReChargecardActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableReChargecardActivity_ViewBinding(final TableReChargecardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class.
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // One lookup serves both the tvRecharge field and its click handler, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    // DebouncingOnClickListener drops taps that come in quick succession. It passes the clicked
    // view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvInstallationLocation = Utils.findRequiredViewAsType(source, R.id.tv_installation_location, "field 'tvInstallationLocation'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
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
    TableReChargecardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPwd = null;
    target.etPwd = null;
    target.tvRecharge = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvTableNum = null;
    target.tvUserName = null;
    target.tvInstallationLocation = null;
    target.tvDetailAddress = null;

    // Detaching the listeners removes their path back to the activity held through target.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
