/*
 * Finds the views of the refund-logistics screen inside a root view and stores them in the
 * RefundLogisticsActivity fields. Taps on the courier name, the courier picker icon, the submit
 * text and the back icon are sent to the activity's onClick. onClick tells these apart by view id,
 * so the courier name and the picker icon reach the same branch. unbind nulls the fields and
 * detaches all four listeners, and it may be called only once.
 */
package com.example.sandley.view.my.me_order;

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

public class RefundLogisticsActivity_ViewBinding implements Unbinder {
  private RefundLogisticsActivity target;

  /**
   * Each of these four holders keeps a clicked view solely so unbind can detach its listener.
   */
  private View view7f0702a1;

  private View view7f0700ef;

  private View view7f07028e;

  private View view7f0700a4;

  @UiThread
  public RefundLogisticsActivity_ViewBinding(RefundLogisticsActivity target) {
    // Searches from the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundLogisticsActivity_ViewBinding(final RefundLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Lookup and cast are split so the same view instance both fills the field and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_express_name, "field 'tvExpressName' and method 'onClick'");
    target.tvExpressName = Utils.castView(view, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    view7f0702a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_express, "field 'ivSelectExpress' and method 'onClick'");
    target.ivSelectExpress = Utils.castView(view, R.id.iv_select_express, "field 'ivSelectExpress'", ImageView.class);
    view7f0700ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The waybill input only fills a field; it has no click route.
    target.etWaybillName = Utils.findRequiredViewAsType(source, R.id.et_waybill_name, "field 'etWaybillName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_deliver_goods, "field 'tvDeliverGoods' and method 'onClick'");
    target.tvDeliverGoods = Utils.castView(view, R.id.tv_deliver_goods, "field 'tvDeliverGoods'", TextView.class);
    view7f07028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no activity field, only the click route.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0700a4 = view;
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
    RefundLogisticsActivity target = this.target;
    // target doubles as the bound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvExpressName = null;
    target.ivSelectExpress = null;
    target.etWaybillName = null;
    target.tvDeliverGoods = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    view7f0702a1.setOnClickListener(null);
    view7f0702a1 = null;
    view7f0700ef.setOnClickListener(null);
    view7f0700ef = null;
    view7f07028e.setOnClickListener(null);
    view7f07028e = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
  }
}
