/*
 * Looks up SelectProvinceActivity's back button, title views and four region lists under a root
 * view and assigns them to its fields. It sends back-button clicks to the activity's no-argument
 * onClick. unbind clears every field and the click listener, and can run only once.
 */
package com.example.sandley.view.my.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class SelectProvinceActivity_ViewBinding implements Unbinder {
  private SelectProvinceActivity target;

  private View view2131165348;

  @UiThread
  public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProvinceActivity_ViewBinding(final SelectProvinceActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and the click source, so it is fetched once, cast for the
    // field, and kept in view2131165348 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131165348 = view;
    // Repeat taps are debounced before reaching onClick, so one fast double tap steps back only
    // one level.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Each lookup throws if the id is missing or the view is not a RecyclerView, so a layout
    // mismatch surfaces at bind time.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy_provice, "field 'rcy'", RecyclerView.class);
    target.rcyCity = Utils.findRequiredViewAsType(source, R.id.rcy_city, "field 'rcyCity'", RecyclerView.class);
    target.rcyCounty = Utils.findRequiredViewAsType(source, R.id.rcy_county, "field 'rcyCounty'", RecyclerView.class);
    target.rcyStreet = Utils.findRequiredViewAsType(source, R.id.rcy_street, "field 'rcyStreet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rcy = null;
    target.rcyCity = null;
    target.rcyCounty = null;
    target.rcyStreet = null;

    // Removing the listener ends its reference to the activity.
    view2131165348.setOnClickListener(null);
    view2131165348 = null;
  }
}
