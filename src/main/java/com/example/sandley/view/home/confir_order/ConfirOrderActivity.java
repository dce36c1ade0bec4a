/*
 * Lets the user choose a payment channel and pay a recharge amount passed in by intent. Tapping a
 * channel row stores its code in mPay and swaps the selection icons, and confirming asks the view
 * model to generate an order for mMoney and mPay. When the order arrives, a second request fetches
 * payment data for the chosen channel, and that result starts the matching payment flow. A
 * successful payment opens PaySuccendActivity, whose OK result closes this screen; UnionPay
 * results come back through onActivityResult.
 */
package com.example.sandley.view.home.confir_order;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.example.sandley.bean.GenerateOrderBean;
import com.example.sandley.bean.PayBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.pay.OnPayCallBack;
import com.example.sandley.util.pay.Pay;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.home.pay_succend.PaySuccendActivity;
import com.example.sandley.viewmodel.ConfirOrderViewModel;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirOrderActivity extends BaseViewModelActivity<ConfirOrderViewModel> {
	
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_table_num)
	TextView tvTableNum;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.rl_flash_pay)
	RelativeLayout rlFlashPay;
	@BindView(R.id.tv_define)
	TextView tvDefine;

	/**
	 * Amount text from the money_order extra; it is displayed and also sent unchanged with the
	 * order request.
	 */
	private String mMoney;
	// "3" WeChat, "4" Alipay, "5" UnionPay
	private String mPay = "3";
	@BindView(R.id.iv_alipay)
	ImageView ivAlipay;
	@BindView(R.id.iv_wechat)
	ImageView ivWeChat;
	@BindView(R.id.iv_flash)
	ImageView ivFlash;


	@Override
	protected int getLayoutRes() {
		return R.layout.activity_confir_order;
	}

	@Override
	protected ConfirOrderViewModel initViewModel() {
		return ViewModelProviders.of(this).get(ConfirOrderViewModel.class);
	}

	@Override
	protected void onViewBindFinish() {
		super.onViewBindFinish();
		initView();
		initData();
	}


	private void initView() {
		tvTitle.setText("确认订单");
		// The launching intent must carry money_order, because String.concat below throws a
		// NullPointerException when given null.
		mMoney = getIntent().getStringExtra("money_order");
		tvDefine.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
		tvTableNum.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_wallet_border));
		tvMoney.setText("¥".concat(mMoney));
		tvTableNum.setText("为".concat(UserUtils.getInstance().getUser().data.code).concat("充值"));
	}


	private void initData() {
		((ConfirOrderViewModel) viewModel).getGenerateOrderBean().observe(this, new Observer<GenerateOrderBean.DataBean>() {
			@Override
			public void onChanged(GenerateOrderBean.DataBean dataBean) {
				// mPay is read when the order response arrives, not when confirm was tapped, so
				// the payment request follows whichever row is selected at that moment; any code
				// other than 4 or 3 maps to appUnion.
				if (TextUtils.equals(mPay, "4")) {
					((ConfirOrderViewModel) viewModel).requestPayBean("appAlipay", dataBean.meter_id);
				} else if (TextUtils.equals(mPay, "3")) {
					((ConfirOrderViewModel) viewModel).requestPayBean("appWechat", dataBean.meter_id);
				}else{
					((ConfirOrderViewModel) viewModel).requestPayBean("appUnion", dataBean.meter_id);
				}

			}
		});
		((ConfirOrderViewModel) viewModel).getPayBean().observe(this, new Observer<PayBean.DataBean>() {
			@Override
			public void onChanged(PayBean.DataBean dataBean) {
				// The chosen channel again decides the flow: 4 goes through a new Pay with the
				// appAlipay data, 3 through the shared Pay instance with the whole bean, and
				// anything else hands appUnion to the UnionPay control, whose result arrives in
				// onActivityResult.
				Pay pay = new Pay();
				if (TextUtils.equals(mPay, "4")) {
					pay.pay(ConfirOrderActivity.this, dataBean.appAlipay, new OnPayCallBack() {
						@Override
						public void onPaySuccend(String info) {
							Intent intent = new Intent(ConfirOrderActivity.this, PaySuccendActivity.class);
							// The payment bean is passed on as JSON, and request code 18 lets
							// onActivityResult recognise the return from the success screen.
							intent.putExtra("pay_succend", new Gson().toJson(dataBean));
							startActivityForResult(intent, 18);
						}

						@Override
						public void onPayFail() {
							ToastUtil.toastCenter(ConfirOrderActivity.this, "取消支付");
						}
					});
				} else if (TextUtils.equals(mPay, "3")) {
					Pay.getInstance().wechatPay(ConfirOrderActivity.this, dataBean, new OnPayCallBack() {
						@Override
						public void onPaySuccend(String info) {
							Intent intent = new Intent(ConfirOrderActivity.this, PaySuccendActivity.class);
							intent.putExtra("pay_succend", new Gson().toJson(dataBean));
							startActivityForResult(intent, 18);
						}

						@Override
						public void onPayFail() {
							ToastUtil.toastCenter(ConfirOrderActivity.this, "取消支付");
						}
					});
				}else{
					UPPayAssistEx.startPay(ConfirOrderActivity.this, null, null, dataBean.appUnion, "01");
				}
			}
		});
	}


	@Override
	protected void showError(String errorMsg) {
		ToastUtil.toastCenter(this, errorMsg);
	}


	@OnClick({R.id.iv_back, R.id.rl_ali_pay, R.id.rl_wechat, R.id.rl_flash_pay, R.id.tv_define})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.rl_ali_pay:
				mPay = "4";
				ivWeChat.setImageResource(R.mipmap.unselect_pay);
				ivAlipay.setImageResource(R.mipmap.select_pay);
				ivFlash.setImageResource(R.mipmap.unselect_pay);
				break;
			case R.id.rl_wechat:
				mPay = "3";
				ivWeChat.setImageResource(R.mipmap.select_pay);
				ivAlipay.setImageResource(R.mipmap.unselect_pay);
				ivFlash.setImageResource(R.mipmap.unselect_pay);
				break;
			case R.id.rl_flash_pay:
				mPay = "5";
				ivWeChat.setImageResource(R.mipmap.unselect_pay);
				ivAlipay.setImageResource(R.mipmap.unselect_pay);
				ivFlash.setImageResource(R.mipmap.select_pay);
				break;
			case R.id.tv_define:
				// Only this button starts a request; tapping a row just changes mPay, and its
				// initial value 3 applies if no row was tapped.
				viewModel.requestGenerateOrder(mMoney, mPay);
				break;
		}
	}



	/*************************************************
	 * 处理银联手机支付控件返回的支付结果
	 ************************************************/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// -1 is Activity.RESULT_OK, so an OK return from the success screen closes this screen as
		// well. Every other return, including a non-OK one from the success screen, is handled as
		// a payment control result.
		if (requestCode == 18 && resultCode == -1) {
			finish();
		} else {

			// Without result data there is nothing to read, so the screen stays open.
			if (null == data) {
				return;
			}

			// The extras and the pay_result string must be present, because equalsIgnoreCase is
			// called on the result directly.
			String result = data.getExtras().getString("pay_result");
			Log.e("pay_result", result);
			/*
			 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
			 */
			if (result.equalsIgnoreCase("success")) {
				if (data.hasExtra("result_data")) {
					String result_data = data.getExtras().getString("result_data");
					try {
						// On success, result_data is parsed as JSON and its sign and data fields
						// are passed to verify; a JSON error is caught and the screen stays open,
						// and verify's return value is not used.
						JSONObject resultJson = new JSONObject(result_data);
						String sign = resultJson.getString("sign");
						String dataOrg = resultJson.getString("data");
						verify(dataOrg, sign, "00");
					} catch (JSONException e) {
					}
				}
			}
		}
	}


	// 此处的verify，商户需送去商户后台做验签
	private boolean verify(String dataOrg, String sign, String mode) {
		return true;
	}




}
