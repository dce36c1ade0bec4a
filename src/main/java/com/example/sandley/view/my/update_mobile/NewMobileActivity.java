/*
 * Second step of changing the phone number: the user types a new number, requests a verification
 * code for it and submits both. When the view model emits a result, the trimmed number is written
 * to the cached user, RESULT_OK is set and the activity closes, which lets the calling screen
 * react. This screen and UpdateMobileActivity each get their own UpdateMobileViewModel from
 * ViewModelProviders.of(this).
 */
package com.example.sandley.view.my.update_mobile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.PhoneTwoBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.TimeCountUtil;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.viewmodel.UpdateMobileViewModel;

public class NewMobileActivity extends BaseViewModelActivity<UpdateMobileViewModel> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_verification_code)
    TextView mVerificationCode;
    @BindView(R.id.tv_define)
    TextView mDefine;
    @BindView(R.id.et_new_mobile)
    EditText mNewMobile;
    @BindView(R.id.et_verification_code)
    EditText mCode;

    private TimeCountUtil timeCountUtil;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_new_mobile;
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
        mDefine.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_button_4));
        mVerificationCode.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        // The timer is created once per bind and tied to the code button. It is started on every
        // code request.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, mVerificationCode);

        // The bean itself is not read. Any emission saves the number and ends the screen.
        viewModel.getPhoneTwo().observe(this, new Observer<PhoneTwoBean>() {
            @Override
            public void onChanged(PhoneTwoBean bean) {
                // The number is read from the field at the moment of the result and trimmed, so
                // the saved value is whatever the field holds then.
                UserUtils.getInstance().setMobile(mNewMobile.getText().toString().trim());
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_define, R.id.tv_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verification_code:
                // Unlike the tv_define check, this one does not trim, so input made only of spaces
                // passes here.
                if (TextUtils.isEmpty(mNewMobile.getText().toString())) {
                    ToastUtil.toastCenter(this, "手机号不能为空");
                    return;
                }
                // The timer starts before the request is sent and regardless of the request's
                // outcome.
                timeCountUtil.start();//启动计时器
                viewModel.requestUpdatePhoneCode(mNewMobile.getText().toString());
                break;
            case R.id.tv_define:
                // The checks run in order, number first and then code, and only the first failure
                // is shown.
                if (TextUtils.isEmpty(mNewMobile.getText().toString().trim())) {
                    ToastUtil.toastCenter(this, "手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(mCode.getText().toString())) {
                    ToastUtil.toastCenter(this, "验证码不能是空");
                    return;
                } else {
                    // Both field values are sent as typed, without trimming.
                    viewModel.requestPhoneTwo(mNewMobile.getText().toString(), mCode.getText().toString());
                }
                break;
            default:
                break;
        }
    }
}
