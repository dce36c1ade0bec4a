/*
 * Shows the meter-recharge screen: a header with the meter's details and two tabs over a pager
 * whose pages are the online-recharge and card-recharge fragments. Once views are bound,
 * onViewBindFinish sets up the pager and the default tab look, then asks the view model for meter
 * data and fills the header when it arrives. Tab taps restyle the tab row and switch pages, hiding
 * the header on the card page.
 */
package com.example.sandley.view.home.table_recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.TableMessageViewModel;
import com.example.sandley.weight.NoScrollViewPager;

/**
 * 描述：表具充值
 */
public class TableReChargeActivity extends BaseViewModelActivity<TableMessageViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_online_recharge)
    TextView tvOnlineRecharge;
    @BindView(R.id.view_online_recharge)
    View viewOnlineRecharge;
    @BindView(R.id.ll_online_recharge)
    LinearLayout llOnlineRecharge;
    @BindView(R.id.tv_recharge_card)
    TextView tvRechargeCard;
    @BindView(R.id.view_recharge_card)
    View viewRechargeCard;
    @BindView(R.id.ll_table_recharge)
    LinearLayout llTableRecharge;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_table_num)
    TextView tvTableNum;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_installation_location)
    TextView tvInstallationLocation;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Supplies the pager's two pages. It is created in initView, after the views are bound.
     */
    private TableReChargeAdapter mAdapter;

    @Override
    protected TableMessageViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so a configuration change reuses
        // the same instance and the data it has loaded.
        return ViewModelProviders.of(this).get(TableMessageViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_table_recharge;
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView runs before initData so the pager and the default styling are in place before
        // any data is observed.
        initView();
        initData();
    }

    private void initView() {
        mAdapter = new TableReChargeAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);

        tvTitle.setText(getString(R.string.table_recharge));
        // The screen starts on the online tab, whose label takes the main colour. Both indicator
        // strips get the same colour, so their visibility alone decides which one shows.
        tvOnlineRecharge.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        viewOnlineRecharge.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        viewRechargeCard.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        ivHead.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.icon_head));
    }

    private void initData() {
        // The request is sent before observing. LiveData hands its latest value to a new observer,
        // so a result that arrives in between is not lost.
        viewModel.requestTableMessage();
        viewModel.getTableMessage().observe(this, bean -> {
            // Each header line is a fixed label followed by the matching bean field.
            tvTableNum.setText("表具号码：".concat(bean.code));
            tvUserName.setText("用户姓名：".concat(bean.user_name));
            tvInstallationLocation.setText("安装位置：".concat(bean.install_position));
            tvDetailAddress.setText("详细地址：".concat(bean.detail_address));
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_online_recharge, R.id.ll_table_recharge})
    public void onClick(View view) {
        // The two tabs stay exclusive. The chosen one gets the main colour and a visible strip,
        // and the other gets grey text and an INVISIBLE strip that still keeps its space.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_online_recharge:
                tvOnlineRecharge.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                tvRechargeCard.setTextColor(ResourceManager.getInstance().getColor(R.color.color_9a9));
                viewRechargeCard.setVisibility(View.INVISIBLE);
                viewOnlineRecharge.setVisibility(View.VISIBLE);
                rlMessage.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                // Page 0 is the online-recharge fragment in TableReChargeAdapter, and page 1 is
                // the card fragment.
                vp.setCurrentItem(0);
                break;
            case R.id.ll_table_recharge:
                tvOnlineRecharge.setTextColor(ResourceManager.getInstance().getColor(R.color.color_9a9));
                tvRechargeCard.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                viewRechargeCard.setVisibility(View.VISIBLE);
                viewOnlineRecharge.setVisibility(View.INVISIBLE);
                // GONE rather than INVISIBLE collapses the meter header and the divider, so the
                // card page takes their space. The online branch restores both to VISIBLE.
                rlMessage.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                vp.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
