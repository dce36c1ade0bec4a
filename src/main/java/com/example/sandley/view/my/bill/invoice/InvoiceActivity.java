/*
 * Styles the invoice screen once its views are bound: the root layout, the title bar and the
 * confirm button all take the same dominant colour from ResourceManager as background, and the
 * screen's layout is activity_invoice.
 */
package com.example.sandley.view.my.bill.invoice;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.viewmodel.InvoiceViewModel;

/**
 * 发票
 * */
public class InvoiceActivity extends BaseViewModelActivity<InvoiceViewModel> {

    @BindView(R.id.ll_root)
    LinearLayout mRoot;

    @BindView(R.id.rl_title)
    RelativeLayout mTitle;

    @BindView(R.id.tv_confirm)
    TextView mConfirm;

    @Override
    protected void onViewBindFinish(@Nullable Bundle bundle) {
        super.onViewBindFinish(bundle);
        // Each of the three calls reads the same colour resource through ResourceManager at run
        // time, so the root, title bar and confirm button stay the same colour as each other.
        mRoot.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        mTitle.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        mConfirm.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
    }

    @Override
    protected void showError(String error) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invoice;
    }

    @Override
    protected InvoiceViewModel initViewModel() {
        return null;
    }
}
