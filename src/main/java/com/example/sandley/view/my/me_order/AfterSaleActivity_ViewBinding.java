/*
 * Binds the AfterSaleActivity fields to views by id and routes clicks on the back, submit and both
 * receipt options to the activity's onClick. It keeps each clicked view so that unbind can detach
 * its listener. unbind clears the fields and listeners and may be called only once.
 */
package com.example.sandley.view.my.me_order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  private AfterSaleActivity target;

  private View ivBackView;

  private View tvSubmitView;

  private View llReceivedView;

  private View llReceivedNoView;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rcyGoods = Utils.findRequiredViewAsType(source, R.id.rcy_goods, "field 'rcyGoods'", RecyclerView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvReundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvReundMoney'", TextView.class);
    target.llSelectRefund = Utils.findRequiredViewAsType(source, R.id.ll_select_refund, "field 'llSelectRefund'", LinearLayout.class);
    target.ivReceivedNo = Utils.findRequiredViewAsType(source, R.id.iv_received_no, "field 'ivReceivedNo'", ImageView.class);
    target.ivReceived = Utils.findRequiredViewAsType(source, R.id.iv_received, "field 'ivReceived'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Butter Knife's debouncing listener drops clicks that arrive while another click is still
    // being handled. This keeps rapid repeated taps from being acted on more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the clicked view, and onClick then dispatches on its id.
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
    view = Utils.findRequiredView(source, R.id.ll_received, "method 'onClick'");
    llReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_received_no, "method 'onClick'");
    llReceivedNoView = view;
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
    AfterSaleActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.rcyGoods = null;
    target.tvFee = null;
    target.tvReundMoney = null;
    target.llSelectRefund = null;
    target.ivReceivedNo = null;
    target.ivReceived = null;

    // Removing the listeners stops the views from holding a path back to the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llReceivedView.setOnClickListener(null);
    llReceivedView = null;
    llReceivedNoView.setOnClickListener(null);
    llReceivedNoView = null;
  }
}
