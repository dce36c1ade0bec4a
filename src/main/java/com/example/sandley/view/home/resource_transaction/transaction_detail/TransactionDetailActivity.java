/*
 * Shows the detail of one resource sale and lets the user either take their own listing off sale
 * or go on to buy someone else's. initView reads the order id, resource id and ownership flag from
 * the launching Intent, registers observers on the ResourceTransactionViewModel, and then starts
 * one of two detail requests. The detail observer fills the screen and refreshes mIsMy, which
 * onClick later reads to choose between delisting and buying. A successful delisting ends the
 * screen with RESULT_OK.
 */
package com.example.sandley.view.home.resource_transaction.transaction_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.TransactionDetailBean;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.resource_transaction.buy_resource.BuyRecourceActivity;
import com.example.sandley.viewmodel.ResourceTransactionViewModel;

/**
 * description : 交易详情页面
 */
public class TransactionDetailActivity extends BaseViewModelActivity<ResourceTransactionViewModel> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_resources_type)
    TextView tvResourcesType;
    @BindView(R.id.tv_current_ladder)
    TextView tvCurrentLadder;
    @BindView(R.id.tv_sales_quota)
    TextView tvSalesQuota;
    @BindView(R.id.tv_amount_sale)
    TextView tvAmountSale;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.ll_release_time)
    LinearLayout llReleaseTime;
    @BindView(R.id.view_release_time)
    View viewReleaseTime;
    @BindView(R.id.tv_transaction_time)
    TextView tvTransactionTime;
    @BindView(R.id.ll_transaction_time)
    LinearLayout llTransactionTime;
    @BindView(R.id.view_transaction_time)
    View viewTransactionTime;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.view_order_num)
    View viewOrderNum;
    @BindView(R.id.ll_selling)
    LinearLayout llSelling;
    @BindView(R.id.ll_title_pic)
    LinearLayout llTitlePic;
    @BindView(R.id.tv_button)
    TextView tvButton;
    /**
     * When present, the order id takes priority over the resource id for loading the detail.
     */
    private String mOrderId;
    /**
     * Used for the resource detail request and as the target of delisting and buying. It comes
     * from the Intent, not from the loaded data.
     */
    private String mResourcesId;
    /**
     * 1 means the listing belongs to the current user. It starts at the Intent value (0 if the
     * extra is absent) and is replaced by is_my on each detail update.
     */
    private int mIsMy;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    protected ResourceTransactionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ResourceTransactionViewModel.class);
    }

    @Override
    protected void showError(String string) {
        // Error messages are shown as a centred toast.
        ToastUtil.toastCenter(this, string);

    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        tvTitle.setText("详情");
        tvButton.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        mOrderId = getIntent().getStringExtra("order_id");
        mResourcesId = getIntent().getStringExtra("resource_id");
        mIsMy = getIntent().getIntExtra("is_my", 0);//是否是我的，1为是，0为否
        //请求成功
        viewModel.getTransactionDetailBean().observe(this, new Observer<TransactionDetailBean.DataBean>() {
            @Override
            public void onChanged(TransactionDetailBean.DataBean data) {
                // Because of this refresh, the button action follows the ownership reported by the
                // loaded detail rather than the Intent extra.
                mIsMy = data.is_my;
                // Status 10 hides the transaction-time and order-number rows with their divider
                // views. The button reads 下架 for the owner and 立即购买 for others.
                if (data.status == 10) {//出售中状态
                    llTransactionTime.setVisibility(View.GONE);
                    viewTransactionTime.setVisibility(View.GONE);
                    llOrderNum.setVisibility(View.GONE);
                    viewOrderNum.setVisibility(View.GONE);
                    tvResourcesType.setText("水资源");
                    // The unit here is fixed at 方, unlike the list rows, which choose it by meter
                    // type.
                    tvSalesQuota.setText(data.quota.concat("方"));
                    if (data.is_my == 1) {
                        tvButton.setText("下架");
                    } else {
                        tvButton.setText("立即购买");
                    }
                    tvCurrentLadder.setText(data.ladder_number);
                    tvReleaseTime.setText(data.created_at);
                    tvAmountSale.setText("¥".concat(data.price));

                } else if (data.status == 1) {
                    tvButton.setVisibility(View.GONE);
                    tvResourcesType.setText("水资源");
                    tvSalesQuota.setText(data.quota.concat("方"));
                    tvCurrentLadder.setText(data.ladder_number);
                    tvReleaseTime.setText(data.created_at);
                    tvAmountSale.setText("¥".concat(data.price));
                    tvTransactionTime.setText(data.pay_time);
                    tvOrderNum.setText(data.order_sn);
                }


            }
        });
        viewModel.getLowerShelfSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The result code lets a caller waiting for a result see that the listing was
                // removed.
                TransactionDetailActivity.this.setResult(RESULT_OK);
                TransactionDetailActivity.this.finish();
            }
        });

        // A null or empty order id falls back to the resource detail request.
        if (!TextUtils.isEmpty(mOrderId)) {
            viewModel.requestTransactionOrderDetail(mOrderId);
        } else {
            viewModel.requestTransactionDetail(mResourcesId);
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_button:
                // Owners must confirm in a dialog before the delist request is sent with
                // mResourcesId. Everyone else opens BuyRecourceActivity with the same resource id.
                if (mIsMy == 1) {
                    DialogUtils.getInstance().defineDialog("确定下架该商品吗？", this, new DialogUtils.HomeModifyPwdCallBack() {
                        @Override
                        public void defineOnClick() {
                            // The request runs only after confirmation. Its success arrives
                            // through getLowerShelfSuccend, whose observer closes the screen.
                            viewModel.requestLowerShelf(mResourcesId);
                        }
                    });
                } else {
                    Intent intent = new Intent(TransactionDetailActivity.this, BuyRecourceActivity.class);
                    intent.putExtra("resource_id", mResourcesId);
                    startActivity(intent);
                }
                break;

        }
    }
}
