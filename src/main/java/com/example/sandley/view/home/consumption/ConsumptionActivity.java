/*
 * Shows one month's metered usage. On start it asks MonthCousumptionViewModel for the data, and
 * each time the LiveData delivers a DataBean it restyles and resizes a tier bar, places the usage
 * label along it, fills titles and units by the user's meter type, and rebuilds the tier markers
 * inside llTv. The bean's ascending tier list picks the bar's colour. Bar width, label offset and
 * marker offsets are each a share of the screen width, scaled against the second-to-last tier's
 * ladder_dosage. The back icon closes the screen and the history text opens
 * HistoricalDosAgeActivity.
 */
package com.example.sandley.view.home.consumption;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.MonthCousumptionBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.ViewUtils;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.home.historical_dosage.HistoricalDosAgeActivity;
import com.example.sandley.viewmodel.MonthCousumptionViewModel;

/**
 * 用量详情
 */
public class ConsumptionActivity extends BaseViewModelActivity<MonthCousumptionViewModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;//几月份用量
    @BindView(R.id.view_ladder)
    View viewLadder;//阶梯view
    @BindView(R.id.tv_cnsumption)
    TextView tvConsumption;//阶梯用量
    /**
     * Parent of the generated tier markers; each marker is placed only by its left margin inside
     * this RelativeLayout.
     */
    @BindView(R.id.ll_tv)
    RelativeLayout llTv;
    /**
     * Opens the history screen; its text is replaced per meter type once data arrives.
     */
    @BindView(R.id.tv_history)
    TextView mHistory;
    /**
     * Filled with the bean's tip text on every update.
     */
    @BindView(R.id.tv_hint_3)
    TextView tvHint3;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;//几月用量
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;//几月费用
    @BindView(R.id.tv_type_consumption)
    TextView tvTypeConsumption;//抄表用量
    @BindView(R.id.tv_type_cost)
    TextView tvTypeCost;//抄表费用
    @BindView(R.id.tv_hint_1)
    TextView tvhint1;//月累计用量

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_month_consumption;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Listeners, the request and the observer are all set up once from here.
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen is started with no extras, so it gets nothing from this
                // month's bean.
                startActivity(new Intent(ConsumptionActivity.this, HistoricalDosAgeActivity.class));
            }
        });

        ivBack.setOnClickListener(view -> {
            finish();
        });
        mHistory.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_wallet_button_15));
        // The request is sent before the observer is attached; LiveData still hands a value
        // already set to an observer that becomes active later, so a fast reply is not lost.
        viewModel.requestMonthCousumption();

        viewModel.getMonthCousumptionBean().observe(this, new Observer<MonthCousumptionBean.DataBean>() {

            @Override
            public void onChanged(MonthCousumptionBean.DataBean dataBean) {

                // Picks the colour and bar drawable of the first tier whose ladder_dosage is above
                // total_ladder_dosage, so the list is taken as ascending. A total exactly equal to
                // a lower tier value falls to a later tier; one at or above the last tier's value
                // takes the last tier's style.
                // Indexes past 5 set no style but still stop the loop.
                for (int i = 0; i < dataBean.list.size(); i++) {
                    // Example with tiers 10, 20, 30: a total of 15 fails at index 0 and matches at
                    // index 1, giving the second style; a total of exactly 20 matches only at
                    // index 2, giving the third.
                    if (dataBean.total_ladder_dosage < dataBean.list.get(i).ladder_dosage) {
                        if (i == 0) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_01f));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_first));
                        } else if (i == 1) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_b9f));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_second));
                        } else if (i == 2) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_fbd));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_third));
                        } else if (i == 3) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_fbb));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_fourth));
                        } else if (i == 4) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_fc8));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_fiveth));

                        } else if (i == 5) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_ff0));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_sixth));

                        }
                        break;

                    } else if (dataBean.total_ladder_dosage >= dataBean.list.get(dataBean.list.size() - 1).ladder_dosage) {
                        //超过最高阶梯时，最终显示最后一档的样式
                        if (i == 0) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_01f));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_first));
                        } else if (i == 1) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_b9f));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_second));
                        } else if (i == 2) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_fbd));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_third));
                        } else if (i == 3) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_fbb));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_fourth));
                        } else if (i == 4) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_fc8));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_fiveth));
                        } else if (i == 5) {
                            tvConsumption.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_ff0));
                            viewLadder.setBackground(ContextCompat.getDrawable(ConsumptionActivity.this, R.drawable.model_month_view_sixth));
                        }
                    }
                }

                // A one-tier list has no second-to-last tier, so this guard keeps get(size - 2)
                // from reading index -1.
                if (dataBean.list.size() != 1) {
                    if (dataBean.total_ladder_dosage < dataBean.list.get(dataBean.list.size() - 2).ladder_dosage) {
                        // When the total is at or above the second-to-last tier, the bar keeps the
                        // layout params it already has, from the layout or an earlier update.
                        double size = (ViewUtils.getPhoneWitdth(ConsumptionActivity.this) - ViewUtils.dp2px(ConsumptionActivity.this, 116));
                        double price = dataBean.total_ladder_dosage / dataBean.list.get(dataBean.list.size() - 2).ladder_dosage;
                        // Width is size times the ratio in price, cut to int; for example a size
                        // of 700 px and a ratio of 0.5 gives a 350 px bar.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (size * price), LinearLayout.LayoutParams.MATCH_PARENT);
                        viewLadder.setLayoutParams(layoutParams);
                    }
                }
                LinearLayout.LayoutParams layoutParams = null;
                // A single tier, or a total at or above the second-to-last tier, pins the label to
                // the right with a 68 dp margin; only a lower total slides it along the bar.
                if (dataBean.list.size() == 1) {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.END;
                    layoutParams.rightMargin = ViewUtils.dp2px(ConsumptionActivity.this, 68);
                } else if (dataBean.total_ladder_dosage < dataBean.list.get(dataBean.list.size() - 2).ladder_dosage) {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // This subtracts 60 dp, not the bar's 116 dp, so with the same ratio the
                    // label's left offset differs from the bar's width.
                    double size = (ViewUtils.getPhoneWitdth(ConsumptionActivity.this) - ViewUtils.dp2px(ConsumptionActivity.this, 60));
                    double price = dataBean.total_ladder_dosage / dataBean.list.get(dataBean.list.size() - 2).ladder_dosage;
                    // The 22 dp top margin applies only in this branch; the right-aligned branches
                    // set no top margin.
                    layoutParams.setMargins((int) (size * price), ViewUtils.dp2px(ConsumptionActivity.this, 22), 0, 0);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.END;
                    layoutParams.rightMargin = ViewUtils.dp2px(ConsumptionActivity.this, 68);
                }

                tvConsumption.setLayoutParams(layoutParams);
                tvTitle.setText(dataBean.month.concat("月用量"));
                // total_money is shown as given; unlike the usage values, no unit is appended.
                tvTypeCost.setText(dataBean.total_money);

                // meter_type_new 1 selects water wording with cubic-metre units, 3 selects
                // electricity with kilowatt-hour units, and any other value falls to gas, also in
                // cubic metres.
                if (UserUtils.getInstance().getUser().data.meter_type_new == 1) {
                    tvTitle1.setText(dataBean.month.concat("月水量"));
                    tvTitle2.setText(dataBean.month.concat("月水费"));
                    tvhint1.setText("月累计用水量");
                    mHistory.setText("水量水费历史");
                    // The tier total shown on the bar label is converted with String.valueOf,
                    // while total_dosage is already a string.
                    tvConsumption.setText(String.valueOf(dataBean.total_ladder_dosage).concat("方"));
                    tvTypeConsumption.setText(dataBean.total_dosage.concat("方"));
                } else if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
                    tvTitle1.setText(dataBean.month.concat("月电量"));
                    tvTitle2.setText(dataBean.month.concat("月电费"));
                    tvhint1.setText("月累计用电量");
                    mHistory.setText("电量电费历史");
                    tvConsumption.setText(String.valueOf(dataBean.total_ladder_dosage).concat("度"));
                    tvTypeConsumption.setText(dataBean.total_dosage.concat("度"));
                } else {
                    tvTitle1.setText(dataBean.month.concat("月气量"));
                    tvTitle2.setText(dataBean.month.concat("月气费"));
                    tvhint1.setText("月累计用气量");
                    mHistory.setText("气量气费历史");
                    tvTypeConsumption.setText(dataBean.total_dosage.concat("方"));
                    tvConsumption.setText(String.valueOf(dataBean.total_ladder_dosage).concat("方"));
                }
                tvHint3.setText(dataBean.tip);

                // Adds one marker per tier except the last. The inner check is always true under
                // this bound. Markers added by an earlier update are removed from llTv first.
                for (int j = llTv.getChildCount() - 1; j >= 0; j--) {
                    if ("ladder_marker".equals(llTv.getChildAt(j).getTag())) {
                        llTv.removeViewAt(j);
                    }
                }
                for (int i = 0; i < dataBean.list.size() - 1; i++) {
                    if (i != dataBean.list.size() - 1) {
                        TextView textView = new TextView(ConsumptionActivity.this);
                        // This tag is what the removal loop matches, so only generated markers are
                        // removed and each update shows a single set.
                        textView.setTag("ladder_marker");
                        textView.setText(String.valueOf(dataBean.list.get(i).ladder_dosage));
                        textView.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_01f));
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Offset is (screen width minus 160 dp) times the tier's value over the
                        // second-to-last tier's value; the last marker made here has ratio 1 and
                        // so sits at the full offset.
                        double size = (ViewUtils.getPhoneWitdth(ConsumptionActivity.this) - ViewUtils.dp2px(ConsumptionActivity.this, 160));
                        double price = dataBean.list.get(i).ladder_dosage / dataBean.list.get(dataBean.list.size() - 2).ladder_dosage;
                        layoutParams1.setMargins((int) (size * price), 0, 0, 0);
                        textView.setLayoutParams(layoutParams1);
                        // TextView.setTextSize(float) takes scaled pixels, so the markers follow
                        // the user's font scale.
                        textView.setTextSize(12);
                        // Index 0 and any index from 4 on keep the color_01f set above; only
                        // indexes 1 to 3 get their own colour.
                        if (i == 1) {
                            textView.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_b9f));
                        } else if (i == 2) {
                            textView.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_fae));
                        } else if (i == 3) {
                            textView.setTextColor(ContextCompat.getColor(ConsumptionActivity.this, R.color.color_fbb));
                        }
                        llTv.addView(textView);
                    }
                }
            }
        });
    }

    @Override
    protected void showError(String errorMsg) {
        // Error text from the base class is shown as a centred toast.
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected MonthCousumptionViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so the same instance and its
        // LiveData survive configuration changes.
        return ViewModelProviders.of(this).get(MonthCousumptionViewModel.class);
    }
}
