/*
 * Collects a shipping address and a shop for a coupon, then submits both through VoucherViewModel.
 * initView reads the coupon id from the arguments. initData fills the address card from the
 * default address and finishes the host activity once the choose request reports success. The
 * address and store pickers are all launched under request code 18, and onActivityResult tells
 * their results apart by result code. Confirm submits only when an address id and a shop id are
 * both held.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.bean.AddressListBean;
import com.example.sandley.bean.DefaultAddressBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.address.AddressActivity;
import com.example.sandley.viewmodel.VoucherViewModel;
import com.google.gson.Gson;

import java.util.Objects;

public class BusinessFragment extends BaseViewModelFragment<VoucherViewModel> {
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_comfir)
    TextView tvComfir;

    /**
     * Coupon id from the arguments. It is passed to the store picker and to chooseType unchanged.
     */
    private String mId;
    private String mShopId;
    private String mShopName;
    /**
     * Stays null until an address arrives from the default lookup or from the picker; confirm
     * refuses while it is null.
     */
    private String mAddressId;

    private AddressListBean.DataBean mAddressBean;

    /**
     * SelectExchangeAdapter replaces this empty bundle through setArguments, so getArguments is
     * non-null in initView either way.
     */
    public static BusinessFragment newInstance() {
        Bundle bundle = new Bundle();
        BusinessFragment businessFragment = new BusinessFragment();
        businessFragment.setArguments(bundle);
        return businessFragment;
    }

    @Override
    protected VoucherViewModel initViewModel() {

        return ViewModelProviders.of(this).get(VoucherViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {

        ToastUtil.toastCenter(context, errorMsg);

    }

    @Override
    protected void initView() {
        super.initView();

        mId = getArguments().getString("coupon_id");
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getDefaultAddressBean().observe(this, new Observer<DefaultAddressBean.DataBean>() {
            @Override
            public void onChanged(DefaultAddressBean.DataBean dataBean) {

                // An empty consignee leaves the pick-address prompt showing and mAddressId
                // unchanged, so the user has to pick an address.
                if (!TextUtils.isEmpty(dataBean.consignee)) {

                    rlSelectAddress.setVisibility(View.GONE);

                    llAddress.setVisibility(View.VISIBLE);

                    tvName.setText(dataBean.consignee);

                    tvPhone.setText(dataBean.mobile);

                    tvAddress.setText(dataBean.address_detail);

                    mAddressId = dataBean.address_id;

                }
            }
        });
        // Sends the default-address request after its observer is registered; the result is
        // handled by the observer above.
        viewModel.userAddress();

        viewModel.getSelectTypeSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {

                // The emitted Boolean is not inspected, so any emission reports RESULT_OK to the
                // caller and closes the screen.
                getActivity().setResult(Activity.RESULT_OK);
                Objects.requireNonNull(getActivity()).finish();


            }
        });


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_business;
    }

    @OnClick({R.id.ll_address, R.id.tv_store_name, R.id.rl_select_address, R.id.tv_comfir})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:

                Intent intent = new Intent(context, AddressActivity.class);

                intent.putExtra("select_address", "select_address");

                // All three launches share request code 18. onActivityResult separates store
                // results from address results by result code, not by request code.
                startActivityForResult(intent, 18);

                break;

            case R.id.tv_store_name:

                Intent intentStore = new Intent(context, SelectStoreActivity.class);

                intentStore.putExtra("coupon_id", mId);

                startActivityForResult(intentStore, 18);


                break;

            case R.id.rl_select_address:

                Intent intentAdd = new Intent(context, AddressActivity.class);

                intentAdd.putExtra("select_address", "select_address");

                startActivityForResult(intentAdd, 18);

                break;

            case R.id.tv_comfir:

                // The address id only has to be non-null, so an empty id passes. The shop id has
                // to be non-empty.
                if (mAddressId == null) {
                    showError("请选择收货地址");
                    return;
                }

                if (TextUtils.isEmpty(mShopId)) {

                    showError("请选择商家");
                    return;
                }

                // The host is closed only later, when getSelectTypeSuccend emits after this
                // request.
                viewModel.chooseType(mId, "2", mAddressId, mShopId);


                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {

            // A RESULT_OK result is read as a store pick. If the couon_shop_id extra is absent,
            // mShopId stays null and confirm rejects it.
            mShopName = data.getStringExtra("couon_shop_name");

            mShopId = data.getStringExtra("couon_shop_id");

            tvStoreName.setText(mShopName);

        } else if (requestCode == 18 && resultCode == 25) {

            // Result code 25 is read as an address pick whose address_detail extra holds JSON for
            // AddressListBean.DataBean.
            mAddressBean = new Gson().fromJson(data.getStringExtra("address_detail"), AddressListBean.DataBean.class);

            rlSelectAddress.setVisibility(View.GONE);

            llAddress.setVisibility(View.VISIBLE);

            tvName.setText(mAddressBean.consignee);

            tvPhone.setText(mAddressBean.mobile);

            // The parts are joined with no separator, for example "A" + "B" + "C" + "D" + "12
            // Road" gives "ABCD12 Road". A null part throws NullPointerException.
            tvAddress.setText(mAddressBean.province_zh.concat(mAddressBean.city_zh)
                    .concat(mAddressBean.district_zh)
                    .concat(mAddressBean.township_zh)
                    .concat(mAddressBean.address));

            // This replaces any default address id, so chooseType sends the most recently picked
            // address.
            mAddressId = mAddressBean.address_id;

        }

    }

}
