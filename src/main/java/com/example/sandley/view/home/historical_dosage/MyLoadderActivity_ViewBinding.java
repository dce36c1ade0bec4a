/*
 * Connects MyLoadderActivity's fields and back-icon click to the views of its layout, and undoes
 * that on unbind. The two-argument constructor looks up each id under the given root. It fails at
 * once when an id is missing or has the wrong type, and routes iv_back clicks to target.onClick.
 * unbind may run only once; it clears every field and the click listener, so the activity stops
 * holding the views.
 */
package com.example.sandley.view.home.historical_dosage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLoadderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private MyLoadderActivity target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View ivBackView;

    @UiThread
    public MyLoadderActivity_ViewBinding(MyLoadderActivity target) {
        // The window's decor view is used as the root, so any id inside the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLoadderActivity_ViewBinding(final MyLoadderActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and is used in the exception
        // message when the view is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // A debouncing listener ignores clicks that arrive in quick succession, so one tap calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        // The bar views are stored as plain View, so no type check is made for them.
        target.viewLadderSix = Utils.findRequiredView(source, R.id.view_ladder_six, "field 'viewLadderSix'");
        target.viewLadderFive = Utils.findRequiredView(source, R.id.view_ladder_five, "field 'viewLadderFive'");
        target.viewLadderFour = Utils.findRequiredView(source, R.id.view_ladder_four, "field 'viewLadderFour'");
        target.viewLadderThree = Utils.findRequiredView(source, R.id.view_ladder_three, "field 'viewLadderThree'");
        target.viewLadderTwo = Utils.findRequiredView(source, R.id.view_ladder_two, "field 'viewLadderTwo'");
        target.viewLadderOne = Utils.findRequiredView(source, R.id.view_ladder_one, "field 'viewLadderOne'");
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLoadderActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used even if a later line fails.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rlTitle = null;
        target.rcy = null;
        target.smartLayout = null;
        target.viewLadderSix = null;
        target.viewLadderFive = null;
        target.viewLadderFour = null;
        target.viewLadderThree = null;
        target.viewLadderTwo = null;
        target.viewLadderOne = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvSix = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
