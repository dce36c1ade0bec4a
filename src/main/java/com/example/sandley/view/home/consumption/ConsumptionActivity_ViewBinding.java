/*
 * Binds each view field of ConsumptionActivity to the view with its id under a source view, then
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that source. Each lookup is required, so a missing id or a view of the wrong type fails at
 * bind time and names the field in its message. After unbind, the activity's view fields are null
 * and a second unbind throws.
 */
package com.example.sandley.view.home.consumption;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ConsumptionActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private ConsumptionActivity target;

    @UiThread
    public ConsumptionActivity_ViewBinding(ConsumptionActivity target) {
        // The decor view is the root of the whole window, so every id set in the activity's
        // content can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsumptionActivity_ViewBinding(ConsumptionActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // viewLadder is a plain View, so it is looked up without a type check.
        target.viewLadder = Utils.findRequiredView(source, R.id.view_ladder, "field 'viewLadder'");
        target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_cnsumption, "field 'tvConsumption'", TextView.class);
        target.llTv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'llTv'", RelativeLayout.class);
        target.mHistory =  Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mHistory'", TextView.class);
        target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint_3, "field 'tvHint3'",TextView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source,R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source,R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
        target.tvTypeConsumption = Utils.findRequiredViewAsType(source,R.id.tv_type_consumption, "field 'tvTypeConsumption'", TextView.class);
        target.tvTypeCost = Utils.findRequiredViewAsType(source, R.id.tv_type_cost, "field 'tvTypeCost'", TextView.class);
        target.tvhint1 = Utils.findRequiredViewAsType(source,R.id.tv_hint_1,"field 'tvhint1'",TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {

        // The local copy lets the field be cleared first while the view fields are still reset
        // through it.
        ConsumptionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target before the fields means any later unbind call hits the exception
        // above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.viewLadder = null;
        target.tvConsumption = null;
        target.llTv = null;
        target.mHistory = null;
        target.tvHint3 = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.tvTypeConsumption = null;
        target.tvTypeCost = null;
        target.tvhint1 = null;
    }
}
