/*
 * Wires the holder's five view fields to views found by id in source, and clears them later; each
 * lookup is required, so a missing id or a view of the wrong type throws during construction.
 */
package com.example.sandley.view.home.historical_dosage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class HistoricalDosAgeViewHolder_ViewBinding implements Unbinder {
  private HistoricalDosAgeViewHolder target;

  @UiThread
  public HistoricalDosAgeViewHolder_ViewBinding(HistoricalDosAgeViewHolder target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // viewColor is declared as a plain View, so no type is checked.
    target.viewColor = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalDosAgeViewHolder target = this.target;
    // Unbinding twice throws because the first call nulls target; the local copy lets the fields
    // still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvConsumption = null;
    target.tvCost = null;
    target.viewColor = null;
    target.llContent = null;
  }
}
