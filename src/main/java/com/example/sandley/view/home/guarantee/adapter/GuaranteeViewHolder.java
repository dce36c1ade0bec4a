/*
 * Fills one repair-record row with the report time behind a prefix label, the description text,
 * and the status text, whose color shows whether the record is still pending.
 */
package com.example.sandley.view.home.guarantee.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.GuaranteeBean;

import java.text.ParseException;

public class GuaranteeViewHolder extends SimpleViewHolder<GuaranteeBean.DataBean> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    public GuaranteeViewHolder(View view, @Nullable SimpleRecyclerAdapter<GuaranteeBean.DataBean> adapter) {
        super(view, adapter);
    }

    @Override
    protected void refreshView(GuaranteeBean.DataBean mData) throws ParseException {
        super.refreshView(mData);
        // created_at must be non-null, since String.concat throws on a null argument.
        tvTime.setText("报修时间：".concat(mData.created_at));
        tvDescribe.setText(mData.warning_content);
        // TextUtils.equals accepts a null status; null, or any status other than the pending one,
        // goes to the else branch and gets color_323.
        if (TextUtils.equals(mData.warning_status_str,"待处理")){
            tvType.setTextColor(ContextCompat.getColor(getContext(),R.color.color_139));
        }else {
            tvType.setTextColor(ContextCompat.getColor(getContext(),R.color.color_323));
        }
        tvType.setText(mData.warning_status_str);
    }
}
