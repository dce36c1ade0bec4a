/*
 * Screen showing a user's utility usage and cost for one of three years, with a grid of month
 * entries below. The meter type from UserUtils picks water, gas or electricity labels and units.
 * Each of the three year tabs requests that year's history from HistoricalDosAgeViewModel, whose
 * two LiveData streams fill the summary totals and the grid. The selected year is kept in mYear,
 * so tapping a month opens BillDetailsActivity with both the month and the year. Setup runs once
 * after view binding, with initView before initData, because the observers and the click handler
 * use the adapter that initView creates.
 */
package com.example.sandley.view.home.historical_dosage;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.HistoricalDosageBean;
import com.example.sandley.util.DateUtils;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.home.historical_dosage.adapter.HistoricalDosAgeAdapter;
import com.example.sandley.view.my.bill.bill_details.BillDetailsActivity;
import com.example.sandley.viewmodel.HistoricalDosAgeViewModel;

import java.util.List;

/**
 * @ Description : 历史电气水用量
 */
public class HistoricalDosAgeActivity extends BaseViewModelActivity<HistoricalDosAgeViewModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_first_year)
    TextView tvFirstYear;
    @BindView(R.id.ll_first_year)
    LinearLayout llFirstYear;
    @BindView(R.id.tv_second_year)
    TextView tvSecondYear;
    @BindView(R.id.ll_second_year)
    LinearLayout llSecondYear;
    @BindView(R.id.tv_third_year)
    TextView tvThirdYear;
    @BindView(R.id.ll_third_year)
    LinearLayout llThirdYear;
    @BindView(R.id.view_consumption)
    View viewConsumption;
    @BindView(R.id.tv_consumption_txt)
    TextView tvConsumptionTxt;
    @BindView(R.id.tv_consumption_num)
    TextView tvConsumptionNum;
    @BindView(R.id.view_cost)
    View viewCost;
    @BindView(R.id.tv_cost_txt)
    TextView tvCostTxt;
    @BindView(R.id.tv_cost_num)
    TextView tvCostNum;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    /**
     * Grid adapter for the selected year's month entries; it is created in initView and reused
     * when the user switches years.
     */
    private HistoricalDosAgeAdapter mAdapter;
    /**
     * Year of the currently selected tab, sent as the year extra when a month cell is tapped; it
     * must change together with each requestHistoryList call, or bill details would open for the
     * wrong year.
     */
    private int mYear;

    @Override
    protected HistoricalDosAgeViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        return ViewModelProviders.of(this).get(HistoricalDosAgeViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_historical_dosage;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first, because initData registers the item click listener on mAdapter,
        // which initView creates.
        initView();
        initData();

    }

    private void initView() {
        //  水量水费历史 电量电费历史 气量气费历史
        if (UserUtils.getInstance().getUser().data.meter_type_new == 1) {
            tvTitle.setText("水量水费历史");
            tvConsumptionTxt.setText("用水量");
            tvCostTxt.setText("水 费");
        } else if (UserUtils.getInstance().getUser().data.meter_type_new == 2) {
            tvTitle.setText("气量气费历史");
            tvConsumptionTxt.setText("用气量");
            tvCostTxt.setText("气 费");
        } else {
            tvTitle.setText("电量电费历史");
            tvConsumptionTxt.setText("用电量");
            tvCostTxt.setText("电 费");
        }
        // The model_my_out_login_button drawable marks the selected tab and
        // model_historical_button marks the others, so the first tab starts out selected, matching
        // the year that initData requests.
        tvFirstYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        tvSecondYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_historical_button));
        tvThirdYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_historical_button));
        tvSecondYear.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvThirdYear.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        // The summary bars and figures share the dominant color.
        viewConsumption.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        viewCost.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvConsumptionNum.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvCostNum.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvConsumptionTxt.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvCostTxt.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        // The tabs show the year DateUtils.getYear() returns and the two years before it: if it
        // returns Y, the labels read Y年, (Y-1)年 and (Y-2)年, in the same order the click handler
        // requests them.
        tvFirstYear.setText(String.valueOf(DateUtils.getYear()).concat("年"));
        tvSecondYear.setText(String.valueOf(DateUtils.getYear() - 1).concat("年"));
        tvThirdYear.setText(String.valueOf(DateUtils.getYear() - 2).concat("年"));
        mAdapter = new HistoricalDosAgeAdapter();
        // Three columns, so the month cells are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        // Matches the first tab, which is selected by default.
        mYear = DateUtils.getYear();
    }

    private void initData() {
        // The request starts before the observers are attached; LiveData hands its latest value to
        // an observer once that observer becomes active, so a result that arrives first is still
        // shown.
        viewModel.requestHistoryList(String.valueOf(DateUtils.getYear()));
        viewModel.getHistoricalDosageBean().observe(this, dataBean -> {
            // Water and gas volumes both get the 方 unit and electricity gets 度; dosage and
            // total_money are shown exactly as received, with no number formatting.
            if (UserUtils.getInstance().getUser().data.meter_type_new == 1) {
                tvConsumptionNum.setText(dataBean.dosage.concat("方"));
            } else if (UserUtils.getInstance().getUser().data.meter_type_new == 2) {
                tvConsumptionNum.setText(dataBean.dosage.concat("方"));
            } else {
                tvConsumptionNum.setText(dataBean.dosage.concat("度"));
            }
            tvCostNum.setText(dataBean.total_money.concat("元"));
        });
        viewModel.getListHistoricalDosageBean().observe(this, new Observer<List<HistoricalDosageBean.DataBean.ListBean>>() {
            @Override
            public void onChanged(List<HistoricalDosageBean.DataBean.ListBean> listBeans) {
                // notifyDataSetChanged makes the grid redraw every cell for the new list, since a
                // year switch can replace all the months at once.
                mAdapter.setListData(listBeans);
                mAdapter.notifyDataSetChanged();
            }
        });
        // mYear is read when the cell is clicked, so the extra carries whichever year tab was
        // chosen last, not the year that applied when the listener was registered.
        mAdapter.setOnItemClickListener((model, position) -> {

            Intent intent = new Intent(this, BillDetailsActivity.class);
            intent.putExtra("month", model.month);
            intent.putExtra("year", mYear);
            startActivity(intent);
        });

    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.ll_first_year, R.id.ll_second_year, R.id.ll_third_year})
    public void onClick(View view) {
        // Each year case moves the selected drawable and white text onto its own tab, resets the
        // other two tabs, requests that year's history and updates mYear; keep all four steps
        // together when adding a tab.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_first_year:
                tvFirstYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
                tvSecondYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_historical_button));
                tvThirdYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_historical_button));
                tvFirstYear.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                tvSecondYear.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                tvThirdYear.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                viewModel.requestHistoryList(String.valueOf(DateUtils.getYear()));
                mYear = DateUtils.getYear();
                break;
            case R.id.ll_second_year:
                tvFirstYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_historical_button));
                tvSecondYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
                tvThirdYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_historical_button));
                tvFirstYear.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                tvSecondYear.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                tvThirdYear.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                // The year offset must match the label that initView set for this tab, and mYear
                // below must use the same offset.
                viewModel.requestHistoryList(String.valueOf(DateUtils.getYear() - 1));
                mYear = DateUtils.getYear() - 1;
                break;
            case R.id.ll_third_year:
                tvFirstYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_historical_button));
                tvSecondYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_historical_button));
                tvThirdYear.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
                tvFirstYear.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                tvSecondYear.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                tvThirdYear.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                viewModel.requestHistoryList(String.valueOf(DateUtils.getYear() - 2));
                mYear = DateUtils.getYear() - 2;
                break;
        }
    }
}
