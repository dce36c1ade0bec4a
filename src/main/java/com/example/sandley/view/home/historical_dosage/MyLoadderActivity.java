/*
 * Shows a ladder screen: a RecyclerView of log entries above up to five horizontal bars whose
 * widths scale with each entry's ladder_dosage. After the base class binds the views, initView
 * reads the launch extra, sets the title and wires the adapter and pull-to-refresh. initData then
 * asks MyLadderViewModel for data and observes its two LiveData lists. The log list fills the
 * adapter and ends any running refresh. The ladder list picks a branch by its size, resizes bars
 * and fills the dosage labels. Back, by icon or system key, either finishes or opens MainActivity,
 * depending on the launch extra.
 */
package com.example.sandley.view.home.historical_dosage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.MyLoadderBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.ViewUtils;
import com.example.sandley.view.home.historical_dosage.adapter.MyLadderAdapter;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.viewmodel.MyLadderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The type argument ties initViewModel's result to the viewModel field that initData and the
 * refresh listener call into.
 */
public class MyLoadderActivity extends BaseViewModelActivity<MyLadderViewModel> {

    /**
     * These fields are set by MyLoadderActivity_ViewBinding and set back to null by its unbind, so
     * they are only usable between binding and unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Only bars One to Five are ever resized below; viewLadderSix keeps the size given by the
     * layout.
     */
    @BindView(R.id.view_ladder_six)
    View viewLadderSix;
    @BindView(R.id.view_ladder_five)
    View viewLadderFive;
    @BindView(R.id.view_ladder_four)
    View viewLadderFour;
    @BindView(R.id.view_ladder_three)
    View viewLadderThree;
    @BindView(R.id.view_ladder_two)
    View viewLadderTwo;
    @BindView(R.id.view_ladder_one)
    View viewLadderOne;
    /**
     * Each label shows the dosage of the bar with the same number and is hidden with GONE when
     * that bar is unused.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;

    /**
     * Created in initView; the log-list observer calls setListData on it, so initView must run
     * before any list arrives.
     */
    private MyLadderAdapter mMyLadderAdapter;

    /**
     * Value of the "LOOK_MYLADDER" extra; null or empty makes back finish this screen, any other
     * text makes back open MainActivity.
     */
    private String mMyLadder;

    @Override
    protected MyLadderViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // and its data survive a configuration change.
        return ViewModelProviders.of(this).get(MyLadderViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_ladder;
    }

    @Override
    protected void showError(String error) {
        // Errors reported through the base class are shown as a centered toast.
        ToastUtil.toastCenter(this, error);
    }

    @Override
    protected void onViewBindFinish() {
        // The base setup runs first, so the bound views and viewModel are ready before initView
        // uses them.
        super.onViewBindFinish();
        // initView must precede initData: the observers in initData use the adapter and refresh
        // layout that initView sets up.
        initView();
        initData();
    }

    private void initView() {
        // Read once at start-up; a missing extra gives null, which TextUtils.isEmpty treats the
        // same as an empty string.
        mMyLadder = getIntent().getStringExtra("LOOK_MYLADDER");
        tvTitle.setText("我的阶梯");

        mMyLadderAdapter = new MyLadderAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mMyLadderAdapter);

        // A pull re-requests data; finishRefresh is called only from the log-list observer, so the
        // spinner stops once the view model posts a new log list.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestMhyLoadder();
            }
        });
    }

    private void initData() {
        // Requesting before observing loses nothing: LiveData hands its latest value to an
        // observer as soon as that observer becomes active.
        viewModel.requestMhyLoadder();
        // Observing with this activity as lifecycle owner delivers values only while it is started
        // and drops the observer when it is destroyed.
        viewModel.getMyLoadderBean().observe(this, new Observer<List<MyLoadderBean.DataBean.LogListBean>>() {
            @Override
            public void onChanged(List<MyLoadderBean.DataBean.LogListBean> logListBeans) {
                mMyLadderAdapter.setListData(logListBeans);
                // A full notify redraws every row, since the whole list is replaced at once.
                mMyLadderAdapter.notifyDataSetChanged();
                // The null check covers a value arriving after unbind has cleared the bound views.
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }
            }
        });
        // The branch is chosen by list size; sizes 0 and above 6 match none, so bars and labels
        // stay as they were.
        viewModel.getListLodderBean().observe(this, new Observer<List<MyLoadderBean.DataBean.ListBean>>() {
            @Override
            public void onChanged(List<MyLoadderBean.DataBean.ListBean> listBeans) {
                // With a single entry every label is hidden and no bar is resized, so the bars
                // keep their earlier widths.
                if (listBeans.size() == 1) {
                    tvOne.setVisibility(View.GONE);
                    tvTwo.setVisibility(View.GONE);
                    tvThree.setVisibility(View.GONE);
                    tvFive.setVisibility(View.GONE);
                    tvFour.setVisibility(View.GONE);
                    tvSix.setVisibility(View.GONE);

                } else if (listBeans.size() == 2) {
                    double phoneWitdth = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    // Each bar's width is screen width × its own dosage ÷ (dosage of the
                    // second-to-last entry + 20.0). For a positive reference dosage the +20.0
                    // keeps the widest bar short of the screen, and it also forces floating-point
                    // division. The last entry never gets a bar. With two entries the reference is
                    // entry 0, so a dosage of 80 gives 80 / 100 = 0.8, or 864 px on a 1080 px
                    // screen.
                    double proportion = listBeans.get(0).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    // The int cast truncates the width; the height is a fixed 30 dp converted by
                    // ViewUtils.dp2px.
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams((int) (phoneWitdth * proportion), height);
                    viewLadderOne.setLayoutParams(lp2);
                    // The label shows the raw dosage as text, independent of the bar's pixel
                    // width.
                    tvOne.setText(String.valueOf(listBeans.get(0).ladder_dosage));
                    tvOne.setVisibility(View.VISIBLE);
                    tvTwo.setVisibility(View.GONE);
                    tvThree.setVisibility(View.GONE);
                    tvFour.setVisibility(View.GONE);
                    tvFive.setVisibility(View.GONE);
                    tvSix.setVisibility(View.GONE);

                } else if (listBeans.size() == 3) {

                    // Three entries size two bars against entry 1. With dosages 100, 200, 300 the
                    // denominator is 220, so on a 1080 px screen bar one is 100 / 220 × 1080 =
                    // 490.9, truncated to 490 px.
                    double phoneWitdth = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion = listBeans.get(0).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) (phoneWitdth * proportion), height);
                    viewLadderOne.setLayoutParams(lp1);

                    double phoneWitdth2 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    // Entry 1 is also the reference here, so bar two is 200 / 220 × 1080 = 981.8,
                    // truncated to 981 px, the widest bar.
                    double proportion2 = listBeans.get(1).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height2 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams((int) (phoneWitdth2 * proportion2), height2);
                    viewLadderTwo.setLayoutParams(lp2);
                    tvOne.setText(String.valueOf(listBeans.get(0).ladder_dosage));
                    tvTwo.setText(String.valueOf(listBeans.get(1).ladder_dosage));
                    tvOne.setVisibility(View.VISIBLE);
                    tvTwo.setVisibility(View.VISIBLE);
                    tvThree.setVisibility(View.GONE);
                    tvFour.setVisibility(View.GONE);
                    tvFive.setVisibility(View.GONE);
                    tvSix.setVisibility(View.GONE);
                } else if (listBeans.size() == 4) {
                    // Four entries size three bars against entry 2; entry 3 only decides the
                    // branch and is never drawn.
                    double phoneWitdth = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion = listBeans.get(0).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) (phoneWitdth * proportion), height);

                    viewLadderOne.setLayoutParams(lp1);
                    double phoneWitdth2 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion2 = listBeans.get(1).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height2 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams((int) (phoneWitdth2 * proportion2), height2);
                    viewLadderTwo.setLayoutParams(lp2);
                    // Bar three uses entry 2, which is also the denominator's entry, so it is the
                    // widest bar in this branch.
                    double phoneWitdth3 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion3 = listBeans.get(2).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height3 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams((int) (phoneWitdth3 * proportion3), height3);
                    viewLadderThree.setLayoutParams(lp3);
                    tvOne.setText(String.valueOf(listBeans.get(0).ladder_dosage));
                    tvTwo.setText(String.valueOf(listBeans.get(1).ladder_dosage));
                    tvThree.setText(String.valueOf(listBeans.get(2).ladder_dosage));
                    tvOne.setVisibility(View.VISIBLE);
                    tvTwo.setVisibility(View.VISIBLE);
                    tvThree.setVisibility(View.VISIBLE);
                    tvFour.setVisibility(View.GONE);
                    tvFive.setVisibility(View.GONE);
                    tvSix.setVisibility(View.GONE);
                } else if (listBeans.size() == 5) {

                    // Five entries size four bars against entry 3; labels one to four become
                    // visible and five and six are hidden.
                    double phoneWitdth = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion = listBeans.get(0).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) (phoneWitdth * proportion), height);
                    viewLadderOne.setLayoutParams(lp1);

                    double phoneWitdth2 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion2 = listBeans.get(1).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height2 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams((int) (phoneWitdth2 * proportion2), height2);
                    viewLadderTwo.setLayoutParams(lp2);
                    double phoneWitdth3 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion3 = listBeans.get(2).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height3 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams((int) (phoneWitdth3 * proportion3), height3);

                    viewLadderThree.setLayoutParams(lp3);
                    // Bar four is the reference bar in this branch: its proportion is dosage ÷
                    // (dosage + 20).
                    double phoneWitdth4 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion4 = listBeans.get(3).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height4 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams((int) (phoneWitdth4 * proportion4), height4);
                    viewLadderFour.setLayoutParams(lp4);
                    tvOne.setText(String.valueOf(listBeans.get(0).ladder_dosage));
                    tvTwo.setText(String.valueOf(listBeans.get(1).ladder_dosage));
                    tvThree.setText(String.valueOf(listBeans.get(2).ladder_dosage));
                    tvFour.setText(String.valueOf(listBeans.get(3).ladder_dosage));
                    tvOne.setVisibility(View.VISIBLE);
                    tvTwo.setVisibility(View.VISIBLE);
                    tvThree.setVisibility(View.VISIBLE);
                    tvFour.setVisibility(View.VISIBLE);
                    tvFive.setVisibility(View.GONE);
                    tvSix.setVisibility(View.GONE);
                } else if (listBeans.size() == 6) {
                    // Six entries size five bars against entry 4 and show labels one to five;
                    // tvSix's visibility is not changed in this branch.
                    double phoneWitdth = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion = listBeans.get(0).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) (phoneWitdth * proportion), height);
                    viewLadderOne.setLayoutParams(lp1);

                    double phoneWitdth2 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion2 = listBeans.get(1).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height2 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams((int) (phoneWitdth2 * proportion2), height2);
                    viewLadderTwo.setLayoutParams(lp2);
                    double phoneWitdth3 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion3 = listBeans.get(2).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height3 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams((int) (phoneWitdth3 * proportion3), height3);

                    viewLadderThree.setLayoutParams(lp3);
                    double phoneWitdth4 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion4 = listBeans.get(3).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height4 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams((int) (phoneWitdth4 * proportion4), height4);

                    viewLadderFour.setLayoutParams(lp4);
                    // Bar five uses entry 4, the reference, so it is the widest; entry 5 is never
                    // drawn.
                    double phoneWitdth5 = ViewUtils.getPhoneWitdth(MyLoadderActivity.this);
                    double proportion5 = listBeans.get(4).ladder_dosage / (listBeans.get(listBeans.size() - 2).ladder_dosage + 20.0);
                    int height5 = ViewUtils.dp2px(MyLoadderActivity.this, 30);
                    RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams((int) (phoneWitdth5 * proportion5), height5);
                    viewLadderFive.setLayoutParams(lp5);
                    tvOne.setText(String.valueOf(listBeans.get(0).ladder_dosage));
                    tvTwo.setText(String.valueOf(listBeans.get(1).ladder_dosage));
                    tvThree.setText(String.valueOf(listBeans.get(2).ladder_dosage));
                    tvFour.setText(String.valueOf(listBeans.get(3).ladder_dosage));
                    tvFive.setText(String.valueOf(listBeans.get(4).ladder_dosage));
                    tvOne.setVisibility(View.VISIBLE);
                    tvTwo.setVisibility(View.VISIBLE);
                    tvThree.setVisibility(View.VISIBLE);
                    tvFour.setVisibility(View.VISIBLE);
                    tvFive.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Bound through MyLoadderActivity_ViewBinding to clicks on iv_back.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        if (TextUtils.isEmpty(mMyLadder)) {
            finish();
        } else {
            // MainActivity is started with a plain intent and this activity is finished, so it
            // does not stay in the back stack.
            Intent intent = new Intent(MyLoadderActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * super.onBackPressed is not called, so system back does only what the icon does: finish when
     * no extra was passed, otherwise open MainActivity and finish.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(mMyLadder)) {
            finish();
        } else {
            Intent intent = new Intent(MyLoadderActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
