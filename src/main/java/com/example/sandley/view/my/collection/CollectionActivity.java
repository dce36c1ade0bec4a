/*
 * Hosts the two-page collection screen: a ViewPager fed by CollectionAdapter shows goods at page 0
 * and shops at page 1. Tab state is kept in step from two directions, swiping through
 * onPageSelected and tapping through onClick. Both paint the chosen tab with color_139 and a
 * visible indicator, and the other tab with color_9a9 and a hidden one.
 */
package com.example.sandley.view.my.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;

/**
 * 收藏
 */
public class CollectionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Created in initView with the support fragment manager, which holds the two page fragments.
     */
    private CollectionAdapter mCollectionAdapter;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.view_goods)
    View viewGoods;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.view_shop)
    View viewShop;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView uses the bound fields, so it must run after binding has finished.
        initView();
    }

    private void initView() {
        tvTitle.setText("我的收藏");
        mCollectionAdapter = new CollectionAdapter(getSupportFragmentManager());
        viewPage.setAdapter(mCollectionAdapter);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With two pages, any position other than 0 is the shop page.
                if (position == 0) {
                    tvGoods.setTextColor(ContextCompat.getColor(CollectionActivity.this
                            , R.color.color_139));
                    viewGoods.setVisibility(View.VISIBLE);
                    tvShop.setTextColor(ContextCompat.getColor(CollectionActivity.this
                            , R.color.color_9a9));
                    // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does
                    // not shift when the selection changes.
                    viewShop.setVisibility(View.INVISIBLE);
                } else {
                    viewPage.setCurrentItem(1);
                    tvGoods.setTextColor(ContextCompat.getColor(CollectionActivity.this
                            , R.color.color_9a9));
                    viewGoods.setVisibility(View.INVISIBLE);
                    tvShop.setTextColor(ContextCompat.getColor(CollectionActivity.this
                            , R.color.color_139));
                    viewShop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One handler serves three ids, wired through the generated binding with debounced listeners.
     */
    @OnClick({R.id.iv_back, R.id.ll_goods, R.id.ll_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_goods:
                // Styling is repeated here because tapping the tab already shown does not change
                // the page, and ViewPager then does not call onPageSelected.
                viewPage.setCurrentItem(0);
                tvGoods.setTextColor(ContextCompat.getColor(CollectionActivity.this
                        , R.color.color_139));
                viewGoods.setVisibility(View.VISIBLE);
                tvShop.setTextColor(ContextCompat.getColor(CollectionActivity.this
                        , R.color.color_9a9));
                viewShop.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_shop:
                viewPage.setCurrentItem(1);
                tvGoods.setTextColor(ContextCompat.getColor(CollectionActivity.this
                        , R.color.color_9a9));
                viewGoods.setVisibility(View.INVISIBLE);
                tvShop.setTextColor(ContextCompat.getColor(CollectionActivity.this
                        , R.color.color_139));
                viewShop.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_collection;
    }

}
