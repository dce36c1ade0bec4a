/*
 * Shows one TotalBean as a title and an amount, where the amount gets the unit 元 appended.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyBillDetailBean;

import java.text.ParseException;

public class BillDetailTotalViewHolder extends SimpleViewHolder<MyBillDetailBean.DataBean.TotalBean> {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_value)
    TextView mValue;

    /**
     * Built without an owning adapter, matching how BillDetailTotalAdapter creates it.
     */
    public BillDetailTotalViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView(MyBillDetailBean.DataBean.TotalBean item) throws ParseException {
        super.refreshView(item);
        mTitle.setText(item.title);
        // item.value must be non-null, since concat on null throws NullPointerException; a value
        // of "30" shows as "30元".
        mValue.setText(item.value.concat("元"));
    }
}
