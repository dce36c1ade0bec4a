/*
 * Fills one historical dosage row. The cell is resized from the phone width, and the usage and
 * cost texts are labelled by the logged-in user's meter type. A coloured bar is picked by the
 * row's ladder number, and the five views are reached through the fields set by the binding class.
 */
package com.example.sandley.view.home.historical_dosage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.HistoricalDosageBean;
import com.example.sandley.util.ViewUtils;
import com.example.sandley.util.user.UserUtils;

import java.text.ParseException;

public class HistoricalDosAgeViewHolder extends SimpleViewHolder<HistoricalDosageBean.DataBean.ListBean> {
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.view_color)
    View viewColor;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public HistoricalDosAgeViewHolder(View view, @Nullable SimpleRecyclerAdapter<HistoricalDosageBean.DataBean.ListBean> adapter) {
        super(view, adapter);
    }

    @Override
    protected void refreshView(HistoricalDosageBean.DataBean.ListBean data) throws ParseException {
        super.refreshView(data);
        // Width is one third of the phone width left after 74 dp; if the width is 1080 and dp2px
        // gives 222, the cell is (1080 - 222) / 3 = 286, with integer division dropping any
        // remainder.
        int width = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dp2px(getContext(), 74f)) / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // New layout params are set on every refresh, with 8 dp at each side and 6 dp above and
        // below.
        layoutParams.setMargins(ViewUtils.dp2px(getContext(), 8f), ViewUtils.dp2px(getContext(), 6f), ViewUtils.dp2px(getContext(), 8f), ViewUtils.dp2px(getContext(), 6f));
        llContent.setLayoutParams(layoutParams);
        tvMonth.setText(data.month);
        // Type 1 gets water labels with 方, type 3 gets electricity labels with 度, and any other
        // value, 2 included, gets gas labels; the user and its data must be present, and
        // ladder_dosage and ladder_money must be non-null, since String.concat throws on a null
        // argument.
        if (UserUtils.getInstance().getUser().data.meter_type_new == 1) {
            tvConsumption.setText("用水量：".concat(data.ladder_dosage).concat("方"));
            tvCost.setText("水费：¥".concat(data.ladder_money));
        } else if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
            tvConsumption.setText("用电量：".concat(data.ladder_dosage).concat("度"));
            tvCost.setText("电费：¥".concat(data.ladder_money));
        } else {
            tvConsumption.setText("用气量：".concat(data.ladder_dosage).concat("方"));
            tvCost.setText("气费：¥".concat(data.ladder_money));
        }

        // Ladder numbers 0 and 1 share the first bar; numbers outside 0 to 6 set no background
        // here, so the view keeps whatever it already had.
        if (data.ladder_number == 1 || data.ladder_number == 0) {
            viewColor.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.model_item_bottom_line_first));
        } else if (data.ladder_number == 2) {
            viewColor.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.model_item_bottom_line_second));
        } else if (data.ladder_number == 3) {
            viewColor.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.model_item_bottom_line_third));
        } else if (data.ladder_number == 4) {
            viewColor.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.model_item_bottom_line_fourth));
        } else if (data.ladder_number == 5) {
            viewColor.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.model_item_bottom_line_fifth));
        } else if (data.ladder_number == 6) {
            viewColor.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.model_item_bottom_line_sixth));
        }
    }
}
