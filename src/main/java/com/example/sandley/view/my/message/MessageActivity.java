/*
 * Shows a three-tab message screen: a ViewPager fed by MessageAdapter, plus three header rows,
 * each with a label and an underline view. Both paths that change tabs, a header click and a swipe
 * reported through onPageSelected, end in viewPageSelect. That method colours the chosen label and
 * shows its underline while greying and hiding the other two. The header starts on tab 0 to match
 * the pager's first page, and initView must run after the views are bound because it uses
 * mViewPager and mTvTitle.
 */
package com.example.sandley.view.my.message;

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
import com.example.sandley.util.ResourceManager;
import com.example.sandley.view.my.message.adapter.MessageAdapter;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.view_notice)
    View mViewNotice;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_prevention)
    TextView mTvPrevention;
    @BindView(R.id.view_prevention)
    View mViewPrevention;

    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.view_pay)
    View mViewPay;

    @BindView(R.id.view_page)
    ViewPager mViewPager;

    @Override
    protected int getLayoutRes() {
        // Layout for this screen; it must contain every id bound in this class, or binding fails.
        return R.layout.activity_message;
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        // Highlights tab 0 directly, because the page listener added in initView reports only
        // later page changes, not the starting page.
        mTvNotice.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        mViewNotice.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        mViewNotice.setVisibility(View.VISIBLE);
        initView();
    }

    @OnClick({R.id.ll_notice, R.id.ll_prevention, R.id.ll_pay, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_notice:
                // The header is updated before setCurrentItem so it is right even when the pager
                // reports no page change, as when the current tab is clicked; on a real change,
                // onPageSelected repeats the same update.
                viewPageSelect(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ll_prevention:
                viewPageSelect(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_pay:
                viewPageSelect(2);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Sets the title, attaches the pager adapter built on the activity's fragment manager, and
     * routes each selected page index to viewPageSelect so swipes keep the header in step.
     */
    private void initView() {
        mTvTitle.setText("消息");
        MessageAdapter messageAdapter = new MessageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(messageAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewPageSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Position is the pager index: 0 notice, 1 prevention, 2 pay; any other value leaves the
     * header unchanged.
     */
    private void viewPageSelect(int position) {
        switch (position) {
            case 0: {

                mTvNotice.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                // Only the selected underline gets a colour; the others are hidden, so their
                // colour is never seen.
                mViewNotice.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                mViewNotice.setVisibility(View.VISIBLE);


                mTvPrevention.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewPrevention.setVisibility(View.GONE);

                mTvPay.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewPay.setVisibility(View.GONE);
                break;
            }
            case 1: {

                mTvPrevention.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                mViewPrevention.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                mViewPrevention.setVisibility(View.VISIBLE);

                mTvNotice.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewNotice.setVisibility(View.GONE);

                mTvPay.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewPay.setVisibility(View.GONE);
                break;
            }
            case 2: {

                mTvPay.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                mViewPay.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                mViewPay.setVisibility(View.VISIBLE);

                mTvNotice.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewNotice.setVisibility(View.GONE);

                mTvPrevention.setTextColor(ContextCompat.getColor(this,R.color.color_9a9));
                mViewPrevention.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
