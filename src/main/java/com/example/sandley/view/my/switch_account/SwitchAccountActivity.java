/*
 * Shows the accounts (card entries) available to the signed-in user and lets the user switch to
 * another one. initView sets up the adapter, the row click listener and two LiveData observers,
 * and only then asks the view model for the list, so the list result always finds an observer.
 * Tapping a row whose code differs from the current user's code asks the view model to log in with
 * that code. The resulting User is stored as JSON in shared preferences and MainActivity is
 * started.
 */
package com.example.sandley.view.my.switch_account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.AccountListBean;
import com.example.sandley.util.SharedPreferenceUtil;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.User;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.switch_account.adapter.SwitchAccountAdapter;
import com.example.sandley.viewmodel.SwitchAccountViewModel;
import com.google.gson.Gson;

public class SwitchAccountActivity extends BaseViewModelActivity<SwitchAccountViewModel> {
    private SwitchAccountAdapter mSwitchAccountAdapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcy)
    RecyclerView rcy;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_switch_account;
    }

    @Override
    protected SwitchAccountViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SwitchAccountViewModel.class);
    }

    @Override
    protected void showError(String message) {
        ToastUtil.toastCenter(this, message);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The base class calls onViewBindFinish after views are bound, so tvTitle and rcy are
        // non-null when initView uses them.
        initView();
    }

    private void initView() {
        tvTitle.setText("切换账号");

        mSwitchAccountAdapter = new SwitchAccountAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mSwitchAccountAdapter);

        mSwitchAccountAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<AccountListBean.DataBean.CardListBean>() {
            @Override
            public void onItemClick(AccountListBean.DataBean.CardListBean bean, int position) {
                // The tapped code is compared with the cached user's code. Tapping the account
                // already in use sends no request.
                if (!TextUtils.equals(bean.code, UserUtils.getInstance().getUser().data.code)) {
                    viewModel.requestLogin(bean.code);
                }
            }
        });

        // Each emission replaces the adapter's data and redraws every row, so the current-account
        // marker is also recomputed.
        viewModel.getAccountBean().observe(this, list -> {
            mSwitchAccountAdapter.setListData(list);
            mSwitchAccountAdapter.notifyDataSetChanged();
        });

        viewModel.getUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // The new user is written to shared preferences as Gson JSON under "user_key"
                // before MainActivity starts, so the switched account is persisted before
                // navigation.
                SharedPreferenceUtil.saveStringData(SwitchAccountActivity.this,
                        "user_key",
                        new Gson().toJson(user));
                Intent intent = new Intent(SwitchAccountActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        // This request is made last, after every observer is registered.
        viewModel.requestAccountList();
    }


    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only iv_back is bound to this handler, so this check always matches.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
