/*
 * Fills BusinessFragment's twelve view fields from its inflated layout. For the four clickable ids
 * (rl_select_address, ll_address, tv_store_name and tv_comfir), it also keeps the view and
 * installs a listener that forwards the tap to BusinessFragment.onClick, whose switch on the view
 * id chooses the action. unbind nulls the fields and detaches those four listeners, and it may run
 * only once.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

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

public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, so a repeated unbind throws
   * IllegalStateException.
   */
  private BusinessFragment target;

  /**
   * This field and the next three are kept only so that unbind can remove the listeners from these
   * views.
   */
  private View rlSelectAddressView;

  private View llAddressView;

  private View tvStoreNameView;

  private View tvComfirView;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Lookup and cast are split so the uncast view can be kept for listener removal. The
    // description names both the field and the method, for the error message thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onClick'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    rlSelectAddressView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first tap's re-enable
    // is posted back to the main thread, so a quick double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one required step.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClick'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the confirm view; through the same forwarding, its tap reaches the address and shop
    // checks in BusinessFragment.onClick.
    view = Utils.findRequiredView(source, R.id.tv_comfir, "field 'tvComfir' and method 'onClick'");
    target.tvComfir = Utils.castView(view, R.id.tv_comfir, "field 'tvComfir'", TextView.class);
    tvComfirView = view;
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
    BusinessFragment target = this.target;
    // target is read into a local before being cleared, so the fields below can still be nulled
    // through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.rlSelectAddress = null;
    target.ivDefault = null;
    target.tvName = null;
    target.tvPhoneTitle = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvOne = null;
    target.tvStoreName = null;
    target.tvComfir = null;

    // The anonymous listeners capture the fragment, so clearing them stops these views from
    // holding it after unbind.
    rlSelectAddressView.setOnClickListener(null);
    rlSelectAddressView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    tvComfirView.setOnClickListener(null);
    tvComfirView = null;
  }
}
