/*
 * Binds the recharge activity's views and taps. The constructor looks up each required view under
 * the source root, assigns it to the activity's fields and sends taps on the two tabs and the back
 * icon to the activity's onClick. The three clickable views are kept here so unbind can remove
 * their listeners and clear every field. Unbind may run only once.
 */
package com.example.sandley.view.home.table_recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.example.sandley.weight.NoScrollViewPager;

public class TableReChargeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind sees this and throws IllegalStateException.
   */
  private TableReChargeActivity target;

  private View llOnlineRechargeView;

  private View llTableRechargeView;

  /**
   * The back icon has no field on the activity, so this is the only reference to it, kept for
   * removing its listener.
   */
  private View ivBackView;

  @UiThread
  public TableReChargeActivity_ViewBinding(TableReChargeActivity target) {
    // Without an explicit root, lookups start from the window's decor view, which holds the
    // content layout. The activity's content must therefore already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableReChargeActivity_ViewBinding(TableReChargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOnlineRecharge = Utils.findRequiredViewAsType(source, R.id.tv_online_recharge, "field 'tvOnlineRecharge'", TextView.class);
    // Plain View fields use findRequiredView without a cast, since any view type fits them.
    target.viewOnlineRecharge = Utils.findRequiredView(source, R.id.view_online_recharge, "field 'viewOnlineRecharge'");
    view = Utils.findRequiredView(source, R.id.ll_online_recharge, "field 'llOnlineRecharge' and method 'onClick'");
    target.llOnlineRecharge = Utils.castView(view, R.id.ll_online_recharge, "field 'llOnlineRecharge'", LinearLayout.class);
    llOnlineRechargeView = view;
    // Debouncing drops a quick repeat tap, so one double tap does not run the tab switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRechargeCard = Utils.findRequiredViewAsType(source, R.id.tv_recharge_card, "field 'tvRechargeCard'", TextView.class);
    target.viewRechargeCard = Utils.findRequiredView(source, R.id.view_recharge_card, "field 'viewRechargeCard'");
    view = Utils.findRequiredView(source, R.id.ll_table_recharge, "field 'llTableRecharge' and method 'onClick'");
    target.llTableRecharge = Utils.castView(view, R.id.ll_table_recharge, "field 'llTableRecharge'", LinearLayout.class);
    llTableRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvInstallationLocation = Utils.findRequiredViewAsType(source, R.id.tv_installation_location, "field 'tvInstallationLocation'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    // The pager is checked against NoScrollViewPager, so a layout with a different view type under
    // this id fails here.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Bound for its click only, so the description names just the method and no field is filled.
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
    // The target is taken into a local before the field is cleared, so the fields can still be
    // nulled while any repeat call throws.
    TableReChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOnlineRecharge = null;
    target.viewOnlineRecharge = null;
    target.llOnlineRecharge = null;
    target.tvRechargeCard = null;
    target.viewRechargeCard = null;
    target.llTableRecharge = null;
    target.ivHead = null;
    target.tvTableNum = null;
    target.tvUserName = null;
    target.tvInstallationLocation = null;
    target.tvDetailAddress = null;
    target.vp = null;
    target.rlMessage = null;
    target.viewLine = null;

    // Removing the listeners cuts the path from these views to the activity through the anonymous
    // listener classes.
    llOnlineRechargeView.setOnClickListener(null);
    llOnlineRechargeView = null;
    llTableRechargeView.setOnClickListener(null);
    llTableRechargeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
