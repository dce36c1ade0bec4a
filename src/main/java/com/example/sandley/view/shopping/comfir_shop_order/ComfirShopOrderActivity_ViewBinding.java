/*
 * Binds ComfirShopOrderActivity's seven @BindView fields from the layout and routes taps on the
 * back arrow, address row and submit button to its single onClick(View), which branches on the
 * tapped view's id. unbind nulls the fields, removes the three listeners and throws if called
 * twice.
 */
package com.example.sandley.view.shopping.comfir_shop_order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ComfirShopOrderActivity_ViewBinding implements Unbinder {
  private ComfirShopOrderActivity target;

  /**
   * The three click sources are kept only so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View ivBackView;

  private View rlAddressView;

  private View tvSubmitView;

  @UiThread
  public ComfirShopOrderActivity_ViewBinding(ComfirShopOrderActivity target) {
    // Searches the whole window through the decor view, so these ids are found anywhere in the
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComfirShopOrderActivity_ViewBinding(final ComfirShopOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // These three ids must exist in the layout even though no field is bound to them, because the
    // activity's @OnClick lists them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Each listener passes the tapped view as p0, which is what lets onClick switch on its id;
    // debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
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
    ComfirShopOrderActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvConsignee = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.rcy = null;
    target.etMessage = null;
    target.tvTotalPrice = null;

    // Listeners are cleared so these views no longer reach the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
