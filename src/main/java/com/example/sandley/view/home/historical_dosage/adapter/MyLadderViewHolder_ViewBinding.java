/*
 * Binds the ladder log holder's four text views by id from source and nulls them again on unbind;
 * every lookup is required and type-checked as TextView, so a missing or mismatched view throws at
 * construction.
 */
package com.example.sandley.view.home.historical_dosage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class MyLadderViewHolder_ViewBinding implements Unbinder {
  private MyLadderViewHolder target;

  @UiThread
  public MyLadderViewHolder_ViewBinding(MyLadderViewHolder target, View source) {
    this.target = target;

    target.tvLadder = Utils.findRequiredViewAsType(source, R.id.tv_ladder, "field 'tvLadder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLadderViewHolder target = this.target;
    // The target is copied into a local and the field is nulled first, so a second unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLadder = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvConsumption = null;
  }
}
