/*
 * Shows the user's orders on a five-page pager, with a matching row of tabs. Each tab has a label
 * and an underline view. The starting page comes from the Intent's "order_index" extra. Tab clicks
 * and page changes both call selectViewPage, which keeps exactly one tab highlighted for indices 0
 * to 4. The right-hand title action opens BackOrderListActivity. Leaving the screen by back always
 * returns RESULT_OK to the caller.
 */
package com.example.sandley.view.my.me_order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;
import com.example.sandley.weight.NoScrollViewPager;

public class MeOrderActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.tv_to_be_paid)
    TextView tvToBePaid;
    @BindView(R.id.view_to_be_paid)
    View viewToBePaid;
    @BindView(R.id.tv_to_be_delivered)
    TextView tvToBeDelivered;
    @BindView(R.id.view_to_be_delivered)
    View viewToBeDelivered;
    @BindView(R.id.tv_goods_to_be_received)
    TextView tvGoodsToBeReceived;
    @BindView(R.id.view_goods_to_be_received)
    View viewGoodsToBeReceived;
    @BindView(R.id.tv_to_be_evaluated)
    TextView tvToBeEvaluated;
    @BindView(R.id.view_to_be_evaluated)
    View viewToBeEvaluated;
    @BindView(R.id.view_page)
    NoScrollViewPager viewPage;


    /**
     * Created once in initView, using the support fragment manager, so the pages live as fragments
     * of this activity.
     */
    private MeOrderAdapter mMeOrderAdapter;
    /**
     * The page chosen at launch; 0 when the Intent carries no "order_index".
     */
    private int mIndex;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        tvRight.setText(getString(R.string.refund));
        tvTitle.setText("我的订单");

        mIndex = getIntent().getIntExtra("order_index", 0);
        mMeOrderAdapter = new MeOrderAdapter(getSupportFragmentManager());
        viewPage.setAdapter(mMeOrderAdapter);

        // The tabs are painted explicitly here because setCurrentItem runs before the page
        // listener is attached, so that first selection does not reach onPageSelected.
        selectViewPage(mIndex);
        viewPage.setCurrentItem(mIndex);

        // Keeps the tab row in step with every later page change, including the setCurrentItem
        // calls made from onClick.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectViewPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each tab row maps to a fixed page: all 0, to be paid 1, to be delivered 2, to be received 3,
     * to be evaluated 4.
     */
    @OnClick({R.id.iv_back, R.id.rl_all, R.id.rl_to_be_paid, R.id.rl_to_be_delivered, R.id.rl_goods_to_be_received, R.id.rl_to_be_evaluated, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Goes through onBackPressed so the RESULT_OK set there also applies to the back
                // image.
                onBackPressed();
                break;
            case R.id.rl_all:
                selectViewPage(0);
                viewPage.setCurrentItem(0);
                break;
            case R.id.rl_to_be_paid:
                // Painting first and then switching pages means selectViewPage runs again in
                // onPageSelected; the repaint gives the same result, so doing it twice is
                // harmless.
                selectViewPage(1);
                viewPage.setCurrentItem(1);
                break;
            case R.id.rl_to_be_delivered:
                selectViewPage(2);
                viewPage.setCurrentItem(2);
                break;
            case R.id.rl_goods_to_be_received:
                selectViewPage(3);
                viewPage.setCurrentItem(3);
                break;
            case R.id.rl_to_be_evaluated:
                selectViewPage(4);
                viewPage.setCurrentItem(4);
                break;
            case R.id.tv_right:
                //事项： 售后界面
                startActivity(new Intent(this,BackOrderListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Highlights one tab: its label turns color_dominant_color and its underline becomes VISIBLE,
     * while the other four labels turn color_9a9 and their underlines turn INVISIBLE, which keeps
     * their layout space. For example, index 2 lights "to be delivered" and dims the rest. An
     * index outside 0 to 4 matches no branch and leaves the tabs as they were.
     */
    private void selectViewPage(int index) {
        if (index == 0) {
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
            viewAll.setVisibility(View.VISIBLE);
            tvToBePaid.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBePaid.setVisibility(View.INVISIBLE);
            tvToBeDelivered.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBeDelivered.setVisibility(View.INVISIBLE);
            tvGoodsToBeReceived.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewGoodsToBeReceived.setVisibility(View.INVISIBLE);
            tvToBeEvaluated.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBeEvaluated.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewAll.setVisibility(View.INVISIBLE);
            tvToBePaid.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
            viewToBePaid.setVisibility(View.VISIBLE);
            tvToBeDelivered.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBeDelivered.setVisibility(View.INVISIBLE);
            tvGoodsToBeReceived.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewGoodsToBeReceived.setVisibility(View.INVISIBLE);
            tvToBeEvaluated.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBeEvaluated.setVisibility(View.INVISIBLE);
        } else if (index == 2) {
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewAll.setVisibility(View.INVISIBLE);
            tvToBePaid.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBePaid.setVisibility(View.INVISIBLE);
            tvToBeDelivered.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
            viewToBeDelivered.setVisibility(View.VISIBLE);
            tvGoodsToBeReceived.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewGoodsToBeReceived.setVisibility(View.INVISIBLE);
            tvToBeEvaluated.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBeEvaluated.setVisibility(View.INVISIBLE);
        } else if (index == 3) {
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewAll.setVisibility(View.INVISIBLE);
            tvToBePaid.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBePaid.setVisibility(View.INVISIBLE);
            tvToBeDelivered.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBeDelivered.setVisibility(View.INVISIBLE);
            tvGoodsToBeReceived.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
            viewGoodsToBeReceived.setVisibility(View.VISIBLE);
            tvToBeEvaluated.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBeEvaluated.setVisibility(View.INVISIBLE);
        } else if (index == 4) {
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewAll.setVisibility(View.INVISIBLE);
            tvToBePaid.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBePaid.setVisibility(View.INVISIBLE);
            tvToBeDelivered.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewToBeDelivered.setVisibility(View.INVISIBLE);
            tvGoodsToBeReceived.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
            viewGoodsToBeReceived.setVisibility(View.INVISIBLE);
            tvToBeEvaluated.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
            viewToBeEvaluated.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always reports RESULT_OK to the caller and finishes the activity directly, without calling
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
                setResult(RESULT_OK);
                finish();

    }

    /**
     * Layout inflated by BaseActivity; it must contain every id that is bound above.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_order;
    }
}
