/*
 * Form for publishing a resource for sale. On start it asks ResourceTransactionViewModel for hint
 * data and shows the returned type name, ladder number and hint text. Two decimal number inputs
 * share one watcher that greys out or highlights the confirm button depending on whether both are
 * filled. Pressing confirm sends both trimmed values to the view model. When the release LiveData
 * emits, the screen closes with RESULT_OK, which makes ResourceTransactionActivity reload its
 * list.
 */
package com.example.sandley.view.home.resource_transaction;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.ReleaseResourceHintMessageBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.ResourceTransactionViewModel;

/**
 * describe:发布资源
 */
public class ReleaseResourceActvity extends BaseViewModelActivity<ResourceTransactionViewModel> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_resource_type)
    TextView tvResourceType;
    @BindView(R.id.tv_resource_ladder)
    TextView tvResourceLadder;
    @BindView(R.id.tv_sell_quota)
    EditText tvSellQuota;
    @BindView(R.id.tv_sell_many)
    EditText tvSellMany;
    @BindView(R.id.tv_define)
    TextView tvDefine;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @Override
    protected ResourceTransactionViewModel initViewModel() {
        // Scoped to this activity through ViewModelProviders, so both observers and the request
        // calls use one instance.
        return ViewModelProviders.of(this).get(ResourceTransactionViewModel.class);
    }

    @Override
    protected void showError(String message) {
        ToastUtil.toastCenter(this, message);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        // The number class with the decimal flag gives a keyboard of digits and a decimal point.
        // No minimum or maximum is enforced here.
        tvSellQuota.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvSellMany.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTitle.setText("发布");
        tvResourceType.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvResourceLadder.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        // One watcher type serves both fields because the button state depends on both of them.
        tvSellQuota.addTextChangedListener(new EditTextPwdWatcher());
        tvSellMany.addTextChangedListener(new EditTextPwdWatcher());
    }

    private void initData() {
        // Fills the header labels from the hint data. ladder_number goes through String.valueOf so
        // any non-String value still becomes text.
        viewModel.getReleaseReourceHintMessageBean().observe(this, new Observer<ReleaseResourceHintMessageBean.DataBean>() {
            @Override
            public void onChanged(ReleaseResourceHintMessageBean.DataBean dataBean) {
                tvResourceType.setText(dataBean.type_name);
                tvResourceLadder.setText(String.valueOf(dataBean.ladder_number));
                tvHint.setText(dataBean.content);
            }
        });
        // Closes on any emitted value, including false, because the value itself is never read.
        viewModel.getReleaseResourceBean().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setResult(RESULT_OK);
                finish();
            }
        });
        // Starts the hint load, whose result arrives through the first observer above.
        viewModel.requestReleaseReourceHintMessage();
    }

    @OnClick({R.id.iv_back, R.id.tv_define, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_define:
                // The watcher only changes the button colour and never disables it, so this call
                // also runs when a field is empty.
                viewModel.releaseResource(tvSellQuota.getText().toString().trim(), tvSellMany.getText().toString().trim());
                break;
            case R.id.tv_right:
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_release_resource;
    }

    private class EditTextPwdWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks both fields on every edit of either one, rather than only the edited text s.
            // For example, quota "10" with an empty second field stays grey. A field holding only
            // spaces counts as filled here, although it is trimmed to empty when sent.
            if (TextUtils.isEmpty(tvSellQuota.getText().toString()) || TextUtils.isEmpty(tvSellMany.getText().toString())) {
                tvDefine.setBackgroundColor(ContextCompat.getColor(ReleaseResourceActvity.this, R.color.color_b6b));
            } else {
                tvDefine.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
            }
        }
    }

}
