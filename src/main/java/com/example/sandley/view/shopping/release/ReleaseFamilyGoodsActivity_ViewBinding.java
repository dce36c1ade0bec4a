/*
 * Connects ReleaseFamilyGoodsActivity's view fields to the layout and routes clicks on back,
 * category and release into its onClick. The constructor looks up each view by id under the given
 * root, which is the window's decor view by default. It keeps every clicked view so that unbind
 * can later detach its listener. unbind clears the activity's fields and those listeners, and it
 * may run only once per binding.
 */
package com.example.sandley.view.shopping.release;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ReleaseFamilyGoodsActivity_ViewBinding implements Unbinder {
  private ReleaseFamilyGoodsActivity target;

  private View tvReleaseView;

  private View tvCategoryView;

  private View ivBackView;

  @UiThread
  public ReleaseFamilyGoodsActivity_ViewBinding(ReleaseFamilyGoodsActivity target) {
    // Searching the whole decor view finds ids anywhere in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseFamilyGoodsActivity_ViewBinding(final ReleaseFamilyGoodsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or has another type, so the
    // layout and the fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    View view;
    // tv_release both fills a field and gets a listener, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap on release runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    ReleaseFamilyGoodsActivity target = this.target;
    // A second unbind finds target null and throws, so it must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.rcy = null;
    target.etPrice = null;
    target.etFreight = null;
    target.tvRelease = null;
    target.etGoodsName = null;
    target.etPhone = null;
    target.tvCategory = null;

    // Detaching the listeners means the views no longer reach back to the activity through them.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
