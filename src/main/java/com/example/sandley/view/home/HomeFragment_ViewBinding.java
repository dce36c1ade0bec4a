/*
 * Binds HomeFragment's views from the inflated source view by resource id and wires its clicks.
 * The constructor assigns 21 typed fields on the target and sets a debouncing listener on 21
 * views. Each of those listeners calls target.onClick with the clicked view, so onClick has to
 * tell them apart by id. The clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind then nulls the target's fields, and it may run only
 * once.
 */
package com.example.sandley.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.superluo.textbannerlibrary.TextBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each view* field keeps a clickable view only so unbind can clear its listener; the first four
   * also back target fields (tvLadder, scActivity, tvStandard, ivAdv).
   */
  private View viewTvLadder;

  private View viewRlActivity;

  private View viewTvStandard;

  private View viewIvAdv;

  /**
   * The views from here on have a click handler but no field on the target.
   */
  private View viewRlConsumption1;

  private View viewRlConsumption2;

  private View viewLlTableRecharge;

  private View viewLlTableRecord;

  private View viewLlTableMessage;

  private View viewRlWallet;

  /**
   * Holds the view whose id is R.id.view.
   */
  private View viewView;

  private View viewLlGuarantee;

  private View viewLlSpecialProvision;

  private View viewIvSpecial;

  private View viewLlEnterpriseBusiness;

  private View viewIvEnterprise;

  private View viewLlFamilyBusiness;

  private View viewIvFamily;

  private View viewLlHomeButtonEnd;

  private View viewIvMessage;

  private View viewLlBannerAdv;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: it is found, stored in its view* field, then given a
    // listener.
    View view;
    // Views with no click handler are found and cast in one call.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvMany = Utils.findRequiredViewAsType(source, R.id.tv_many, "field 'tvMany'", TextView.class);
    target.tvManyMonth = Utils.findRequiredViewAsType(source, R.id.tv_many_month, "field 'tvManyMonth'", TextView.class);
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
    target.tvAmountMonth = Utils.findRequiredViewAsType(source, R.id.tv_amount_month, "field 'tvAmountMonth'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Clickable views are found untyped first, so one reference can be cast into the target field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_ladder, "field 'tvLadder' and method 'onClick'");
    target.tvLadder = Utils.castView(view, R.id.tv_ladder, "field 'tvLadder'", TextView.class);
    viewTvLadder = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable has run, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so target.onClick branches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity, "field 'scActivity' and method 'onClick'");
    // Id rl_activity is bound to the field scActivity and cast to NestedScrollView, so the layout
    // must put that type at this id.
    target.scActivity = Utils.castView(view, R.id.rl_activity, "field 'scActivity'", NestedScrollView.class);
    viewRlActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTableData = Utils.findRequiredViewAsType(source, R.id.ll_table_data, "field 'llTableData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_standard, "field 'tvStandard' and method 'onClick'");
    target.tvStandard = Utils.castView(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    viewTvStandard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and its header are only looked up here; no listener is attached to them
    // in this class.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.llBottomFrame = Utils.findRequiredViewAsType(source, R.id.ll_bottom_frame, "field 'llBottomFrame'", LinearLayout.class);
    target.ivHomeButtonEnd = Utils.findRequiredViewAsType(source, R.id.iv_home_button_end, "field 'ivHomeButtonEnd'", ImageView.class);
    target.tvHomeButtonEnd = Utils.findRequiredViewAsType(source, R.id.tv_home_button_end, "field 'tvHomeButtonEnd'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onClick'");
    target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
    viewIvAdv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIvAdv = Utils.findRequiredViewAsType(source, R.id.ll_iv_adv, "field 'llIvAdv'", LinearLayout.class);
    // From here each view is bound only for its click, which is why the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_consumption_1, "method 'onClick'");
    viewRlConsumption1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_consumption_2, "method 'onClick'");
    viewRlConsumption2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three table entries (recharge, record, message) all route to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_table_recharge, "method 'onClick'");
    viewLlTableRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_table_record, "method 'onClick'");
    viewLlTableRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_table_message, "method 'onClick'");
    viewLlTableMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onClick'");
    viewRlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Id view gets the same handler as the others; only its id separates it inside onClick.
    view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guarantee, "method 'onClick'");
    viewLlGuarantee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_special_provision, "method 'onClick'");
    viewLlSpecialProvision = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_special, "method 'onClick'");
    viewIvSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_business, "method 'onClick'");
    viewLlEnterpriseBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enterprise, "method 'onClick'");
    viewIvEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_business, "method 'onClick'");
    viewLlFamilyBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_family, "method 'onClick'");
    viewIvFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_button_end, "method 'onClick'");
    viewLlHomeButtonEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last registration; order does not matter because each listener sits on a different view.
    view = Utils.findRequiredView(source, R.id.ll_banner_adv, "method 'onClick'");
    viewLlBannerAdv = view;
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
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest marks this binding as used even if a later step throws.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree, so those views can
    // be collected while the fragment lives on.
    target.ivTitle = null;
    target.tvTitle = null;
    target.tvBanner = null;
    target.banner = null;
    target.tvMany = null;
    target.tvManyMonth = null;
    target.tvAmountMoney = null;
    target.tvAmountMonth = null;
    target.tvBalance = null;
    target.tvLadder = null;
    target.scActivity = null;
    target.llTableData = null;
    target.tvStandard = null;
    target.smartLayout = null;
    target.header = null;
    target.llBottomFrame = null;
    target.ivHomeButtonEnd = null;
    target.tvHomeButtonEnd = null;
    target.tvMessageNum = null;
    target.ivAdv = null;
    target.llIvAdv = null;

    // Each listener captured the fragment, so it is removed before the field is cleared; otherwise
    // the view would keep the fragment reachable.
    viewTvLadder.setOnClickListener(null);
    viewTvLadder = null;
    viewRlActivity.setOnClickListener(null);
    viewRlActivity = null;
    viewTvStandard.setOnClickListener(null);
    viewTvStandard = null;
    viewIvAdv.setOnClickListener(null);
    viewIvAdv = null;
    viewRlConsumption1.setOnClickListener(null);
    viewRlConsumption1 = null;
    viewRlConsumption2.setOnClickListener(null);
    viewRlConsumption2 = null;
    viewLlTableRecharge.setOnClickListener(null);
    viewLlTableRecharge = null;
    viewLlTableRecord.setOnClickListener(null);
    viewLlTableRecord = null;
    viewLlTableMessage.setOnClickListener(null);
    viewLlTableMessage = null;
    viewRlWallet.setOnClickListener(null);
    viewRlWallet = null;
    viewView.setOnClickListener(null);
    viewView = null;
    viewLlGuarantee.setOnClickListener(null);
    viewLlGuarantee = null;
    viewLlSpecialProvision.setOnClickListener(null);
    viewLlSpecialProvision = null;
    viewIvSpecial.setOnClickListener(null);
    viewIvSpecial = null;
    viewLlEnterpriseBusiness.setOnClickListener(null);
    viewLlEnterpriseBusiness = null;
    viewIvEnterprise.setOnClickListener(null);
    viewIvEnterprise = null;
    viewLlFamilyBusiness.setOnClickListener(null);
    viewLlFamilyBusiness = null;
    viewIvFamily.setOnClickListener(null);
    viewIvFamily = null;
    viewLlHomeButtonEnd.setOnClickListener(null);
    viewLlHomeButtonEnd = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    // Last of the 21 clickable views; after this the binding holds no views and no target.
    viewLlBannerAdv.setOnClickListener(null);
    viewLlBannerAdv = null;
  }
}
