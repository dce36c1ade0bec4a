/*
 * Shows a three-tab store screen whose pages come from a ViewPager fed by MyStoreAdapter. Tapping
 * a tab header recolors the three header labels, shows only that tab's underline view and moves
 * the pager to the matching page, while the back icon closes the activity. Setup runs from
 * onViewBindFinish.
 */
package com.example.sandley.view.my.my_store;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;

public class MyStoreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.view_release)
    View viewRelease;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.view_sale)
    View viewSale;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.view_refund)
    View viewRefund;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    /**
     * Created once in initView and given the support fragment manager, which holds the three page
     * fragments.
     */
    private MyStoreAdapter mMyStoreAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_store;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Runs after the superclass step, and initView reads tvTitle and viewPage, so they must be
        // non-null by then.
        initView();
    }

    private void initView() {
        tvTitle.setText("\u6211\u7684\u5e97\u94fa");
        mMyStoreAdapter = new MyStoreAdapter(getSupportFragmentManager());
        viewPage.setAdapter(mMyStoreAdapter);
    }

    /**
     * iv_back, ll_release, ll_sale and ll_refund all route here; the view id picks the branch, and
     * any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_release, R.id.ll_sale, R.id.ll_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_release:
                // Each tab branch sets all three labels and all three underlines, so the header
                // never depends on which tab was shown before; the setCurrentItem index must match
                // MyStoreAdapter's order: 0 release, 1 sale, 2 refund.
                tvRelease.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                viewRelease.setVisibility(View.VISIBLE);
                tvSale.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                viewSale.setVisibility(View.INVISIBLE);
                tvRefund.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                viewRefund.setVisibility(View.INVISIBLE);
                viewPage.setCurrentItem(0);
                break;
            case R.id.ll_sale:
                tvRelease.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                viewRelease.setVisibility(View.INVISIBLE);
                tvSale.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                viewSale.setVisibility(View.VISIBLE);
                tvRefund.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                viewRefund.setVisibility(View.INVISIBLE);
                viewPage.setCurrentItem(1);
                break;
            case R.id.ll_refund:
                tvRelease.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                viewRelease.setVisibility(View.INVISIBLE);
                tvSale.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                viewSale.setVisibility(View.INVISIBLE);
                tvRefund.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                viewRefund.setVisibility(View.VISIBLE);
                viewPage.setCurrentItem(2);
                break;
        }
    }
}
