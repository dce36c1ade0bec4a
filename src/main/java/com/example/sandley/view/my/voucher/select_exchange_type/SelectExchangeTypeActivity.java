/*
 * Hosts a two-page ViewPager for choosing how a coupon is exchanged, with a business tab and a
 * self-raising tab above it. initView reads the coupon_id extra and passes it, with the fragment
 * manager, to SelectExchangeAdapter, which feeds the pager. The tab highlight is kept in step from
 * two directions. A tap on a tab row recolours both tabs and then moves the pager, while a swipe
 * fires onPageSelected, which applies the same colouring. Page 0 maps to the business tab and
 * every other index to the self-raising tab.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;

public class SelectExchangeTypeActivity extends BaseActivity {


    /**
     * Filled in by SelectExchangeTypeActivity_ViewBinding. The pairs tvBusiness/viewBusiness and
     * tvSelfRaising/viewSelfRaising are the label and underline of the two tabs, and exactly one
     * pair is shown as active at a time.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.view_business)
    View viewBusiness;
    @BindView(R.id.tv_self_raising)
    TextView tvSelfRaising;
    @BindView(R.id.view_self_raising)
    View viewSelfRaising;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private SelectExchangeAdapter mSelectExchangeAdapter;
    private String mId;

    /**
     * initView runs before the listener is attached, so setting the adapter produces no selection
     * callback. The starting look of the tabs on page 0 therefore comes from the layout, not from
     * onPageSelected.
     */
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        //viewPage页面切换监听
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Any index other than 0 highlights the self-raising tab, so a third page from the
                // adapter would also show that tab as active.
                if (position == 0) {
                    tvBusiness.setTextColor(ContextCompat.getColor(SelectExchangeTypeActivity.this, R.color.color_dominant_color));
                    viewBusiness.setVisibility(View.VISIBLE);

                    tvSelfRaising.setTextColor(ContextCompat.getColor(SelectExchangeTypeActivity.this, R.color.color_9a9));
                    viewSelfRaising.setVisibility(View.INVISIBLE);
                } else {
                    tvBusiness.setTextColor(ContextCompat.getColor(SelectExchangeTypeActivity.this, R.color.color_9a9));
                    viewBusiness.setVisibility(View.INVISIBLE);

                    tvSelfRaising.setTextColor(ContextCompat.getColor(SelectExchangeTypeActivity.this, R.color.color_dominant_color));
                    viewSelfRaising.setVisibility(View.VISIBLE);
                }
            }

            // Scroll state and offsets are ignored; only a settled page selection changes the tab
            // colours.
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private void initView() {
        // Null when the starting Intent has no coupon_id extra; the value goes to the adapter
        // unchanged.
        mId = getIntent().getStringExtra("coupon_id");
        tvTitle.setText("选择兑换方式");
        mSelectExchangeAdapter = new SelectExchangeAdapter(getSupportFragmentManager(), mId);
        viewPage.setAdapter(mSelectExchangeAdapter);


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_exchange_type;
    }

    @OnClick({R.id.iv_back, R.id.ll_business, R.id.ll_self_raising})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_business:

                // The colours are set directly because setCurrentItem on the page already shown
                // fires no onPageSelected. When the page does change, the listener reapplies the
                // same state, which is harmless.
                tvBusiness.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                viewBusiness.setVisibility(View.VISIBLE);
                tvSelfRaising.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                viewSelfRaising.setVisibility(View.INVISIBLE);

                viewPage.setCurrentItem(0);
                break;
            case R.id.ll_self_raising:

                tvBusiness.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                viewBusiness.setVisibility(View.INVISIBLE);
                tvSelfRaising.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                viewSelfRaising.setVisibility(View.VISIBLE);

                viewPage.setCurrentItem(1);
                break;
        }
    }


}
