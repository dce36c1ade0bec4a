/*
 * Binds one group row: the group's time label and a nested list of its entries. That list gets a
 * fresh DeCoinContentAdapter on every bind, and is filled from the group's own entry list.
 */
package com.example.sandley.view.my.de_coin_balance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.DeCoinBean;

import java.text.ParseException;

public class DeCoinViewHolder extends SimpleViewHolder<DeCoinBean.DataBean.ListBeanX> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_time)
    TextView mTime;

    public DeCoinViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<DeCoinBean.DataBean.ListBeanX> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(DeCoinBean.DataBean.ListBeanX item) throws ParseException {
        super.refreshView(item);
        // A new layout manager and adapter are created on each bind. A recycled row therefore
        // never shows the previous group's entries, at the cost of new objects for every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DeCoinContentAdapter deCoinContentAdapter = new DeCoinContentAdapter();
        recyclerView.setAdapter(deCoinContentAdapter);
        mTime.setText(item.time);
        // The whole entry list is set and redrawn at once; an empty list leaves the nested list
        // blank but still shows the time.
        deCoinContentAdapter.setListData(item.list);
        deCoinContentAdapter.notifyDataSetChanged();
    }
}
