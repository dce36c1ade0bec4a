/*
 * Shows the charging standard as HTML. After the views are bound it sets the title, asks the view
 * model to fetch the standard, and observes the result, loading its content into the WebView.
 * Errors reported by the base class appear as a centred toast, and the back arrow closes the
 * screen.
 */
package com.example.sandley.view.home.charging_standard;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.ChargingStandardBean;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.ChargingStandardViewModel;

public class ChargingStandardActivity extends BaseViewModelActivity<ChargingStandardViewModel> {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.webview)
	WebView webview;


	@Override
	protected int getLayoutRes() {
		// Reuses the announcement detail layout, which supplies the title bar and webview ids
		// bound below.
		return R.layout.activity_announcement_detail;
	}

	@Override
	protected ChargingStandardViewModel initViewModel() {
		return ViewModelProviders.of(this).get(ChargingStandardViewModel.class);
	}

	@Override
	protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
		super.onViewBindFinish(savedInstanceState);

		tvTitle.setText("收费标准");
		// The request is issued before the observer is attached, and the observer is tied to this
		// activity's lifecycle.
		viewModel.requestChargingStandard();
		((ChargingStandardViewModel) viewModel).getChargingStandBean().observe(this, new Observer<ChargingStandardBean.DataBean>() {
			@Override
			public void onChanged(ChargingStandardBean.DataBean dataBeans) {
				// Empty or null content leaves the WebView as it was; otherwise the content passes
				// through CommentUtils.getNewData and is loaded as UTF-8 HTML with no base URL.
				if (!TextUtils.isEmpty(dataBeans.content)) {
					webview.loadDataWithBaseURL(null, CommentUtils.getNewData(dataBeans.content), "text/html", "UTF-8", null);
				}
			}
		});

	}

	@Override
	protected void showError(String errorMsg) {
		ToastUtil.toastCenter(this, errorMsg);
	}


	@OnClick(R.id.iv_back)
	public void onClick() {
		finish();
	}
}
