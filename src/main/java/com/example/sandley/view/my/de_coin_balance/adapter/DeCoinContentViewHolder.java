/*
 * Binds one balance entry: title, creation time, and a signed amount. Its color and prefix depend
 * on whether the amount parses as greater than zero. DeCoinViewHolder creates an instance for each
 * entry inside a group row.
 */
package com.example.sandley.view.my.de_coin_balance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.DeCoinBean;

import java.text.ParseException;

public class DeCoinContentViewHolder extends SimpleViewHolder<DeCoinBean.DataBean.ListBeanX.ListBean> {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_number)
    TextView mNumber;

    public DeCoinContentViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<DeCoinBean.DataBean.ListBeanX.ListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(DeCoinBean.DataBean.ListBeanX.ListBean item) throws ParseException {
        super.refreshView(item);
        mTitle.setText(item.title);
        mTime.setText(item.created_at);
        // Only strictly positive values take this branch. For example, "5" parses to 5.0, so the
        // row shows "+5" in the highlight color.
        if (Double.parseDouble(item.sign_money) > 0) {
            mNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5));
            // A plus sign is added because the raw text of a positive amount carries no sign.
            mNumber.setText("+".concat(item.sign_money));
        } else {
            mNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            // Zero and negative amounts both take this branch and show the raw text, which already
            // carries its own sign, so "0" shows as "0" and "-3" as "-3".
            mNumber.setText(item.sign_money);
        }
    }
}
