/*
 * Draws one ladder of a bill detail: a heading built from ladder_num plus a nested RecyclerView
 * listing that ladder's InfoBean entries through a fresh BillContentAdapter. Each refresh rebuilds
 * the inner list's layout manager and adapter, so no inner state carries over from a previously
 * bound item.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyBillDetailBean;

import java.text.ParseException;

public class BillDetailViewHolder extends SimpleViewHolder<MyBillDetailBean.DataBean.ListBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ladder)
    TextView mLadder;

    public BillDetailViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MyBillDetailBean.DataBean.ListBean> adapter) {
        super(itemView,adapter);
    }

    @Override
    protected void refreshView(MyBillDetailBean.DataBean.ListBean item) throws ParseException {
        super.refreshView(item);
        // ladder_num "2" yields "2阶梯"; a null ladder_num prints as "null阶梯" through String.format.
        mLadder.setText(String.format("%s阶梯",item.ladder_num));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter per refresh keeps a recycled row from showing the info list of the item it
        // held before.
        BillContentAdapter adapter = new BillContentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListData(item.info);
        // Asks the inner list to redraw with the rows just set.
        adapter.notifyDataSetChanged();
    }
}
