/*
 * Wires TableRechargeRecordActivity's fields to its layout. It finds each view under the given
 * root, casts it to the field's type, and makes the back icon call onClick through a debounced
 * listener. Only the back view is kept, because its listener is the one unbind must detach. unbind
 * clears every field and rejects a repeat call.
 */
package com.example.sandley.view.home.table_recharge_record;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TableRechargeRecordActivity_ViewBinding implements Unbinder {
  private TableRechargeRecordActivity target;

  private View ivBackView;

  @UiThread
  public TableRechargeRecordActivity_ViewBinding(TableRechargeRecordActivity target) {
    // Searches the whole decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableRechargeRecordActivity_ViewBinding(final TableRechargeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and its click handler, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // This layout's id is tv_Installation_location with a capital I, distinct from the
    // tv_installation_location id used on the recharge card screen.
    target.tvInstallationLocation = Utils.findRequiredViewAsType(source, R.id.tv_Installation_location, "field 'tvInstallationLocation'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableRechargeRecordActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvTableNum = null;
    target.tvUserName = null;
    target.tvInstallationLocation = null;
    target.tvDetailAddress = null;
    target.rcy = null;
    target.smartLayout = null;

    // Removing the listener drops the view's reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
