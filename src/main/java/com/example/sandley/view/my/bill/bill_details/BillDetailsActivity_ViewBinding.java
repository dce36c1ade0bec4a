/*
 * Connects BillDetailsActivity to its layout. The constructor looks up every view named by the
 * activity's @BindView fields and assigns it, throwing if an id is missing or has the wrong type.
 * The back icon gets a debounced click listener that calls the activity's onClick. unbind may run
 * once; it nulls the fields and removes the listener.
 */
package com.example.sandley.view.my.bill.bill_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BillDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View ivBackView;

  @UiThread
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched over the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or mistyped,
    // so a broken layout fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView'", RecyclerView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'mDosage'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon is found once as a plain View, so the same reference serves the field, the
    // listener and ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing ignores further clicks until the main thread has handled the first, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
    target.viewHint1 = Utils.findRequiredView(source, R.id.view_hint_1, "field 'viewHint1'");
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.viewHint2 = Utils.findRequiredView(source, R.id.view_hint_2, "field 'viewHint2'");
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
    target.viewHint3 = Utils.findRequiredViewAsType(source, R.id.view_hint_3, "field 'viewHint3'", RelativeLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no view references after unbinding.
    target.recyclerView = null;
    target.mMoney = null;
    target.mDosage = null;
    target.tvHint = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlHead = null;
    target.tvHint1 = null;
    target.viewHint1 = null;
    target.recyclerView1 = null;
    target.viewHint2 = null;
    target.tvHint2 = null;
    target.viewHint3 = null;
    target.tvYear = null;
    target.tvTotal = null;
    target.rlTitle = null;
    target.view = null;

    // Removing the listener drops the anonymous listener's reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
