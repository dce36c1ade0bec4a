/*
 * Shows one ladder log entry: the ladder name and time as given, the entry type, and the quota
 * change with a sign and the 方 unit.
 */
package com.example.sandley.view.home.historical_dosage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyLoadderBean;

import java.text.ParseException;

public class MyLadderViewHolder extends SimpleViewHolder<MyLoadderBean.DataBean.LogListBean> {

    @BindView(R.id.tv_ladder)
    TextView tvLadder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;

    public MyLadderViewHolder(View view) {
        super(view);
    }

    @Override
    protected void refreshView(MyLoadderBean.DataBean.LogListBean data) throws ParseException {
        super.refreshView(data);
        tvLadder.setText(data.ladder_number_name);
        // TextUtils.equals tolerates a null name; 出售 entries are shown in color_e46 and every
        // other name in color_333, and because both branches set the color, a reused row never
        // keeps the previous one.
        if (TextUtils.equals(data.name, "出售")) {
            tvType.setText(data.name);
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_e46));
        } else {
            tvType.setText(data.name);
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
        }
        tvTime.setText(data.created_at);
        // The sign is added by hand: a negative quota prints "-" before its absolute value in
        // color_e46, while zero and positive values get "+" in color_333.
        if (data.quota < 0) {
            tvConsumption.setText("-".concat(String.valueOf(Math.abs(data.quota))).concat("方"));
            tvConsumption.setTextColor(ContextCompat.getColor(getContext(), R.color.color_e46));
        } else {
            tvConsumption.setText("+".concat(String.valueOf(data.quota)).concat("方"));
            tvConsumption.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
        }

    }
}
