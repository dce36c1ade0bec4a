/*
 * Binds TransactionDetailActivity's annotated views. The constructor finds each view in the given
 * root, assigns it to the matching activity field, and wires the back icon and the action button
 * to the activity's onClick. The two clickable views are also kept in fields of this binding, so
 * unbind can remove their listeners after nulling the activity's view fields. Each binding
 * supports a single unbind; a second call throws.
 */
package com.example.sandley.view.home.resource_transaction.transaction_detail;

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

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and null marks the binding as already released.
   */
  private TransactionDetailActivity target;

  /**
   * Holds the back icon so that unbind can remove its listener.
   */
  private View view2131165348;

  /**
   * Holds the action button so that unbind can remove its listener.
   */
  private View view2131165797;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    // Binding an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131165348 = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread has
    // run. A quick double tap therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward to the same onClick, which tells the two views apart by id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvResourcesType = Utils.findRequiredViewAsType(source, R.id.tv_resources_type, "field 'tvResourcesType'", TextView.class);
    target.tvCurrentLadder = Utils.findRequiredViewAsType(source, R.id.tv_current_ladder, "field 'tvCurrentLadder'", TextView.class);
    target.tvSalesQuota = Utils.findRequiredViewAsType(source, R.id.tv_sales_quota, "field 'tvSalesQuota'", TextView.class);
    target.tvAmountSale = Utils.findRequiredViewAsType(source, R.id.tv_amount_sale, "field 'tvAmountSale'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.llReleaseTime = Utils.findRequiredViewAsType(source, R.id.ll_release_time, "field 'llReleaseTime'", LinearLayout.class);
    // Plain View fields need no cast, so findRequiredView is used directly.
    target.viewReleaseTime = Utils.findRequiredView(source, R.id.view_release_time, "field 'viewReleaseTime'");
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TextView.class);
    target.llTransactionTime = Utils.findRequiredViewAsType(source, R.id.ll_transaction_time, "field 'llTransactionTime'", LinearLayout.class);
    target.viewTransactionTime = Utils.findRequiredView(source, R.id.view_transaction_time, "field 'viewTransactionTime'");
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
    target.viewOrderNum = Utils.findRequiredView(source, R.id.view_order_num, "field 'viewOrderNum'");
    target.llSelling = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'llSelling'", LinearLayout.class);
    target.llTitlePic = Utils.findRequiredViewAsType(source, R.id.ll_title_pic, "field 'llTitlePic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    view2131165797 = view;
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
    TransactionDetailActivity target = this.target;
    // Releasing twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references from this binding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvResourcesType = null;
    target.tvCurrentLadder = null;
    target.tvSalesQuota = null;
    target.tvAmountSale = null;
    target.tvReleaseTime = null;
    target.llReleaseTime = null;
    target.viewReleaseTime = null;
    target.tvTransactionTime = null;
    target.llTransactionTime = null;
    target.viewTransactionTime = null;
    target.tvOrderNum = null;
    target.llOrderNum = null;
    target.viewOrderNum = null;
    target.llSelling = null;
    target.llTitlePic = null;
    target.tvButton = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable.
    view2131165348.setOnClickListener(null);
    view2131165348 = null;
    view2131165797.setOnClickListener(null);
    view2131165797 = null;
  }
}
