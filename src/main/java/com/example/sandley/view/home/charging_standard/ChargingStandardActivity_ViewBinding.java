/*
 * Wires ChargingStandardActivity's annotated fields and its back-arrow click to the views of its
 * layout, and undoes both in unbind. The constructor must run after the content view is set,
 * because each lookup requires its view to exist.
 */
package com.example.sandley.view.home.charging_standard;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ChargingStandardActivity_ViewBinding implements Unbinder {
	private ChargingStandardActivity target;

	private View ivBackView;

	@UiThread
	public ChargingStandardActivity_ViewBinding(ChargingStandardActivity target) {
		// With only the activity given, lookups search the window's decor view, which holds the
		// whole content hierarchy.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChargingStandardActivity_ViewBinding(final ChargingStandardActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws with the given description if the id is missing, so a layout
		// without any of these ids fails at bind time.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		// The debouncing listener ignores further clicks until the main thread runs again, so a
		// double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChargingStandardActivity target = this.target;
		// target is cleared by the first call, so a second unbind hits this guard and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tvTitle = null;
		target.tvRight = null;
		target.rlTitle = null;
		target.webview = null;

		// Removing the listener drops its captured reference to target, so the view tree no longer
		// holds the activity.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
