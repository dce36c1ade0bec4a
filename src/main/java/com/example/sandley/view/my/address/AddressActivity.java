/*
 * Shows the user's saved addresses in a list and lets them delete, edit or add one. When opened
 * with a non-empty "select_address" extra, it also lets the user pick an address and hand it back
 * to the caller. initView wires the adapter and its row callbacks, and initData asks
 * AddressViewModel for the list and observes both the list and the delete-success LiveData. Edits
 * and additions start AddAddressActivity with request code 18, and a RESULT_OK reply reloads the
 * list. Deletions go through a confirm dialog, and the delete-success event also reloads.
 */
package com.example.sandley.view.my.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.AddressListBean;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.address.adapter.AddressAdapter;
import com.example.sandley.view.my.address.adapter.AddressViewHolder;
import com.example.sandley.view.my.address.add.AddAddressActivity;
import com.example.sandley.viewmodel.AddressViewModel;
import com.google.gson.Gson;

import java.util.List;

public class AddressActivity extends BaseViewModelActivity<AddressViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AddressAdapter mAddressAdapter;
    /**
     * Holds the "select_address" extra; when it is null or empty, tapping a row does nothing,
     * otherwise the tap returns that row's address and closes.
     */
    private String mSelectAddress;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address;
    }

    @Override
    protected AddressViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AddressViewModel.class);
    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(this, error);
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        // initView must run before initData, because the list observer in initData writes into
        // mAddressAdapter, which initView creates.
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("收货地址");
        mSelectAddress = getIntent().getStringExtra("select_address");
        mAddressAdapter = new AddressAdapter(new AddressViewHolder.CallBack() {
            @Override
            public void deleteClick(AddressListBean.DataBean data) {
                deleteDialog(data.address_id);
            }

            @Override
            public void editClick(AddressListBean.DataBean data) {
                Intent intent = new Intent(AddressActivity.this, AddAddressActivity.class);
                // The entry travels as a Gson JSON string under "address_detail"; request code 18
                // is the value onActivityResult checks before reloading.
                intent.putExtra("address_detail", new Gson().toJson(data));
                startActivityForResult(intent, 18);
            }
        });
        mAddressAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<AddressListBean.DataBean>() {
            @Override
            public void onItemClick(AddressListBean.DataBean data, int position) {
                if (!TextUtils.isEmpty(mSelectAddress)) {
                    // Reuses the launching Intent as the result payload, adds the chosen address
                    // as JSON under "address_detail", and closes with result code 25.
                    Intent intent = getIntent();
                    intent.putExtra("address_detail", new Gson().toJson(data));
                    setResult(25, intent);
                    finish();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAddressAdapter);
    }

    private void initData() {
        // The list itself arrives through the observer attached just below, not as a return value.
        viewModel.requestAddressList(true);
        viewModel.getAddressBean().observe(this, new Observer<List<AddressListBean.DataBean>>() {
            @Override
            public void onChanged(List<AddressListBean.DataBean> dataBeans) {
                // Each emission replaces the adapter's whole list and redraws every row.
                mAddressAdapter.setListData(dataBeans);
                mAddressAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getDeleteAddressSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emission, true or false, sends a fresh list request.
                viewModel.requestAddressList(true);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                // No "address_detail" extra is passed here, which is what separates adding from
                // the edit path in editClick; both use code 18.
                startActivityForResult(new Intent(this, AddAddressActivity.class), 18);
                break;
        }
    }

    //删除地址
    private void deleteDialog(String addressId) {
        DialogUtils.getInstance().defineDialog("确定要删除该地址吗?", this, new DialogUtils.HomeModifyPwdCallBack() {
            @Override
            public void defineOnClick() {
                // The delete request is sent only from the dialog's confirm callback, and the list
                // refresh then comes through the delete-success observer.
                viewModel.deleteAddress(addressId);
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add and edit flows use code 18, so either one ending with RESULT_OK reloads the
        // list; a cancel or any other code leaves it as it is.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            viewModel.requestAddressList(true);
        }
    }
}
