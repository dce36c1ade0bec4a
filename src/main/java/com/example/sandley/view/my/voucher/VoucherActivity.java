/*
 * Shows vouchers on three swipeable pages under a tab strip. Indices 0, 1 and 2 go with the
 * unused, used and expired tabs. initView gives the pager a VoucherAdapter and listens for page
 * changes. Both a swipe and a tab tap end in viewPageSelect, which restyles the three tabs so only
 * the chosen one is highlighted. The pager position and the tab styling stay in step because the
 * same index drives both.
 */
package com.example.sandley.view.my.voucher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;
import com.example.sandley.view.my.voucher.adapter.VoucherAdapter;

public class VoucherActivity extends BaseActivity {

    /**
     * Each tab has a label and an indicator view, and only the selected tab's indicator is
     * VISIBLE.
     */
    @BindView(R.id.tv_unused)
    TextView mTvUnused;
    @BindView(R.id.view_unused)
    View mViewUnused;
    @BindView(R.id.tv_used)
    TextView mTvUsed;
    @BindView(R.id.view_used)
    View mViewUsed;
    @BindView(R.id.tv_expired)
    TextView mTvExpired;
    @BindView(R.id.view_expired)
    View mViewExpired;
    @BindView(R.id.view_page)
    ViewPager mViewPager;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_voucher;
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        initView();
    }

    @OnClick({R.id.ll_unused, R.id.ll_used, R.id.ll_expired,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_unused:
                // Styling is applied directly as well as through setCurrentItem. ViewPager reports
                // onPageSelected only when the page actually changes, so tapping the tab already
                // shown would otherwise leave its styling untouched. When the page does change,
                // viewPageSelect simply runs twice with the same index.
                viewPageSelect(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ll_used:
                viewPageSelect(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_expired:
                viewPageSelect(2);
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Nothing here calls viewPageSelect, and ViewPager does not report the first page as selected.
     * Until the first tap or swipe, the tabs therefore keep the look their views start with.
     */
    private void initView(){
        // The adapter is built from this activity's support FragmentManager.
        VoucherAdapter adapter = new VoucherAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Only onPageSelected acts, so the tabs change when a new page is selected, not on each
        // scroll offset or state change.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPageSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets the chosen tab's text to color_dominant_color and shows its indicator, and sets the
     * other two to color_9a9 with their indicators GONE. For example, index 2 highlights Expired
     * and hides the Unused and Used indicators. Any index outside 0 to 2 falls to default and
     * changes nothing.
     */
    private void viewPageSelect(int index){
        switch (index){
            case 0:
                mTvUnused.setTextColor(ContextCompat.getColor(this,R.color.color_dominant_color));
                mViewUnused.setVisibility(View.VISIBLE);
                mTvUsed.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewUsed.setVisibility(View.GONE);
                mTvExpired.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewExpired.setVisibility(View.GONE);
                break;
            case 1:
                mTvUsed.setTextColor(ContextCompat.getColor(this,R.color.color_dominant_color));
                mViewUsed.setVisibility(View.VISIBLE);
                mTvUnused.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewUnused.setVisibility(View.GONE);
                mTvExpired.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewExpired.setVisibility(View.GONE);
                break;
            case 2:
                mTvExpired.setTextColor(ContextCompat.getColor(this,R.color.color_dominant_color));
                mViewExpired.setVisibility(View.VISIBLE);
                mTvUnused.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewUnused.setVisibility(View.GONE);
                mTvUsed.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewUsed.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
