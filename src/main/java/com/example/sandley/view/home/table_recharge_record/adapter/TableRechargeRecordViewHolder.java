/*
 * Fills one top-up row from a RechargeRecardBean.DataBean, showing the type text and creation time
 * unchanged and the amount prefixed with ¥.
 */
package com.example.sandley.view.home.table_recharge_record.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.RechargeRecardBean;

import java.text.ParseException;

/**
 * One top-up: how it was paid, the amount and when.
 */
public class TableRechargeRecordViewHolder extends SimpleViewHolder<RechargeRecardBean.DataBean> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public TableRechargeRecordViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<RechargeRecardBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(RechargeRecardBean.DataBean data) throws ParseException {
        // Lets SimpleViewHolder do its own handling of the item before the three texts are set.
        super.refreshView(data);
        tvType.setText(data.recharge_type_str);
        // recharge_money is shown as received, so "50.00" becomes "¥50.00"; no formatting or
        // rounding is applied.
        tvMoney.setText("¥".concat(data.recharge_money));
        tvTime.setText(data.created_at);
    }
}
