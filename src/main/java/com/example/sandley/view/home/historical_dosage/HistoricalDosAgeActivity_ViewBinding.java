/*
 * Connects HistoricalDosAgeActivity's @BindView fields to views found under a root view, wires the
 * back button and the three year tabs to the activity's onClick, and undoes all of this in unbind.
 * Each click target is also kept in a private field so that unbind can remove its listener; the
 * other views are only looked up and cast. Lookups throw when an id is missing or points to a view
 * of the wrong type, so a layout change shows up at bind time rather than as a null later on.
 */
package com.example.sandley.view.home.historical_dosage;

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

public class HistoricalDosAgeActivity_ViewBinding implements Unbinder {
  private HistoricalDosAgeActivity target;

  /**
   * Views that carry click listeners, kept until unbind detaches them.
   */
  private View ivBackView;

  private View llFirstYearView;

  private View llSecondYearView;

  private View llThirdYearView;

  @UiThread
  public HistoricalDosAgeActivity_ViewBinding(HistoricalDosAgeActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalDosAgeActivity_ViewBinding(final HistoricalDosAgeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent; the description string names both the field
    // and the method so that the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, across all the
    // views that use it; every wired view forwards to the same onClick, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFirstYear = Utils.findRequiredViewAsType(source, R.id.tv_first_year, "field 'tvFirstYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_first_year, "field 'llFirstYear' and method 'onClick'");
    target.llFirstYear = Utils.castView(view, R.id.ll_first_year, "field 'llFirstYear'", LinearLayout.class);
    llFirstYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSecondYear = Utils.findRequiredViewAsType(source, R.id.tv_second_year, "field 'tvSecondYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_second_year, "field 'llSecondYear' and method 'onClick'");
    target.llSecondYear = Utils.castView(view, R.id.ll_second_year, "field 'llSecondYear'", LinearLayout.class);
    llSecondYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvThirdYear = Utils.findRequiredViewAsType(source, R.id.tv_third_year, "field 'tvThirdYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_third_year, "field 'llThirdYear' and method 'onClick'");
    target.llThirdYear = Utils.castView(view, R.id.ll_third_year, "field 'llThirdYear'", LinearLayout.class);
    llThirdYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewConsumption and viewCost are plain Views, so no cast is needed.
    target.viewConsumption = Utils.findRequiredView(source, R.id.view_consumption, "field 'viewConsumption'");
    target.tvConsumptionTxt = Utils.findRequiredViewAsType(source, R.id.tv_consumption_txt, "field 'tvConsumptionTxt'", TextView.class);
    target.tvConsumptionNum = Utils.findRequiredViewAsType(source, R.id.tv_consumption_num, "field 'tvConsumptionNum'", TextView.class);
    target.viewCost = Utils.findRequiredView(source, R.id.view_cost, "field 'viewCost'");
    target.tvCostTxt = Utils.findRequiredViewAsType(source, R.id.tv_cost_txt, "field 'tvCostTxt'", TextView.class);
    target.tvCostNum = Utils.findRequiredViewAsType(source, R.id.tv_cost_num, "field 'tvCostNum'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalDosAgeActivity target = this.target;
    // Nulling target before clearing the fields makes a repeat unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFirstYear = null;
    target.llFirstYear = null;
    target.tvSecondYear = null;
    target.llSecondYear = null;
    target.tvThirdYear = null;
    target.llThirdYear = null;
    target.viewConsumption = null;
    target.tvConsumptionTxt = null;
    target.tvConsumptionNum = null;
    target.viewCost = null;
    target.tvCostTxt = null;
    target.tvCostNum = null;
    target.rcy = null;

    // The listeners are removed because the anonymous listeners capture target, and the views
    // would otherwise keep the activity referenced through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFirstYearView.setOnClickListener(null);
    llFirstYearView = null;
    llSecondYearView.setOnClickListener(null);
    llSecondYearView = null;
    llThirdYearView.setOnClickListener(null);
    llThirdYearView = null;
  }
}
