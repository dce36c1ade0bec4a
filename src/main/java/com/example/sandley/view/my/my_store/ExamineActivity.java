/*
 * Refund review screen. It takes a refund id from the "back_id" extra, asks
 * MyStoreViewModel.refundDetail for that refund, and fills in amount, reason, status and time when
 * the detail LiveData emits. The reviewer types a comment and either approves or refuses. Both
 * paths apply the same checks before calling refundProcess with the same id and comment, differing
 * only in the final flag. A success emission from the view model returns RESULT_OK and closes the
 * screen.
 */
package com.example.sandley.view.my.my_store;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.MyStoreRefundDetailBean;
import com.example.sandley.util.DateUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.MyStoreViewModel;

/**
 * 退款审核界面
 */
public class ExamineActivity extends BaseViewModelActivity<MyStoreViewModel> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_proposal)
    EditText etProposal;
    @BindView(R.id.tv_adopt)
    TextView tvAdopt;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    private String mBackId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_examine;
    }

    /**
     * initView must run before initData, because the detail request in initData uses the id read
     * in initView.
     */
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        mBackId = getIntent().getStringExtra("back_id");
    }

    private void initData() {
        viewModel.getMyStoreRefundDetailBean().observe(this, new Observer<MyStoreRefundDetailBean.DataBean>() {
            @Override
            public void onChanged(MyStoreRefundDetailBean.DataBean bean) {
                // The amount string is prefixed with a currency sign; for example, "12.50" shows
                // as "¥12.50".
                tvAmount.setText("¥".concat(bean.total_price));
                tvReason.setText(bean.back_reason);
                // The title is set only once the detail arrives, so it keeps the layout's text
                // until then.
                tvTitle.setText("退款审核");
                tvState.setText(bean.back_type_text);
                tvTime.setText(DateUtils.Hourmin(bean.add_time));
            }
        });

        viewModel.getExamineSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setResult(RESULT_OK);
                finish();
            }
        });

        // The request goes out after both observers are registered, so the reply reaches them.
        viewModel.refundDetail(mBackId);

    }

    @Override
    protected MyStoreViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyStoreViewModel.class);
    }

    @Override
    protected void showError(String message) {
        ToastUtil.toastCenter(this, message);
    }

    @OnClick({R.id.iv_back, R.id.tv_refuse, R.id.tv_adopt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refuse:
                // The comment is trimmed before both checks, so "  ok  " is accepted as "ok" and
                // only the trimmed length counts towards the 100-character limit.
                if (TextUtils.isEmpty(etProposal.getText().toString().trim())) {
                    showError("请填写审核建议");
                } else if (etProposal.getText().toString().trim().length() > 100) {
                    showError("审核建议不能超过100个字");
                } else {
                    // 0 is sent for refusal and 1 for approval; the id and comment are the same in
                    // both calls.
                    viewModel.refundProcess(mBackId, etProposal.getText().toString().trim(), 0);

                }
                break;
            case R.id.tv_adopt:
                if (TextUtils.isEmpty(etProposal.getText().toString().trim())) {
                    showError("请填写审核建议");
                } else if (etProposal.getText().toString().trim().length() > 100) {
                    showError("审核建议不能超过100个字");
                } else {
                    viewModel.refundProcess(mBackId, etProposal.getText().toString().trim(), 1);
                }
                break;
        }
    }
}
