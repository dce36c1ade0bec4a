/*
 * Shows one region entry by writing the region_name of a ProviceBean.DataBean into the row's
 * tv_name TextView, after SimpleViewHolder's own refreshView has run.
 */
package com.example.sandley.view.my.address.select_provice_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ProviceBean;

import java.text.ParseException;

public class SelectProviceViewHolder extends SimpleViewHolder<ProviceBean.DataBean> {

    /**
     * Set by SelectProviceViewHolder_ViewBinding from tv_name.
     */
    @BindView(R.id.tv_name)
    TextView tvName;

    public SelectProviceViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ProviceBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(ProviceBean.DataBean data) throws ParseException {
        super.refreshView(data);
        tvName.setText(data.region_name);
    }
}
