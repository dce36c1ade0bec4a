/*
 * Shows a single emissions figure with a tip. After the title is set, an observer copies the view
 * model's emissions and tip values into two text views, and requestEmission is then called once to
 * fetch them. Nothing in this screen fetches again, so fresh data needs the screen to be reopened.
 * Errors show as a centred toast, and the back icon closes the screen.
 */
package com.example.sandley.view.home.emissons;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.EmissionsViewModel;

/**
 * describe:碳排放量
 */
public class EmissionsActivity extends BaseViewModelActivity<EmissionsViewModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_emissions)
    TextView tvEmissions;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_emissions;
    }

    @Override
    protected EmissionsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(EmissionsViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        tvTitle.setText("碳排放量");
        viewModel.getEmissionsBean().observe(this, dataBean -> {
            // Both fields go straight to setText. Any value the data carries is shown as
            // delivered, with no formatting or fallback for an empty value.
            tvEmissions.setText(dataBean.emissions);
            tvTip.setText(dataBean.tip);
        });
        viewModel.requestEmission();
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
