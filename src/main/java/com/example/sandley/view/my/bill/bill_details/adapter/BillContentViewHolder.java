/*
 * Shows one InfoBean as a title and value pair. refreshView copies both strings into two text
 * views, which BillContentViewHolder_ViewBinding assigns from item_bill_content.
 */
package com.example.sandley.view.my.bill.bill_details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.DosageDetailBean;

import java.text.ParseException;

public class BillContentViewHolder extends SimpleViewHolder<DosageDetailBean.DataBean.ListBean.InfoBean> {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_value)
    TextView mValue;

    public BillContentViewHolder(View view, @Nullable SimpleRecyclerAdapter<DosageDetailBean.DataBean.ListBean.InfoBean> adapter) {
        super(view, adapter);
    }

    @Override
    protected void refreshView(DosageDetailBean.DataBean.ListBean.InfoBean infoBean) throws ParseException {
        // The base refresh runs first. Both texts are then overwritten on every bind, so a
        // recycled holder never keeps a previous entry's values.
        super.refreshView(infoBean);
        mTitle.setText(infoBean.title);
        mValue.setText(infoBean.value);
    }
}
