/*
 * Shows one ListBean: its ladder_num with a fixed suffix in mLadder, and its info entries in an
 * inner RecyclerView. Each bind builds a new LinearLayoutManager and BillContentAdapter, so the
 * inner list never carries rows over from a previously bound item.
 */
package com.example.sandley.view.my.bill.bill_details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.DosageDetailBean;

import java.text.ParseException;

public class BillViewHolder extends SimpleViewHolder<DosageDetailBean.DataBean.ListBean> {
    @BindView(R.id.tv_ladder)
    TextView mLadder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public BillViewHolder(View view, @Nullable SimpleRecyclerAdapter<DosageDetailBean.DataBean.ListBean> adapter) {
        super(view, adapter);
    }

    @Override
    protected void refreshView(DosageDetailBean.DataBean.ListBean listBean) throws ParseException {
        super.refreshView(listBean);
        // ladder_num is inserted through %s, so a value of 2 gives "2" followed by the suffix, and
        // a null value gives "null" followed by the suffix.
        mLadder.setText(String.format("%s阶梯", listBean.ladder_num));

        // Replaced on every bind, so a recycled holder shares no layout or adapter state with its
        // previous item.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BillContentAdapter mBillContentAdapter = new BillContentAdapter();
        recyclerView.setAdapter(mBillContentAdapter);
        mBillContentAdapter.setListData(listBean.info);
        mBillContentAdapter.notifyDataSetChanged();
    }
}
