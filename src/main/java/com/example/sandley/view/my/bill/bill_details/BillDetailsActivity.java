/*
 * Shows one month's money, dosage and per-ladder breakdown for the logged-in user.
 * onViewBindFinish reads the "month" and "year" extras, colours the header and sets the total
 * label from the user's meter_type_new. It then asks BillDetailsViewModel for the detail and
 * observes the answer. Each answer fills the money, dosage and tip texts and gives data.list to
 * BillAdapter, whose rows each hold a nested list of info entries. The back icon finishes the
 * activity.
 */
package com.example.sandley.view.my.bill.bill_details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.DateUtils;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.my.bill.bill_details.adapter.BillAdapter;
import com.example.sandley.viewmodel.BillDetailsViewModel;

public class BillDetailsActivity extends BaseViewModelActivity<BillDetailsViewModel> {
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_dosage)
    TextView mDosage;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_hint_1)
    TextView tvHint1;
    @BindView(R.id.view_hint_1)
    View viewHint1;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.view_hint_2)
    View viewHint2;
    @BindView(R.id.tv_hint_2)
    TextView tvHint2;
    @BindView(R.id.view_hint_3)
    RelativeLayout viewHint3;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view)
    View view;
    private BillAdapter mBillAdapter;
    private int mYear;

    @Override
    protected BillDetailsViewModel initViewModel() {
        // Scoped to this activity through ViewModelProviders, so the same instance is returned
        // across configuration changes while the activity is not finishing.
        return ViewModelProviders.of(this).get(BillDetailsViewModel.class);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this,msg);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);

        // The title bar and the view under it take the same dominant colour from ResourceManager.
        rlTitle.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        view.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        String month = getIntent().getStringExtra("month");
        // getUser() and its data must be non-null here, or this line throws before any request is
        // sent.
        String user_uuid = UserUtils.getInstance().getUser().data.code;
        // Year falls back to DateUtils.getYear() when the intent carries no "year" extra. It is
        // stored in a field so the request below can send it.
        mYear = getIntent().getIntExtra("year", DateUtils.getYear());

        // The title is the month extra with a fixed suffix appended, so the "month" extra must be
        // present.
        tvTitle.setText(month.concat("用量"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One adapter is created per screen and reused; each new result replaces its list rather
        // than adding a new adapter.
        mBillAdapter = new BillAdapter();
        recyclerView.setAdapter(mBillAdapter);


        // The total label depends only on meter_type_new: 3 and 2 each have their own label, and
        // every other value gets the third.
        if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
            tvTotal.setText("总用电量");
        }
        else if (UserUtils.getInstance().getUser().data.meter_type_new == 2) {
            tvTotal.setText("总用气量");

        }
        else {
            tvTotal.setText("总用水量");
        }

        // Sends the user code, the year as decimal text and the raw month extra.
        viewModel.requestDosageDetail(user_uuid, String.valueOf(mYear), month);

        // The observer is bound to this activity's lifecycle, and each delivered bean fully
        // replaces the money, dosage, rows and tip on screen.
        viewModel.getDosageDetail().observe(this, dosageDetailBean -> {
            mMoney.setText(dosageDetailBean.data.ladder_money);

            if(UserUtils.getInstance().getUser().data.meter_type_new == 3){
                mDosage.setText(dosageDetailBean.data.ladder_dosage);
            }else {
                mDosage.setText(dosageDetailBean.data.ladder_dosage);
            }
            mBillAdapter.setListData(dosageDetailBean.data.list);
            // The rows are redrawn with a full refresh after the list is swapped.
            mBillAdapter.notifyDataSetChanged();
            tvHint.setText(dosageDetailBean.data.tip);
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
