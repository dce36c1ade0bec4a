/*
 * Binds the bill screen's ten views to BillActivity fields and routes clicks on iv_back and
 * tv_invoice to BillActivity.onClick, each through its own debouncing listener. iv_back gets only
 * a listener and no field, so it is reachable only through ivBackView. tv_invoice is both a field
 * and a click target. unbind clears the fields, detaches both listeners and may run only once.
 */
package com.example.sandley.view.my.bill;

import android.view.View;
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

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener.
   */
  private View ivBackView;

  private View tvInvoiceView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Resolves every id from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is looked up and given its listener before the field lookups; a missing id
    // throws with the given description.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.rcyBill = Utils.findRequiredViewAsType(source, R.id.rcy_bill, "field 'rcyBill'", RecyclerView.class);
    target.llBillDetail = Utils.findRequiredViewAsType(source, R.id.ll_bill_detail, "field 'llBillDetail'", LinearLayout.class);
    target.rcyLadder = Utils.findRequiredViewAsType(source, R.id.rcy_ladder, "field 'rcyLadder'", RecyclerView.class);
    target.rcyTotal = Utils.findRequiredViewAsType(source, R.id.rcy_total, "field 'rcyTotal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onClick'");
    // castView checks that the view already found for the click is a TextView before storing it as
    // tvInvoice.
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    tvInvoiceView = view;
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
    BillActivity target = this.target;
    // A repeated unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBill = null;
    target.ivHead = null;
    target.tvCode = null;
    target.tvAreaName = null;
    target.rcyBill = null;
    target.llBillDetail = null;
    target.rcyLadder = null;
    target.rcyTotal = null;
    target.tvInvoice = null;

    // The removed listeners capture the activity, so detaching them drops the views' hold on it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInvoiceView.setOnClickListener(null);
    tvInvoiceView = null;
  }
}
