/*
 * Fills one transaction row from a ResourceTransactionBean.DataBean: the price with a yuan sign,
 * the sale quota with a unit chosen from the logged-in user's meter type, a coloured status label
 * and the creation time. The view fields are assigned by MyResourceViewHolder_ViewBinding.
 * refreshView overrides the SimpleViewHolder hook and calls the base version before writing its
 * own texts.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ResourceTransactionBean;
import com.example.sandley.util.user.UserUtils;

import java.text.ParseException;

public class MyResourceViewHolder extends SimpleViewHolder<ResourceTransactionBean.DataBean> {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    private boolean mFlag;
    /**
     * The flag is stored here and not read by the code shown.
     */
    public MyResourceViewHolder(View view, @Nullable SimpleRecyclerAdapter<ResourceTransactionBean.DataBean> adapter, boolean flag) {
        super(view, adapter);
        mFlag=flag;

    }

    @Override
    protected void refreshView(final ResourceTransactionBean.DataBean data) throws ParseException {
        super.refreshView(data);
        // The price string is prefixed with ¥, so a price of "12.5" shows as ¥12.5.
        tvPrice.setText("".concat("¥").concat(data.price));

        // Meter type 3 gives the unit 度, and types 1 and 2 give 方. For any other type the quota
        // text is not set, so a reused row keeps its earlier text. Example: quota "20" with type 1
        // shows 出售额度  20方.
        if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
            tvQuota.setText("出售额度  ".concat(data.quota).concat("度"));
        } else if (UserUtils.getInstance().getUser().data.meter_type_new == 1) {
            tvQuota.setText("出售额度  ".concat(data.quota).concat("方"));
        } else if (UserUtils.getInstance().getUser().data.meter_type_new == 2) {
            tvQuota.setText("出售额度  ".concat(data.quota).concat("方"));
        }
        tvStatue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));

        // Status 0 shows 待付款 in color_ff5, 1 shows 已完成 in color_333 and 10 shows 售卖中 in color_ff0.
        // Every other value, including unknown codes, shows 已下架 in color_333.
        if (data.status == 0) {
            tvStatue.setText("待付款");
            tvStatue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5));
        } else if (data.status == 1) {
            tvStatue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            tvStatue.setText("已完成");
        } else if (data.status == 10) {
            tvStatue.setText("售卖中");
            tvStatue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff0));
        } else {
            tvStatue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            tvStatue.setText("已下架");
        }
        // created_at is shown as received, with no formatting.
        tvTime.setText(data.created_at);


    }
}
