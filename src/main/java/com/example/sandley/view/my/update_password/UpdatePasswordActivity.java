/*
 * Lets the signed-in user set a new password using a verification code. Once the views are bound,
 * initView shows the stored mobile number, builds the countdown helper for the code button and
 * subscribes to the view model's update result. onClick then handles the eye toggle, the code
 * request and the submit. A result whose code is 200 ends the session: all activities are
 * finished, the stored user is cleared and the login screen is opened.
 */
package com.example.sandley.view.my.update_password;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.AppManager;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.TimeCountUtil;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.login.LoginActivity;
import com.example.sandley.viewmodel.UpdatePasswordViewModel;

public class UpdatePasswordActivity extends BaseViewModelActivity<UpdatePasswordViewModel> {

    @BindView(R.id.et_new_password)
    EditText mNewPassword;
    @BindView(R.id.et_verification_code)
    EditText mCode;
    @BindView(R.id.iv_eye)
    ImageView mEye;
    @BindView(R.id.tv_verification_code)
    TextView mTvVerificationCode;
    @BindView(R.id.tv_define)
    TextView mTvDefine;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_mobile)
    TextView mMobile;

    /**
     * Tracks whether the new password is shown in clear text. False means the next eye tap reveals
     * it, and true means the next tap hides it again.
     */
    private boolean isOpenEye = false;

    /**
     * Created once in initView. onClick calls start() on this same instance, so it must be set
     * before a tap on the code button can be handled.
     */
    private TimeCountUtil timeCountUtil;

    @Override
    protected UpdatePasswordViewModel initViewModel() {
        // Obtained through ViewModelProviders scoped to this activity, so the same view model
        // instance is returned across configuration changes.
        return ViewModelProviders.of(this).get(UpdatePasswordViewModel.class);
    }

    @Override
    protected void showError(String msg) {
        // Errors reported through the base class are shown to the user as a centred toast via
        // ToastUtil.
        ToastUtil.toastCenter(this,msg);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void onViewBindFinish() {
        // super runs first so that the views are already bound when initView reads them.
        super.onViewBindFinish();
        initView();
    }

    private void initView(){
        mTvDefine.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_button_4));
        mTvVerificationCode.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        mTvTitle.setText("修改密码");  String mobile = UserUtils.getInstance().getUser().data.mobile;
        mMobile.setText(String.format("手机号: %s",mobile));

        // Built with 60 * 1000L = 60 000 and 1000L and the code TextView.
        timeCountUtil = new TimeCountUtil(this,60 * 1000L, 1000L, mTvVerificationCode);
        viewModel.getUpdatePassword().observe(this, updatePasswordBean -> {
            // Only a result code of 200 acts here. Any other response leaves the screen open and
            // unchanged.
            if (updatePasswordBean.code == 200){
                AppManager.getInstance().finishAllActivity();
                UserUtils.getInstance().clearUser();
                // The login screen is started only after the finish and clear calls, so it opens
                // with no stored user.
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_eye, R.id.tv_verification_code, R.id.tv_define})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye:
                // Hiding restores TYPE_CLASS_TEXT with the password variation and the closed-eye
                // icon. Revealing switches to the visible-password variation and the open-eye
                // icon.
                if (isOpenEye){
                    mNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEye.setImageResource(R.mipmap.eye_close);
                    isOpenEye = false;
                }else {
                    mNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mEye.setImageResource(R.mipmap.eye_open);
                    isOpenEye = true;
                }
                break;
            case R.id.tv_verification_code:
                // The countdown starts before the code request is sent, so it runs whatever the
                // request's outcome.
                timeCountUtil.start();
                viewModel.requestUpdatePhoneCode("");
                break;
            case R.id.tv_define:
                // TextUtils.isEmpty is true only for null or zero length. A password of "  "
                // therefore passes this check and is sent as typed. The code field is checked the
                // same way.
                if (TextUtils.isEmpty(mNewPassword.getText().toString())){
                    ToastUtil.toastCenter(this,"密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mCode.getText().toString())){
                    ToastUtil.toastCenter(this,"验证码不能为空");
                    return;
                }

                // The verification code is passed first and the new password second.
                viewModel.requestUpdatePassword(mCode.getText().toString(),mNewPassword.getText().toString());
                break;
            default:
                break;
        }
    }
}
