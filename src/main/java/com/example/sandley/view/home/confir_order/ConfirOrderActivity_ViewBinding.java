/*
 * Connects ConfirOrderActivity's annotated fields to its layout and routes clicks on the back
 * arrow, the three payment rows and the confirm button to the activity's single onClick(View),
 * which switches on the view id. Each clickable view is kept in its own field so that unbind can
 * detach its listener later, and unbind also nulls every injected field.
 */
package com.example.sandley.view.home.confir_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class ConfirOrderActivity_ViewBinding implements Unbinder {
	private ConfirOrderActivity target;

	private View ivBackView;
	private View rlFlashPayView;
	private View tvDefineView;
	private View rlWechatView;
	private View rlAliPayView;

	@UiThread
	public ConfirOrderActivity_ViewBinding(ConfirOrderActivity target) {
		// Using the decor view as the root means the activity's content view must already be set,
		// or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConfirOrderActivity_ViewBinding(final ConfirOrderActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws with the given description if the id is missing, so a layout
		// without any of these ids fails at bind time.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		// Every listener passes on the clicked view, so the activity tells the sources apart by
		// id. The debouncing base drops further clicks until the main thread runs again.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_flash_pay, "field 'rlFlashPay' and method 'onClick'");
		target.rlFlashPay = Utils.castView(view, R.id.rl_flash_pay, "field 'rlFlashPay'", RelativeLayout.class);
		rlFlashPayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onClick'");
		target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
		tvDefineView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
		target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWeChat'", ImageView.class);
		target.ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
		// The wechat and alipay rows are looked up only for their clicks; they have no activity
		// field, so only the private references here track them.
		view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
		rlWechatView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onClick'");
		rlAliPayView = view;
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
		ConfirOrderActivity target = this.target;
		// target also serves as the bound flag: it is null after the first unbind, so calling
		// unbind twice throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tvTitle = null;
		target.tvTableNum = null;
		target.tvMoney = null;
		target.rlFlashPay = null;
		target.tvDefine = null;
		target.ivAlipay = null;
		target.ivWeChat = null;
		target.ivFlash = null;

		// Clearing the listeners drops their captured target, so none of the five views keeps the
		// activity alive after unbind.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		rlFlashPayView.setOnClickListener(null);
		rlFlashPayView = null;
		tvDefineView.setOnClickListener(null);
		tvDefineView = null;
		rlWechatView.setOnClickListener(null);
		rlWechatView = null;
		rlAliPayView.setOnClickListener(null);
		rlAliPayView = null;
	}
}
