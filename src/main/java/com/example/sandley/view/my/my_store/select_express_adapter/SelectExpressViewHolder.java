/*
 * Fills one list row from an ExpressListBean.DataBean: tv_name is bound to tvName through the
 * ButterKnife annotation, and refreshView writes the item's shipping_name into it after the base
 * class has run its own refresh.
 */
package com.example.sandley.view.my.my_store.select_express_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ExpressListBean;

import java.text.ParseException;

public class SelectExpressViewHolder extends SimpleViewHolder<ExpressListBean.DataBean> {
    @BindView(R.id.tv_name)
    TextView tvName;

    public SelectExpressViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ExpressListBean.DataBean> t) {
        super(itemView, t);
    }

    @Override
    protected void refreshView(ExpressListBean.DataBean data) throws ParseException {
        super.refreshView(data);
        // A null shipping_name leaves the row blank rather than failing, since TextView shows null
        // text as empty.
        tvName.setText(data.shipping_name);
    }
}
