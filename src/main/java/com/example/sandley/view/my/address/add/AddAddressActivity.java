/*
 * Shows a form for creating or editing a shipping address and submits it through AddressViewModel.
 * initView picks the mode: a JSON address_detail extra is parsed into mAddressBean and prefills
 * the form for editing; otherwise the form starts empty for adding. Region choice goes through
 * SelectProvinceActivity and returns in onActivityResult as display text plus four region ids.
 * Saving validates the fields and calls addAddress or updateAddress, and either success LiveData
 * shows a toast, returns RESULT_OK and closes the screen.
 */
package com.example.sandley.view.my.address.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.AddressListBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.address.SelectProvinceActivity;
import com.example.sandley.viewmodel.AddressViewModel;
import com.google.gson.Gson;

public class AddAddressActivity extends BaseViewModelActivity<AddressViewModel> {

    @BindView(R.id.tv_select_province)
    TextView mTvSelectProvince;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_detail_address)
    EditText editDetailAddress;

    private String mAddress;
    @BindView(R.id.iv_default_address)
    ImageView mIvDefaultAddress;
    /**
     * isDefaultAddress drives the toggle icon while isDefault is the string sent with the save;
     * the click handler keeps both in step.
     */
    private boolean isDefaultAddress;

    /**
     * Starts at "0", so a new address is not default unless toggled.
     */
    private String isDefault="0";
    private AddressListBean.DataBean mAddressBean;
    /**
     * Region ids sent with the save; set from the edited entry in initView and overwritten by each
     * successful pick in onActivityResult.
     */
    private String mProviceId;
    private String mCityId;
    private String mCountyId;
    private String mStreetId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_address;
    }

    @Override
    protected AddressViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AddressViewModel.class);
    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(AddAddressActivity.this, error);
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        initView();
        // Both observers finish with RESULT_OK so the caller's onActivityResult sees success; the
        // Boolean value is not checked, so any posted value closes the screen.
        viewModel.getAddAddressSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtil.toastCenter(AddAddressActivity.this, "添加收货地址成功");
                setResult(RESULT_OK);
                finish();
            }
        });
        viewModel.getUpdateAddress().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtil.toastCenter(AddAddressActivity.this, "修改收货地址成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void initView() {

        // A missing extra gives a null string, which Gson turns into null, leaving mAddressBean
        // null and the screen in add mode.
        mAddressBean = new Gson().fromJson(getIntent().getStringExtra("address_detail"), AddressListBean.DataBean.class);
        if (mAddressBean != null) {
            mProviceId=mAddressBean.province;
            mCityId=mAddressBean.city;
            mCountyId=mAddressBean.district;
            mStreetId=mAddressBean.township;
            etName.setText(mAddressBean.consignee);
            etPhone.setText(mAddressBean.mobile);
            mTvSelectProvince.setText(mAddressBean.province_zh.concat(mAddressBean.city_zh).concat(mAddressBean.district_zh).concat(mAddressBean.township_zh));
            editDetailAddress.setText(mAddressBean.address);
            // is_default is kept in string form, e.g. 1 becomes "1"; any nonzero value shows the
            // open icon and is sent back unchanged unless the toggle is tapped.
            isDefault=String.valueOf(mAddressBean.is_default);
            if (TextUtils.equals(isDefault, "0")) {
                mIvDefaultAddress.setImageResource(R.mipmap.default_address_close);
                isDefaultAddress = false;
            }else{
                mIvDefaultAddress.setImageResource(R.mipmap.default_address_open);
                isDefaultAddress = true;
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.iv_default_address,R.id.tv_select_province})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_default_address:
                // Each tap flips the state: closed to open sets isDefault to "1", open to closed
                // sets it to "0".
                if (!isDefaultAddress) {
                    mIvDefaultAddress.setImageResource(R.mipmap.default_address_open);
                    isDefaultAddress = true;
                    isDefault = "1";
                } else {
                    mIvDefaultAddress.setImageResource(R.mipmap.default_address_close);
                    isDefaultAddress = false;
                    isDefault = "0";
                }
                break;
            case R.id.tv_save:
                addAddress();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_province:
                // Request code 0x12 is matched in onActivityResult to accept the picker's result.
                startActivityForResult(new Intent(this, SelectProvinceActivity.class), 0x12);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request leaves the current region text and ids untouched.
        if (requestCode == 0x12 && resultCode == RESULT_OK) {
            mAddress = data.getStringExtra("address_province");
             mProviceId = data.getStringExtra("province_id");
             mCityId = data.getStringExtra("city_id");
             mCountyId = data.getStringExtra("county_id");
             mStreetId=data.getStringExtra("street_id");
            mTvSelectProvince.setText(mAddress);
        }
    }

    /**
     * Checks run in the order name, phone, region, detail, and only the first empty one is
     * reported; inputs are trimmed, so whitespace-only input counts as empty.
     */
    private void addAddress() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showError("请输入收货人姓名");
        } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            showError("请输入手机号码");
        } else if (TextUtils.isEmpty(mTvSelectProvince.getText().toString().trim())) {
            showError("请选择地区");
        } else if (TextUtils.isEmpty(editDetailAddress.getText().toString().trim())) {
            showError("请输入详细地址");
        }else{
            // mAddressBean decides the call: null adds a new entry; otherwise updateAddress sends
            // the existing address_id with the edited fields.
            if(mAddressBean==null) {
                viewModel.addAddress(editDetailAddress.getText().toString().trim(),
                        mCityId,
                        etName.getText().toString().trim(),
                        mCountyId,
                        isDefault,
                        etPhone.getText().toString().trim(),
                        mProviceId,
                        mStreetId
                );
            }else{
                viewModel.updateAddress(editDetailAddress.getText().toString().trim(), mAddressBean.address_id,
                        mCityId, etName.getText().toString().trim(),
                        mCountyId, isDefault, etPhone.getText().toString().trim(), mProviceId, mStreetId);
            }
        }
    }
}
