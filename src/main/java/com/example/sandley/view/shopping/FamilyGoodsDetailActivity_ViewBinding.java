/*
 * Connects FamilyGoodsDetailActivity to its layout: the constructor finds each view in source and
 * stores it in the activity's fields, then wires the back, buy and customer-service views to the
 * activity's onClick. The three clicked views are kept in fields so unbind can detach their
 * listeners later. Binding and unbind must pair once: unbind clears target first and throws if it
 * is already cleared.
 */
package com.example.sandley.view.shopping;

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

public class FamilyGoodsDetailActivity_ViewBinding implements Unbinder {
  private FamilyGoodsDetailActivity target;

  private View view7f0700a4;

  private View view7f070266;

  private View view7f0700aa;

  @UiThread
  public FamilyGoodsDetailActivity_ViewBinding(FamilyGoodsDetailActivity target) {
    // The activity's whole window is the search root, so its layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyGoodsDetailActivity_ViewBinding(final FamilyGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTableCode = Utils.findRequiredViewAsType(source, R.id.tv_table_code, "field 'tvTableCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0700a4 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not run onClick twice, e.g. opening the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view7f070266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onClick'");
    view7f0700aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyGoodsDetailActivity target = this.target;
    // The null check makes a second unbind fail loudly instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.ivPic = null;
    target.tvTableCode = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.rcy = null;
    target.llBuy = null;

    // The anonymous listeners capture target, so removing them breaks the link from the views back
    // to the activity.
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
    view7f070266.setOnClickListener(null);
    view7f070266 = null;
    view7f0700aa.setOnClickListener(null);
    view7f0700aa = null;
  }
}
