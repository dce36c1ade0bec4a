/*
 * Shows one goods item's detail screen: the goods id arrives as the "goods_id" intent extra and is
 * sent to ShoppingDetailViewModel, and the observed ShopEnterPriseDetailBean fills the title,
 * cover picture, name, time, description, price and picture list. The album list is shared between
 * the adapter and mListPic, so tapping row N opens a full-screen preview at picture N. The buy
 * button passes the same id on to the order-confirmation screen, and the service button opens the
 * dialer with the phone number from the detail.
 */
package com.example.sandley.view.shopping;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.ShopEnterPriseDetailBean;
import com.example.sandley.util.CornerTransform;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.comfir_shop_order.ComfirShopOrderActivity;
import com.example.sandley.view.shopping.family_detail_adapter.FamilyDetailAdapter;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @package: com.example.sandley.view.shopping.FamilyGoodsDetailActivity
 * @description: 本社商品详情
 */
public class FamilyGoodsDetailActivity extends BaseViewModelActivity<ShoppingDetailViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_table_code)
    TextView tvTableCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;

    private FamilyDetailAdapter mFamilyDetailAdapter;
    /**
     * Preview list; it is replaced by the album list in the same callback that fills the adapter,
     * so preview indexes match row positions.
     */
    private List<String> mListPic = new ArrayList<>();
    private String mGoodsId;
    /**
     * Service phone number; it is set only from the detail observer and used to build the dial
     * URI.
     */
    private String mSevicePhone;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_family_shopping_detail;
    }

    @Override
    protected ShoppingDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ShoppingDetailViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The order matters: initView reads mGoodsId and creates the adapter, and initData needs
        // both for its request and its observer.
        initView();
        initData();
    }

    /**
     * @description 初始化视图
     */
    private void initView() {

        // The value is passed unchanged to both the detail request and the order screen.
        mGoodsId = getIntent().getStringExtra("goods_id");

        mFamilyDetailAdapter = new FamilyDetailAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mFamilyDetailAdapter);

        // The adapter reports the tapped row's position, and the rows and mListPic hold the same
        // album list, so tapping the third row starts the preview at index 2.
        mFamilyDetailAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String bean, int position) {
                ImagePreview
                        .getInstance()
                        .setContext(FamilyGoodsDetailActivity.this)
                        //设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        //设置需要预览的图片集合
                        .setImageList(mListPic)
                        //开启预览
                        .start();
            }
        });
    }

    /**
     * @description 加載DATA
     */
    private void initData() {

        // The request is fired before observing; the result comes through the LiveData below,
        // which also hands an already-set value to a new observer.
        viewModel.requestShopEnterpriseDetail(mGoodsId);

        viewModel.getShopEnterDetailBean().observe(this, new Observer<ShopEnterPriseDetailBean>() {
            @Override
            public void onChanged(ShopEnterPriseDetailBean bean) {
                mSevicePhone = bean.data.family_mobile;
                tvTitle.setText(bean.data.goods_name);
                CornerTransform transformation = new CornerTransform(FamilyGoodsDetailActivity.this, 10);
                transformation.setExceptCorner(false, false, false, false);

                // The cover is the first album entry, the same URL the list shows at position 0,
                // when the album has one.
                if (!bean.data.album.isEmpty()) {
                    Glide.with(FamilyGoodsDetailActivity.this)
                            .load(bean.data.album.get(0))
                            .asBitmap()
                            .transform(transformation)
                            .into(ivPic);
                }
                tvTableCode.setText(bean.data.goods_name);
                tvTime.setText(bean.data.add_time);
                tvContent.setText(bean.data.goods_desc);
                // The price gets a yuan sign in front, e.g. shop_price "99.00" shows as ¥99.00.
                tvPrice.setText("¥".concat(bean.data.shop_price));


                // The reference is swapped, not copied, so the preview list stays the same object
                // the adapter shows and click positions line up.
                mListPic = bean.data.album;
                mFamilyDetailAdapter.setListData(bean.data.album);
                mFamilyDetailAdapter.notifyDataSetChanged();

                // The buy bar is hidden when is_oneself is 1 but keeps its space (INVISIBLE, not
                // GONE); nothing here shows it again, so a later update with another value leaves
                // it hidden.
                if (bean.data.is_oneself == 1) {
                    llBuy.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * One handler serves all three clickable views and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_buy, R.id.iv_customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                //确认购买
                Intent intent = new Intent(this, ComfirShopOrderActivity.class);
                // The order screen gets the same goods id used for the detail request.
                intent.putExtra("goods_id", mGoodsId);
                startActivity(intent);
                break;
            case R.id.iv_customer_service:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent callPhoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mSevicePhone));
                callPhoneIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callPhoneIntent);
                break;
        }
    }

}
