/*
 * Hosts a two-page pager, with sell listings on page 0 and purchases on page 1, under a header of
 * two label-and-underline tabs. The header follows the pager in both directions: a swipe calls
 * onPageSelected, and a tab tap calls onClick, which restyles the header and then moves the pager.
 * In every case the selected tab's text takes the dominant color and its underline shows, while
 * the other tab turns grey and its underline is hidden. Setup runs in onViewBindFinish, after the
 * superclass call.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;
import com.example.sandley.util.ResourceManager;

/**
 * describe:我的交易==出售  购买
 */
public class MyTransactionActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.view_sell)
    View viewSell;
    @BindView(R.id.ll_sell)
    LinearLayout llSell;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.view_buy)
    View viewBuy;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Created once in initView on the activity's support fragment manager.
     */
    private MyTransactionAdapter mMyTransactionAdapter;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        tvTitle.setText("我的交易");
        // The starting state marks the sell tab as selected, to match the pager's first page,
        // index 0.
        tvSell.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        viewSell.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        // Both underlines get the dominant color once; later selection changes only toggle their
        // visibility.
        viewBuy.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        mMyTransactionAdapter = new MyTransactionAdapter(getSupportFragmentManager());
        vp.setAdapter(mMyTransactionAdapter);
        // Keeps the header in step when the user swipes instead of tapping a tab.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any index other than 0 counts as the buy page; the adapter has only two pages.
                if(i == 0){
                    tvSell.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                    viewSell.setVisibility(View.VISIBLE);
                    // The unselected tab's grey comes from ContextCompat, while the selected color
                    // comes from ResourceManager.
                    tvBuy.setTextColor(ContextCompat.getColor(MyTransactionActivity.this,R.color.color_9a9));
                    viewBuy.setVisibility(View.INVISIBLE);
                }else {
                    tvBuy.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                    viewBuy.setVisibility(View.VISIBLE);
                    tvSell.setTextColor(ContextCompat.getColor(MyTransactionActivity.this,R.color.color_9a9));
                    viewSell.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_transaction;
    }

    @OnClick({R.id.iv_back, R.id.ll_buy, R.id.ll_sell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_buy:
                // The header is restyled here directly, because setCurrentItem fires
                // onPageSelected only when the page actually changes.
                tvBuy.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                viewBuy.setVisibility(View.VISIBLE);
                tvSell.setTextColor(ContextCompat.getColor(MyTransactionActivity.this,R.color.color_9a9));
                viewSell.setVisibility(View.INVISIBLE);
                // Index 1 is the buy page in MyTransactionAdapter; when the page changes,
                // onPageSelected then applies the same styling again.
                vp.setCurrentItem(1);
                break;
            case R.id.ll_sell:
                tvSell.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                viewSell.setVisibility(View.VISIBLE);
                tvBuy.setTextColor(ContextCompat.getColor(MyTransactionActivity.this,R.color.color_9a9));
                viewBuy.setVisibility(View.INVISIBLE);
                // Index 0 is the sell page.
                vp.setCurrentItem(0);
                break;
            default:
                break;
        }
    }
}
