/*
 * Connects the views of a prepaid refill layout to fields on a PrepaidRefillFragment and sends
 * clicks on eight of those views to the fragment's single onClick method. The constructor looks up
 * each view by id under the given root and stores it on the fragment. It also keeps the eight
 * clickable views in its own fields so that unbind can later detach their listeners. The expected
 * order is to construct once after the layout exists and call unbind once when the views go away;
 * a second unbind throws.
 */
package com.example.sandley.view.home.table_recharge;

import android.view.View;
import android.widget.EditText;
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

public class PrepaidRefillFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PrepaidRefillFragment target;

  /**
   * These View fields exist only so unbind can reach the clickable views and clear their
   * listeners; the fragment's own fields are nulled separately.
   */
  private View llMailLsitView;

  private View rlTenView;

  private View rlThirtyView;

  private View rlFiftyView;

  private View rlOneHundredView;

  private View rlTwoHundredView;

  private View rlCustomView;

  private View tvRechargeView;

  @UiThread
  public PrepaidRefillFragment_ViewBinding(final PrepaidRefillFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.ll_mail_lsit, "field 'llMailLsit' and method 'onClick'");
    // castView checks that the found view is a LinearLayout and reports the same field name if it
    // is not.
    target.llMailLsit = Utils.castView(view, R.id.ll_mail_lsit, "field 'llMailLsit'", LinearLayout.class);
    llMailLsitView = view;
    // Uses a debouncing listener so that rapid repeat taps are filtered before they reach the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same onClick, so the fragment must tell the sources apart
        // by the clicked view, usually by its id.
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and type-checked in one call and are not kept in
    // this object.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvTen = Utils.findRequiredViewAsType(source, R.id.tv_ten, "field 'tvTen'", TextView.class);
    target.ivSelectTen = Utils.findRequiredViewAsType(source, R.id.iv_select_ten, "field 'ivSelectTen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ten, "field 'rlTen' and method 'onClick'");
    target.rlTen = Utils.castView(view, R.id.rl_ten, "field 'rlTen'", RelativeLayout.class);
    rlTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvThirty = Utils.findRequiredViewAsType(source, R.id.tv_thirty, "field 'tvThirty'", TextView.class);
    target.ivSelectThirty = Utils.findRequiredViewAsType(source, R.id.iv_select_thirty, "field 'ivSelectThirty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_thirty, "field 'rlThirty' and method 'onClick'");
    target.rlThirty = Utils.castView(view, R.id.rl_thirty, "field 'rlThirty'", RelativeLayout.class);
    rlThirtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvFifty = Utils.findRequiredViewAsType(source, R.id.tv_fifty, "field 'tvFifty'", TextView.class);
    target.ivSelectFifty = Utils.findRequiredViewAsType(source, R.id.iv_select_fifty, "field 'ivSelectFifty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fifty, "field 'rlFifty' and method 'onClick'");
    target.rlFifty = Utils.castView(view, R.id.rl_fifty, "field 'rlFifty'", RelativeLayout.class);
    rlFiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvOneHundred = Utils.findRequiredViewAsType(source, R.id.tv_one_hundred, "field 'tvOneHundred'", TextView.class);
    target.ivSelectOneHundred = Utils.findRequiredViewAsType(source, R.id.iv_select_one_hundred, "field 'ivSelectOneHundred'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_one_hundred, "field 'rlOneHundred' and method 'onClick'");
    target.rlOneHundred = Utils.castView(view, R.id.rl_one_hundred, "field 'rlOneHundred'", RelativeLayout.class);
    rlOneHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTwoHundred = Utils.findRequiredViewAsType(source, R.id.tv_two_hundred, "field 'tvTwoHundred'", TextView.class);
    target.ivSelectTwoHundred = Utils.findRequiredViewAsType(source, R.id.iv_select_two_hundred, "field 'ivSelectTwoHundred'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_two_hundred, "field 'rlTwoHundred' and method 'onClick'");
    target.rlTwoHundred = Utils.castView(view, R.id.rl_two_hundred, "field 'rlTwoHundred'", RelativeLayout.class);
    rlTwoHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etCustom = Utils.findRequiredViewAsType(source, R.id.et_custom, "field 'etCustom'", EditText.class);
    // The selection image for the custom-amount row is stored in the field named ivSelectThousand,
    // next to etCustom.
    target.ivSelectThousand = Utils.findRequiredViewAsType(source, R.id.iv_select_thousand, "field 'ivSelectThousand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onClick'");
    target.rlCustom = Utils.castView(view, R.id.rl_custom, "field 'rlCustom'", RelativeLayout.class);
    rlCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The recharge button is the last clickable view; its listener goes to the same onClick as the
    // amount rows.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the fragment's
    // views are released.
    PrepaidRefillFragment target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be freed while the fragment object
    // lives on; code that reads these fields after unbind gets null.
    target.llMailLsit = null;
    target.etPhone = null;
    target.tvTen = null;
    target.ivSelectTen = null;
    target.rlTen = null;
    target.tvThirty = null;
    target.ivSelectThirty = null;
    target.rlThirty = null;
    target.tvFifty = null;
    target.ivSelectFifty = null;
    target.rlFifty = null;
    target.tvOneHundred = null;
    target.ivSelectOneHundred = null;
    target.rlOneHundred = null;
    target.tvTwoHundred = null;
    target.ivSelectTwoHundred = null;
    target.rlTwoHundred = null;
    target.etCustom = null;
    target.ivSelectThousand = null;
    target.rlCustom = null;
    target.tvRecharge = null;

    // Each anonymous listener captured the final target parameter, so removing it stops the views
    // from keeping the fragment reachable after this.target was cleared.
    llMailLsitView.setOnClickListener(null);
    llMailLsitView = null;
    rlTenView.setOnClickListener(null);
    rlTenView = null;
    rlThirtyView.setOnClickListener(null);
    rlThirtyView = null;
    rlFiftyView.setOnClickListener(null);
    rlFiftyView = null;
    rlOneHundredView.setOnClickListener(null);
    rlOneHundredView = null;
    rlTwoHundredView.setOnClickListener(null);
    rlTwoHundredView = null;
    rlCustomView.setOnClickListener(null);
    rlCustomView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
