/*
 * Shows one InfoBean as two text cells, copying its title and value verbatim into the bound
 * TextViews each time the row is refreshed.
 */
package com.example.sandley.view.my.bill.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyBillDetailBean;

import java.text.ParseException;

public class BillContentViewHolder extends SimpleViewHolder<MyBillDetailBean.DataBean.ListBean.InfoBean> {

    /**
     * Filled by BillContentViewHolder_ViewBinding from tv_title and set back to null by its
     * unbind, so refreshView must run only while bound.
     */
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_value)
    TextView mValue;

    public BillContentViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MyBillDetailBean.DataBean.ListBean.InfoBean> adapter) {
        super(itemView,adapter);
    }

    @Override
    protected void refreshView(MyBillDetailBean.DataBean.ListBean.InfoBean item) throws ParseException {
        // Runs the base refresh first, then overwrites the two labels; no unit is added here,
        // unlike BillDetailTotalViewHolder, which appends 元.
        super.refreshView(item);
        mTitle.setText(item.title);
        mValue.setText(item.value);
    }
}
