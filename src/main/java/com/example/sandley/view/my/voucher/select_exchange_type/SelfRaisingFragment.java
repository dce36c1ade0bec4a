/*
 * Shows a single confirm button that records self-raising as the coupon's exchange type and then
 * closes the host activity with RESULT_OK. initView reads the coupon id from the fragment
 * arguments and starts observing getSelectTypeSuccend. The button then calls
 * VoucherViewModel.chooseType with that id, and the observer ends the activity once the outcome is
 * emitted.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.VoucherViewModel;

import java.util.Objects;

public class SelfRaisingFragment extends BaseViewModelFragment<VoucherViewModel> {


    @BindView(R.id.tv_comfir)
    TextView tvComfir;
    private String mId;

    /**
     * Sets an empty argument Bundle, so getArguments() is non-null but holds no coupon_id unless
     * one is added after creation.
     */
    public static SelfRaisingFragment newInstance() {
        Bundle args = new Bundle();
        SelfRaisingFragment fragment = new SelfRaisingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read once when the view is set up; a null here is passed unchanged to chooseType.
        mId = getArguments().getString("coupon_id");
        viewModel.getSelectTypeSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Any emitted value closes the host with RESULT_OK, whatever the Boolean is;
                // requireNonNull throws once the fragment is detached.
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
                Objects.requireNonNull(getActivity()).finish();
            }
        });


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_self_raisiong;

    }

    @Override
    protected VoucherViewModel initViewModel() {
        // Scoped to this fragment, so this instance is separate from any view model owned by the
        // host activity.
        return ViewModelProviders.of(this).get(VoucherViewModel.class);
    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(context, error);
    }

    @OnClick(R.id.tv_comfir)
    public void onClick() {
        //选择自提
        viewModel.chooseType(mId, "1", "", "");
    }
}
