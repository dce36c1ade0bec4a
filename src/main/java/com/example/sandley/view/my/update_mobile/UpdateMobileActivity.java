/*
 * First step of changing the phone number: shows the current number, requests a code and verifies
 * it. When verification returns code 200, it opens NewMobileActivity for a result. If that screen
 * returns RESULT_OK, this one also sets RESULT_OK and finishes, so both screens close together.
 * Observers are registered in onViewBindFinish, before any click can trigger a request.
 */
package com.example.sandley.view.my.update_mobile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.TimeCountUtil;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.viewmodel.UpdateMobileViewModel;

public class UpdateMobileActivity extends BaseViewModelActivity<UpdateMobileViewModel> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_verification_code)
    TextView mVerificationCode;
    @BindView(R.id.tv_next)
    TextView mNext;
    @BindView(R.id.tv_mobile)
    TextView mMobile;
    @BindView(R.id.et_verification_code)
    EditText mCode;

    private TimeCountUtil timeCountUtil;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_mobile;
    }

    @Override
    protected UpdateMobileViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UpdateMobileViewModel.class);
    }

    @Override
    protected void showError(String message) {
        ToastUtil.toastCenter(this, message);
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        mTvTitle.setText("更换手机号");
        mNext.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_button_4));
        mVerificationCode.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        // The number shown comes from the cached user, not from a request.
        String mobile = UserUtils.getInstance().getUser().data.mobile;
        mMobile.setText(String.format("手机号: %s", mobile));
        // Built with 60000 and 1000 and the code button; it is started on every code request.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, mVerificationCode);
        // Shows the first entry of bean.data as a toast.
        viewModel.getUpdatePhone().observe(this, bean -> ToastUtil.toastCenter(this, bean.data.get(0)));

        viewModel.getPhoneOne().observe(this, bean -> {
            // Any other code keeps the user on this screen, with no message from this observer.
            if (bean.code == 200) {
                Intent intent = new Intent(this, NewMobileActivity.class);
                // 18 is the request code checked in onActivityResult, so the two values must
                // change together.
                startActivityForResult(intent, 18);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_verification_code, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Not trimmed, so a code made only of spaces is sent.
                String s = mCode.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.toastCenter(this, "验证码不能为空");
                    return;
                }
                viewModel.requestPhoneOne(s);
                break;
            case R.id.tv_verification_code:
                timeCountUtil.start();//启动计时器
                // No field is read or checked before this request, unlike the tv_next branch.
                viewModel.requestUpdatePhoneCode("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a different request code leaves this screen open.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
