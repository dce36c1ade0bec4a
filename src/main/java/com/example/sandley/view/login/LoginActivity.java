/*
 * Runs the login screen, which has two panels switched by showForget: account-and-password login,
 * and a forgot-password form with an SMS code. On start it observes four LiveData of
 * LoginViewModel and then asks it to restore a saved login. A restored login or a successful login
 * both open MainActivity and close this screen, and a fresh login is also stored as JSON under
 * "user_key". The forgot flow first requests a code for an account and mobile, then submits the
 * code and a new password. On success the account is copied back to the login panel with the
 * password emptied.
 */
package com.example.sandley.view.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.SharedPreferenceUtil;
import com.example.sandley.util.TimeCountUtil;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.viewmodel.LoginViewModel;
import com.google.gson.Gson;

/**
 * 登录：恢复已保存的登录，表号密码登录，忘记密码
 */
public class LoginActivity extends BaseViewModelActivity<LoginViewModel> {

    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    @BindView(R.id.et_account)
    EditText mAccount;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.ll_forget)
    LinearLayout mLlForget;
    @BindView(R.id.et_forget_account)
    EditText mForgetAccount;
    @BindView(R.id.et_forget_mobile)
    EditText mForgetMobile;
    @BindView(R.id.et_verification_code)
    EditText mCode;
    @BindView(R.id.tv_verification_code)
    TextView mTvVerificationCode;
    @BindView(R.id.et_new_password)
    EditText mNewPassword;

    private TimeCountUtil timeCountUtil;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Counts down 60 000 ms in 1000 ms ticks, which is 60 one-second steps shown on
        // mTvVerificationCode.
        timeCountUtil = new TimeCountUtil(this, 60 * 1000L, 1000L, mTvVerificationCode);
        // Any emission of the saved-login data opens the main screen; its value is ignored.
        viewModel.getSaveLogin().observe(this, saved -> openMain());
        viewModel.getUser().observe(this, user -> {
            // Stores the user as JSON under "user_key" in shared preferences before leaving.
            SharedPreferenceUtil.saveStringData(this, "user_key", new Gson().toJson(user));
            openMain();
        });
        viewModel.getForgetCode().observe(this, bean -> ToastUtil.toastCenter(this, bean.msg));
        viewModel.getUpdatePassword().observe(this, bean -> {
            ToastUtil.toastCenter(this, bean.msg);
            // Copies the account used for the reset into the login panel and empties the password
            // so the user signs in with the new one.
            mAccount.setText(mForgetAccount.getText());
            mPassword.setText("");
            showForget(false);
        });
        // Asks the view model to restore a saved login; if it emits, openMain finishes this
        // activity.
        viewModel.saveLogin();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the login screen from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    private void showForget(boolean forget) {
        // Exactly one of the two panels is visible, and GONE also frees the hidden panel's space.
        mLlForget.setVisibility(forget ? View.VISIBLE : View.GONE);
        mLlLogin.setVisibility(forget ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_login, R.id.tv_forget_password, R.id.tv_verification_code, R.id.tv_define, R.id.tv_back_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // The account is trimmed but the password is not, so spaces in a password count.
                if (TextUtils.isEmpty(mAccount.getText().toString().trim())) {
                    ToastUtil.toastCenter(this, "请输入表号");
                    return;
                }
                if (TextUtils.isEmpty(mPassword.getText().toString())) {
                    ToastUtil.toastCenter(this, "请输入密码");
                    return;
                }
                viewModel.requestLogin(mAccount.getText().toString().trim(), mPassword.getText().toString());
                break;
            case R.id.tv_forget_password:
                // Prefills the forgot form with whatever account was typed on the login panel.
                mForgetAccount.setText(mAccount.getText());
                showForget(true);
                break;
            case R.id.tv_verification_code:
                if (TextUtils.isEmpty(mForgetAccount.getText().toString().trim())) {
                    ToastUtil.toastCenter(this, "请输入表号");
                    return;
                }
                if (TextUtils.isEmpty(mForgetMobile.getText().toString().trim())) {
                    ToastUtil.toastCenter(this, "手机号不能为空");
                    return;
                }
                // The countdown starts as soon as both fields pass the checks, before the
                // request's result arrives.
                timeCountUtil.start();
                viewModel.requestForgetCode(mForgetAccount.getText().toString().trim(), mForgetMobile.getText().toString().trim());
                break;
            case R.id.tv_define:
                // Account and mobile are not checked again here; they are taken from the forgot
                // form as they stand.
                if (TextUtils.isEmpty(mCode.getText().toString())) {
                    ToastUtil.toastCenter(this, "验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mNewPassword.getText().toString())) {
                    ToastUtil.toastCenter(this, "密码不能为空");
                    return;
                }
                // 第三个参数是短信验证码，第四个是新密码
                viewModel.requestUpdatePassword(mForgetAccount.getText().toString().trim(), mForgetMobile.getText().toString().trim(),
                        mCode.getText().toString(), mNewPassword.getText().toString());
                break;
            case R.id.tv_back_login:
                // Switches back without clearing the forgot form's fields.
                showForget(false);
                break;
            default:
                break;
        }
    }
}
