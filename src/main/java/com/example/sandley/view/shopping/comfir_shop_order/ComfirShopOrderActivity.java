/*
 * Confirms a shop order in one of three purchase modes chosen from intent extras, loads its
 * preview through ComfirShopOrderViewModel and submits it. initView reads the extras and builds
 * the adapter, initData fires the matching preview request and subscribes to four observable
 * streams, and the submit tap sends the same mode's create call with the address id, rec ids and
 * shipping ids kept from the latest preview. A created order opens either the success page or the
 * payment page under request code 18, and an OK result from either closes this page with
 * RESULT_OK. Address choice goes through AddressActivity and returns in onActivityResult.
 */
package com.example.sandley.view.shopping.comfir_shop_order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.AddressListBean;
import com.example.sandley.bean.ComfirShopOrderBean;
import com.example.sandley.bean.CreateOrderBean;
import com.example.sandley.util.BigDecimalUtil;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.address.AddressActivity;
import com.example.sandley.view.shopping.comfir_shop_order.adapter.ComfirShopOrderAdapter;
import com.example.sandley.viewmodel.ComfirShopOrderViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 确认订单。购物车结算（settlement_id）、专享兑换（attribute、goods_id、tag）、家庭商品购买（goods_id）
 */
public class ComfirShopOrderActivity extends BaseViewModelActivity<ComfirShopOrderViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Built in initView with the exchange flag, so the adapter's mode is set once for the page.
     */
    private ComfirShopOrderAdapter mComfirShopOrderAdapter;
    private String mSettlementId;
    private String mGoodsId;
    private String mAttribute;
    /**
     * True when the tag extra is non-empty; it selects exchange mode only when no settlement id is
     * present, and it switches the total to points plus shipping.
     */
    private boolean mIsExChange;
    /**
     * Set from the preview's address or from a picked address, whichever arrived last; it stays
     * null if neither did and is sent as it is on submit.
     */
    private String mAddressId;
    /**
     * The rec ids of every goods line in the latest preview, joined by CommentUtils.listTo; it
     * stays empty until a preview arrives, and while empty, submit does nothing.
     */
    private String mRecId;
    /**
     * The shipping ids of the carts that carry a shipping entry, joined the same way; carts
     * without one add nothing.
     */
    private String mShipping;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_comfir_shop_order;
    }

    @Override
    protected ComfirShopOrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ComfirShopOrderViewModel.class);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("确认订单");
        // Any of these extras may be absent; initData chooses the mode from which ones are set.
        mSettlementId = getIntent().getStringExtra("settlement_id");
        mGoodsId = getIntent().getStringExtra("goods_id");
        mAttribute = getIntent().getStringExtra("attribute");
        mIsExChange = !TextUtils.isEmpty(getIntent().getStringExtra("tag"));
        mComfirShopOrderAdapter = new ComfirShopOrderAdapter(mIsExChange);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mComfirShopOrderAdapter);
    }

    private void initData() {
        // Priority order: a settlement id wins even if a tag is also present, then the tag, else a
        // family purchase by goods id; onClick repeats this order, so the preview and order
        // creation always use the same mode.
        if (!TextUtils.isEmpty(mSettlementId)) {
            viewModel.requestConfirOrder(mSettlementId);
        } else if (mIsExChange) {
            viewModel.excusiveNowBuy(mGoodsId, mAttribute);
        } else {
            viewModel.familyShopBuy(mGoodsId);
        }

        // Each preview rebuilds mRecId and mShipping from scratch, so a submit uses the latest
        // cart.
        viewModel.getComfirShopOrderBean().observe(this, new Observer<ComfirShopOrderBean.DataBean>() {
            @Override
            public void onChanged(ComfirShopOrderBean.DataBean dataBean) {
                // The address is applied only when it has an id, so a preview without one leaves
                // any address already shown or picked in place.
                if (dataBean.address != null && !TextUtils.isEmpty(dataBean.address.address_id)) {
                    mAddressId = dataBean.address.address_id;
                    tvConsignee.setText(dataBean.address.consignee);
                    tvMobile.setText(dataBean.address.mobile);
                    tvAddress.setText(dataBean.address.address_detail);
                }
                List<String> recIds = new ArrayList<>();
                List<String> shippingIds = new ArrayList<>();
                // Example: two carts, one with shipping id s1 and goods r1 and r2, the other with
                // no shipping and goods r3, give recIds [r1, r2, r3] and shippingIds [s1].
                for (ComfirShopOrderBean.DataBean.CartListBean cart : dataBean.cart_list) {
                    if (cart.shipping != null) {
                        shippingIds.add(cart.shipping.shipping_id);
                    }
                    for (ComfirShopOrderBean.DataBean.CartListBean.GoodsListBean goods : cart.goods_list) {
                        recIds.add(goods.rec_id);
                    }
                }
                mRecId = CommentUtils.listTo(recIds);
                mShipping = CommentUtils.listTo(shippingIds);
                mComfirShopOrderAdapter.setListData(dataBean.cart_list);
                mComfirShopOrderAdapter.notifyDataSetChanged();
                // Exchange orders show points plus shipping, e.g. integral 200 and fee 8 give the
                // fixed prefix, then 200, then + ¥ and the fee as String.valueOf prints it; other
                // orders sum goods price and shipping with BigDecimalUtil.add and show the sum
                // after ¥.
                if (mIsExChange) {
                    tvTotalPrice.setText("\uD83C\uDE50\uFE0F".concat(dataBean.money.exchange_integral)
                            .concat(" + ¥").concat(String.valueOf(dataBean.money.total_shipping_fee)));
                } else {
                    tvTotalPrice.setText("¥".concat(String.valueOf(BigDecimalUtil.add(dataBean.money.total_goods_price, dataBean.money.total_shipping_fee))));
                }
            }
        });

        // 订单已生成：已付清（如积分兑换）的到成功页，否则去支付
        viewModel.getCreateOrderBean().observe(this, new Observer<CreateOrderBean.DataBean>() {
            @Override
            public void onChanged(CreateOrderBean.DataBean dataBean) {
                // An if_pay of "1" means nothing is left to pay, so the success page opens; any
                // other value, including null, goes to payment with the order's log_id. Both use
                // request code 18, which onActivityResult turns into closing this page.
                if (TextUtils.equals(dataBean.if_pay, "1")) {
                    startActivityForResult(new Intent(ComfirShopOrderActivity.this, PayOrderSuccendActivity.class), 18);
                    return;
                }
                Intent intent = new Intent(ComfirShopOrderActivity.this, SelectPayTypeActivity.class);
                intent.putExtra("log_id", dataBean.log_id);
                startActivityForResult(intent, 18);
            }
        });

        // 下单被拒（如余额不足），提示已由 error 给出
        viewModel.getMoneyInsufficient().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

        // Unlike the insufficient-funds stream, this one carries its own message and shows it
        // before closing.
        viewModel.getExcusiveNowBuyNo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtil.toastCenter(ComfirShopOrderActivity.this, s);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_address, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                // The select_address extra asks AddressActivity for a pick, and request code 25
                // tags the call.
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("select_address", "select_address");
                startActivityForResult(intent, 25);
                break;
            case R.id.tv_submit:
                // No rec ids means no preview has loaded yet, or it had no goods, so the tap is
                // ignored.
                if (TextUtils.isEmpty(mRecId)) {
                    return;
                }
                String message = etMessage.getText().toString().trim();
                // 参数依次为 address_id、message、rec_id、shipping
                if (!TextUtils.isEmpty(mSettlementId)) {
                    viewModel.createOrder(mAddressId, message, mRecId, mShipping);
                } else if (mIsExChange) {
                    viewModel.createExcusive(mAddressId, message, mRecId, mShipping);
                } else {
                    viewModel.createFamilyOrder(mAddressId, message, mRecId, mShipping);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked address is recognised by result code 25 with data, and its JSON under
        // address_detail is parsed into AddressListBean.DataBean. The shown text joins province,
        // city, district, township and street with no separator.
        if (resultCode == 25 && data != null) {
            AddressListBean.DataBean address = new Gson().fromJson(data.getStringExtra("address_detail"), AddressListBean.DataBean.class);
            mAddressId = address.address_id;
            tvConsignee.setText(address.consignee);
            tvMobile.setText(address.mobile);
            tvAddress.setText(address.province_zh.concat(address.city_zh).concat(address.district_zh)
                    .concat(address.township_zh).concat(address.address));
        }
        // 支付页或成功页返回，订单已生成
        if (requestCode == 18 && resultCode == RESULT_OK) {
            // Passes RESULT_OK on to whatever started this page before closing.
            setResult(RESULT_OK);
            finish();
        }
    }
}
