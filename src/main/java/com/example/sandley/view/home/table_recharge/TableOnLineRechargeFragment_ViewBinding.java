/*
 * Wires the recharge fragment's layout to its fields and its taps. The constructor looks up each
 * required view by id inside the given root and stores it on the fragment. Taps on the amount
 * rows, the recharge buttons, the two tab rows and the eye icon all go to the fragment's single
 * onClick. Each clickable view is also kept in a field here so that unbind can later detach its
 * listener. The binding is built once the root view exists, and unbind may be called only once
 * before the fragment drops its views, because a second call throws.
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

public class TableOnLineRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. It is set in the constructor and cleared by unbind,
   * and its being null is how unbind detects a repeated call.
   */
  private TableOnLineRechargeFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. Each pairs with a fragment
   * field, except that llTableRechargeView pairs with the field llRableRechage.
   */
  private View rlFiftyView;

  private View rlHundredView;

  private View rlThreeHundredView;

  private View rlFiveHundredView;

  private View rlThousandView;

  private View tvRechargeView;

  private View rlTwoHundredView;

  private View llOnlineRechargeView;

  private View llTableRechargeView;

  private View tvRechargeChargeView;

  private View ivEyeView;

  /**
   * Must run on the main thread. Lookups happen in the order written, so when several ids are
   * missing, the first one reached here is the one reported.
   */
  @UiThread
  public TableOnLineRechargeFragment_ViewBinding(TableOnLineRechargeFragment target,
      View source) {
    this.target = target;

    // Reused holder for each view that both fills a field and takes clicks: it is looked up once,
    // cast to the field's type, saved for unbinding, then given its listener.
    View view;
    // Each lookup throws IllegalStateException, quoting the field description, if the id is absent
    // under source. A layout change therefore fails here at bind time rather than later as a null
    // field.
    target.tvFifty = Utils.findRequiredViewAsType(source, R.id.tv_fifty, "field 'tvFifty'", TextView.class);
    target.ivSelectFifty = Utils.findRequiredViewAsType(source, R.id.iv_select_fifty, "field 'ivSelectFifty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fifty, "field 'rlFifty' and method 'onClick'");
    // castView checks the found view against the field's declared type and throws if, for example,
    // rl_fifty were no longer a RelativeLayout.
    target.rlFifty = Utils.castView(view, R.id.rl_fifty, "field 'rlFifty'", RelativeLayout.class);
    rlFiftyView = view;
    // The debouncing listener drops a rapid second tap before it reaches onClick, so one double
    // tap does not fire the same action twice. Every listener passes the tapped view on, and
    // onClick tells the views apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectHundred = Utils.findRequiredViewAsType(source, R.id.iv_select_hundred, "field 'ivSelectHundred'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hundred, "field 'rlHundred' and method 'onClick'");
    target.rlHundred = Utils.castView(view, R.id.rl_hundred, "field 'rlHundred'", RelativeLayout.class);
    rlHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwoHundred = Utils.findRequiredViewAsType(source, R.id.tv_two_hundred, "field 'tvTwoHundred'", TextView.class);
    target.ivSelectTwoHundred = Utils.findRequiredViewAsType(source, R.id.iv_select_two_hundred, "field 'ivSelectTwoHundred'", ImageView.class);
    target.ivSelectThreeHundred = Utils.findRequiredViewAsType(source, R.id.iv_select_three_hundred, "field 'ivSelectThreeHundred'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_three_hundred, "field 'rlThreeHundred' and method 'onClick'");
    target.rlThreeHundred = Utils.castView(view, R.id.rl_three_hundred, "field 'rlThreeHundred'", RelativeLayout.class);
    rlThreeHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectFiveHundred = Utils.findRequiredViewAsType(source, R.id.iv_select_five_hundred, "field 'ivSelectFiveHundred'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_five_hundred, "field 'rlFiveHundred' and method 'onClick'");
    target.rlFiveHundred = Utils.castView(view, R.id.rl_five_hundred, "field 'rlFiveHundred'", RelativeLayout.class);
    rlFiveHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectThousand = Utils.findRequiredViewAsType(source, R.id.iv_select_thousand, "field 'ivSelectThousand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_thousand, "field 'rlThousand' and method 'onClick'");
    target.rlThousand = Utils.castView(view, R.id.rl_thousand, "field 'rlThousand'", RelativeLayout.class);
    rlThousandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The custom-amount label and edit box are bound as fields only, so typing an amount raises no
    // click through this binding.
    target.tvOtherAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_amount, "field 'tvOtherAmount'", TextView.class);
    target.etOtherAmount = Utils.findRequiredViewAsType(source, R.id.et_other_amount, "field 'etOtherAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_two_hundred is bound after the recharge button but behaves like the other amount rows: a
    // RelativeLayout field plus a click forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.rl_two_hundred, "field 'rlTwoHundred' and method 'onClick'");
    target.rlTwoHundred = Utils.castView(view, R.id.rl_two_hundred, "field 'rlTwoHundred'", RelativeLayout.class);
    rlTwoHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online_recharge, "field 'llOnlineRecharge' and method 'onClick'");
    target.llOnlineRecharge = Utils.castView(view, R.id.ll_online_recharge, "field 'llOnlineRecharge'", LinearLayout.class);
    llOnlineRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id ll_table_recharge goes into the fragment field llRableRechage and, for
    // unbinding, into llTableRechargeView.
    view = Utils.findRequiredView(source, R.id.ll_table_recharge, "field 'llRableRechage' and method 'onClick'");
    target.llRableRechage = Utils.castView(view, R.id.ll_table_recharge, "field 'llRableRechage'", LinearLayout.class);
    llTableRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next views only fill fields; among them are the two tab labels and both panel
    // containers, which onClick can restyle or show and hide.
    target.tvOnlineRecharge = Utils.findRequiredViewAsType(source, R.id.tv_online_recharge, "field 'tvOnlineRecharge'", TextView.class);
    target.tvRechargeCard = Utils.findRequiredViewAsType(source, R.id.tv_recharge_card, "field 'tvRechargeCard'", TextView.class);
    target.llOnlin = Utils.findRequiredViewAsType(source, R.id.ll_onlin, "field 'llOnlin'", LinearLayout.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_charge, "field 'tvRechargeCharge' and method 'onClick'");
    target.tvRechargeCharge = Utils.castView(view, R.id.tv_recharge_charge, "field 'tvRechargeCharge'", TextView.class);
    tvRechargeChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    // The eye icon is both a field and a click source, so onClick receives it like any button.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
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
    // The target is read into a local before the field is cleared. The rest of the method can
    // still reach it, while a later call finds null and throws.
    TableOnLineRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field drops its references to the view tree. Any field bound in the
    // constructor has to be cleared here as well.
    target.tvFifty = null;
    target.ivSelectFifty = null;
    target.rlFifty = null;
    target.ivSelectHundred = null;
    target.rlHundred = null;
    target.tvTwoHundred = null;
    target.ivSelectTwoHundred = null;
    target.ivSelectThreeHundred = null;
    target.rlThreeHundred = null;
    target.ivSelectFiveHundred = null;
    target.rlFiveHundred = null;
    target.ivSelectThousand = null;
    target.rlThousand = null;
    target.tvOtherAmount = null;
    target.etOtherAmount = null;
    target.tvRecharge = null;
    target.rlTwoHundred = null;
    target.llOnlineRecharge = null;
    target.llRableRechage = null;
    target.tvOnlineRecharge = null;
    target.tvRechargeCard = null;
    target.llOnlin = null;
    target.llCharge = null;
    target.etPwd = null;
    target.tvRechargeCharge = null;
    target.tvPwd = null;
    target.ivEye = null;

    // Detaching each listener removes the anonymous listener's hold on the fragment through the
    // view, and the saved view is then released.
    rlFiftyView.setOnClickListener(null);
    rlFiftyView = null;
    rlHundredView.setOnClickListener(null);
    rlHundredView = null;
    rlThreeHundredView.setOnClickListener(null);
    rlThreeHundredView = null;
    rlFiveHundredView.setOnClickListener(null);
    rlFiveHundredView = null;
    rlThousandView.setOnClickListener(null);
    rlThousandView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    rlTwoHundredView.setOnClickListener(null);
    rlTwoHundredView = null;
    llOnlineRechargeView.setOnClickListener(null);
    llOnlineRechargeView = null;
    llTableRechargeView.setOnClickListener(null);
    llTableRechargeView = null;
    tvRechargeChargeView.setOnClickListener(null);
    tvRechargeChargeView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
  }
}
