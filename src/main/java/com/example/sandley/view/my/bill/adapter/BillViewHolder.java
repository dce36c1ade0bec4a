/*
 * Draws one monthly bill row: a heading built from year and month, and an amount line prefixed
 * with 账单金额：¥, both taken from a BillBean.DataBean.ListBean.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.BillBean;

import java.text.ParseException;

public class BillViewHolder extends SimpleViewHolder<BillBean.DataBean.ListBean> {

    @BindView(R.id.tv_month_bill)
    TextView tvMonthBill;
    @BindView(R.id.tv_moey)
    TextView tvMoey;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    public BillViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<BillBean.DataBean.ListBean> adapter) {
        super(itemView,adapter);
    }

    @Override
    protected void refreshView(BillBean.DataBean.ListBean item) throws ParseException {
        super.refreshView(item);
        // A year of "Y" and a month of "M" give "Y年M月账单"; year and month must be non-null, because
        // concat throws NullPointerException on a null receiver or argument.
        tvMonthBill.setText(item.year.concat("年").concat(item.month).concat("月账单"));
        // ladder_money "12.50" becomes "账单金额：¥12.50"; the amount is shown exactly as it arrives,
        // and a null ladder_money makes concat throw.
        tvInvoice.setText("账单金额：¥".concat(item.ladder_money));
    }
}
