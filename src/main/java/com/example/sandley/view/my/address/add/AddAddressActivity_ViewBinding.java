/*
 * Connects AddAddressActivity's fields and click handling to its layout and undoes both on unbind.
 * The constructor looks up each view and stores the ones the activity reads. For each of the four
 * clickable ids it attaches a listener that forwards to the activity's single onClick, and it
 * keeps those views so unbind can remove the listeners.
 */
package com.example.sandley.view.my.address.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View ivDefaultAddressView;

  private View tvSelectProvinceView;

  private View ivBackView;

  private View tvSaveView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Without an explicit source, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is looked up once and then cast; the
    // description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_default_address, "field 'mIvDefaultAddress' and method 'onClick'");
    target.mIvDefaultAddress = Utils.castView(view, R.id.iv_default_address, "field 'mIvDefaultAddress'", ImageView.class);
    ivDefaultAddressView = view;
    // DebouncingOnClickListener drops a tap that arrives right after one it has just handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_province, "field 'mTvSelectProvince' and method 'onClick'");
    target.mTvSelectProvince = Utils.castView(view, R.id.tv_select_province, "field 'mTvSelectProvince'", TextView.class);
    tvSelectProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'editDetailAddress'", EditText.class);
    // Back and save are only click sources, so only the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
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
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDefaultAddress = null;
    target.mTvSelectProvince = null;
    target.etPhone = null;
    target.etName = null;
    target.editDetailAddress = null;

    // Listeners are removed before the references are dropped, so a later tap cannot call into the
    // cleared activity.
    ivDefaultAddressView.setOnClickListener(null);
    ivDefaultAddressView = null;
    tvSelectProvinceView.setOnClickListener(null);
    tvSelectProvinceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
