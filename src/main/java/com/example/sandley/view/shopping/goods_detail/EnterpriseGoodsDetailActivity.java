/*
 * Shows an enterprise goods detail screen: it reads a goods id from the launching Intent, asks
 * ShoppingDetailViewModel for the detail, and fills price, freight, sales, shop, description,
 * first comment and banner from the observed results. Attribute groups go to a SpecAdapter inside
 * a spec panel; each tap updates the selection flags, recomputes the displayed spec price and,
 * once every group has a pick, requests the price, stock and picture for that combination.
 * Add-to-cart and buy-now first open the spec panel, then submit the chosen value ids and
 * quantity. The collect icon toggles through the view model, and the local collect flag is updated
 * from its result.
 */
package com.example.sandley.view.shopping.goods_detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.GoodsAttrpriceBean;
import com.example.sandley.bean.ShopEnterPriseDetailBean;
import com.example.sandley.util.BigDecimalUtil;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.cart.CartActivity;
import com.example.sandley.view.shopping.goods_detail.spec_adapter.SpecAdapter;
import com.example.sandley.view.shopping.goods_detail.spec_adapter.SpecViewHolder;
import com.example.sandley.view.shopping.shop_detail.ShopDetailsActivity;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseGoodsDetailActivity extends BaseViewModelActivity<ShoppingDetailViewModel> {

    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.iv_evaluate_head)
    CircleImageView ivEvaluateHead;
    @BindView(R.id.tv_evaluate_user_code)
    TextView tvEvaluateUserCode;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_spec_price)
    TextView tvSpecPrice;
    @BindView(R.id.tv_stock)
    TextView tvStork;
    @BindView(R.id.rcy_spec)
    RecyclerView rcySpec;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.rl_spec_content)
    RelativeLayout rlSpecContent;
    @BindView(R.id.rl_spec)
    RelativeLayout rlSpec;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.tv_shop_lable)
    TextView tvShopLable;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.ll_look_all_evaluate)
    LinearLayout llLookAllEvaluate;
    /**
     * Null until the first detail result arrives; the click cases that read it stop early while it
     * is still null.
     */
    private ShopEnterPriseDetailBean.DataBean mDataBean;
    private String mGoodsId;
    private String mSupplierId;
    /**
     * Price text for the spec panel; it starts as shop_price and is recomputed on every spec tap.
     */
    private String mSpecPrice;
    private SpecAdapter mSpecAdapter;
    /**
     * Ids of the chosen attribute values, one per group in group order; addCart treats the
     * selection as complete only when its size equals the number of groups.
     */
    private List mListSelect;
    /**
     * Purchase quantity sent with the cart request; the reduce button never lets it fall below 1.
     */
    private int mNumber=1;
    /**
     * Attribute groups from the detail; this list is handed to mSpecAdapter, and the selectFlag
     * fields on its groups and values hold the whole selection state.
     */
    private List<ShopEnterPriseDetailBean.DataBean.GoodsAttribute> mListAttribute=new ArrayList<>();


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_enterprise_goods_detail;
    }

    @Override
    protected ShoppingDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ShoppingDetailViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run before initData, because the detail observer uses mSpecAdapter and
        // mListSelect, which initView creates.
        initView();
        initData();
    }

    private void initView() {
        llCart.setVisibility(View.VISIBLE);
        // The id feeds the detail request at the end of initData and every attribute-price,
        // evaluation and cart request.
        mGoodsId = getIntent().getStringExtra("goods_id");
        mListSelect=new ArrayList();
        // position1 is the tapped group's index and position the value's index inside it. The
        // adapter gets its list only in the detail observer, right after mDataBean is set there.
        mSpecAdapter=new SpecAdapter(new SpecViewHolder.CallBack() {
            @Override
            public void subSelectClick(int position1, int position) {
                // Base price; the loop below replaces it with a selected value's price.
                mSpecPrice=mDataBean.shop_price;
                // Cleared on every tap and rebuilt only when all groups are picked; if the check
                // below returns early it stays empty, which addCart then reports as an incomplete
                // spec.
                mListSelect=new ArrayList();
                // The group-level flag marks that the user has picked in this group. The check
                // below needs it set on every group. The default preselection in the detail
                // observer sets it for the first group, so each other group must be tapped once.
                mListAttribute.get(position1).selectFlag=true;
                // Deselect every value in the tapped group so each group holds exactly one
                // selected value.
                for (int i=0;i<mListAttribute.get(position1).attr_value.size();i++){
                    mListAttribute.get(position1).attr_value.get(i).selectFlag=false;
                }
                mListAttribute.get(position1).attr_value.get(position).selectFlag=true;
                mSpecAdapter.notifyDataSetChanged();
                // Each selected value overwrites mSpecPrice with its attr_value_price added to
                // price_low, so the last selected value in group order decides the result; e.g.
                // picks priced 5 in group 0 and 10 in group 1 with price_low 100 show 110.
                for (int i=0;i<mListAttribute.size();i++){
                    for (int j=0;j<mListAttribute.get(i).attr_value.size();j++){
                        if (mListAttribute.get(i).attr_value.get(j).selectFlag){
                            mSpecPrice=String.valueOf(BigDecimalUtil.add(mListAttribute.get(i).attr_value.get(j).attr_value_price,mDataBean.price_low));
                        }
                    }
                }
                tvSpecPrice.setText("¥".concat(mSpecPrice));
                // only query the price once every attribute group has a selection
                for (int i=0;i<mListAttribute.size();i++){
                    if (!mListAttribute.get(i).selectFlag){
                        return;
                    }
                }
                // One id per group in group order; since each group has one selected value, the
                // list size then equals the group count that addCart checks.
                for (int i=0;i<mListAttribute.size();i++){
                    for (int j=0;j<mListAttribute.get(i).attr_value.size();j++){
                        if (mListAttribute.get(i).attr_value.get(j).selectFlag){
                            mListSelect.add(mListAttribute.get(i).attr_value.get(j).attr_value_id);
                        }
                    }
                }
                // The ids are passed through CommentUtils.listTo, and the answer arrives in the
                // getGoodsAttpriceBean observer.
                viewModel.requestGoodsAttrprice(mGoodsId, CommentUtils.listTo(mListSelect));

            }
        });
        rcySpec.setLayoutManager(new LinearLayoutManager(this));
        rcySpec.setAdapter(mSpecAdapter);
    }

    private void initData() {
        // Add-to-cart result only shows a centered toast.
        viewModel.getAddCartSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtil.toastCenter(EnterpriseGoodsDetailActivity.this,"成功加入购物车");
            }
        });
        // Buy-now result opens the cart screen.
        viewModel.getBuyNew().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent=new Intent(EnterpriseGoodsDetailActivity.this, CartActivity.class);
                startActivity(intent);
            }
        });
        // Result of requestGoodsAttrprice: shows the combination's first gallery picture, when
        // there is one, and its stock.
        viewModel.getGoodsAttpriceBean().observe(this, new Observer<GoodsAttrpriceBean>() {
            @Override
            public void onChanged(GoodsAttrpriceBean goodsAttrpriceBean) {
                if (goodsAttrpriceBean.data.goods_gallery!=null
                && goodsAttrpriceBean.data.goods_gallery.size()!=0){
                    Glide.with(EnterpriseGoodsDetailActivity.this).load(goodsAttrpriceBean.data.goods_gallery.get(0).img_url).into(ivGoodsPic);
                }
                tvStork.setText("库存：".concat(goodsAttrpriceBean.data.product_num));
            }
        });
        viewModel.getShopDetailAblum().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // The banner is only set up when there is more than one image.
                if (strings.size() > 1) {
                    // Carousel over all album images; item clicks do nothing.
                    banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public Holder createHolder(View itemView) {
                            return new BannerAdapter(itemView, EnterpriseGoodsDetailActivity.this);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_shop_detail_banner;
                        }
                    }, strings)
                            .setPageIndicator(new int[]{R.drawable.circle_banner_select, R.drawable.circle_banner_nuselect})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                            .setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            });
                } else if (strings.size() > 0) {
                    // A single image goes to the static ImageView instead; an empty list shows
                    // nothing.
                    Glide.with(EnterpriseGoodsDetailActivity.this).load(strings.get(0)).into(ivBanner);
                }
            }
        });
        viewModel.getShopEnterDetailBean().observe(this, new Observer<ShopEnterPriseDetailBean>() {
            @Override
            public void onChanged(ShopEnterPriseDetailBean shopEnterPriseDetailBean) {
                // Stored first so the click handlers and the spec callback can read it.
                mDataBean=shopEnterPriseDetailBean.data;
                // collect 0 means not collected and shows the plain icon; any other value shows
                // the collected icon.
                if(shopEnterPriseDetailBean.data.collect==0){
                    ivCollection.setImageResource(R.mipmap.goods_collection);
                }else {
                    ivCollection.setImageResource(R.mipmap.goods_collectioned);
                }
                mSpecPrice=shopEnterPriseDetailBean.data.shop_price;
                tvPrice.setText("¥"+String.valueOf(shopEnterPriseDetailBean.data.shop_price));
                tvSpecPrice.setText("¥"+String.valueOf(shopEnterPriseDetailBean.data.shop_price));
                tvGoodsName.setText(shopEnterPriseDetailBean.data.goods_name);
                // A freight of 0 is shown as free shipping.
                if (shopEnterPriseDetailBean.data.goods_freight==0){
                    tvFreight.setText("运费：免运费");
                }else {
                    tvFreight.setText("运费：¥" + String.valueOf(shopEnterPriseDetailBean.data.goods_freight));
                }

                tvSalesVolume.setText("销量：".concat(shopEnterPriseDetailBean.data.sales));
                // The album's first image becomes the spec panel picture, with the app logo when
                // the album is empty; a later attribute-price result may replace it.
                if ( shopEnterPriseDetailBean.data.album.size()>0){
                    Glide.with(EnterpriseGoodsDetailActivity.this).load( shopEnterPriseDetailBean.data.album.get(0)).into(ivGoodsPic);
                }else {
                    Glide.with(EnterpriseGoodsDetailActivity.this).load(R.drawable.logo).into(ivGoodsPic);
                }
                // Appended to the list the adapter shows.
                mListAttribute.addAll(shopEnterPriseDetailBean.data.attribute);
                // Without attributes the spec row and its divider are hidden, and addCart later
                // submits an empty spec string.
                if (mListAttribute.size()==0){
                    rlSpec.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                }else if (mListAttribute.get(0).attr_value.size()>0) {
                    mListSelect.add(mListAttribute.get(0).attr_value.get(0).attr_value_id);
                    mListAttribute.get(0).attr_value.get(0).selectFlag=true;
                    mListAttribute.get(0).selectFlag=true;
                }
                mSpecAdapter.setListData(mListAttribute);
                mSpecAdapter.notifyDataSetChanged();
                // mListSelect is rebuilt with the same single id and the price and stock of that
                // default value are requested; without attributes the stock comes from
                // goods_number instead.
                if (mListAttribute.size()>0&&mListAttribute.get(0).attr_value.size()>0){
                    mListSelect=new ArrayList<>();
                    mListSelect.add(mListAttribute.get(0).attr_value.get(0).attr_value_id);
                    viewModel.requestGoodsAttrprice(mGoodsId, CommentUtils.listTo(mListSelect));
                }else {
                    tvStork.setText("库存："+shopEnterPriseDetailBean.data.goods_number);
                }
                tvShopName.setText(shopEnterPriseDetailBean.data.supplier_info.shop_name);
                // Kept for the go-to-shop click.
                mSupplierId=shopEnterPriseDetailBean.data.supplier_info.id;
                Glide.with(EnterpriseGoodsDetailActivity.this).load(shopEnterPriseDetailBean.data.supplier_info.shop_logo).into(ivShop);
                // The description HTML passes through CommentUtils.getNewData and is loaded with
                // no base URL.
                webview.loadDataWithBaseURL(null, CommentUtils.getNewData(shopEnterPriseDetailBean.data.goods_desc), "text/html", "UTF-8", null);
                // The comment block is hidden when comment_info, its list or the list's entries
                // are missing; otherwise only the first comment is shown.
                if (shopEnterPriseDetailBean.data.comment_info==null||shopEnterPriseDetailBean.data.comment_info.comment_list==null||shopEnterPriseDetailBean.data.comment_info.comment_list.size()<=0){
                    rlComment.setVisibility(View.GONE);
                }else {
                    Glide.with(EnterpriseGoodsDetailActivity.this).load(shopEnterPriseDetailBean.data.comment_info.comment_list.get(0).user_image).into(ivEvaluateHead);
                    tvEvaluateUserCode.setText(shopEnterPriseDetailBean.data.comment_info.comment_list.get(0).user_name);
                    tvEvaluateContent.setText(shopEnterPriseDetailBean.data.comment_info.comment_list.get(0).content);
                }
            }
        });

        // Result of requestCollected; both outcomes go through showError, which here is only a
        // centered toast.
        viewModel.getCoolectedBean().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 2 means the goods was removed from the collection
                if (integer == 2) {
                    mDataBean.collect = 0;
                    showError("取消收藏商品");
                    ivCollection.setImageResource(R.mipmap.goods_collection);
                } else {
                    mDataBean.collect = 1;
                    showError("成功收藏商品");
                    ivCollection.setImageResource(R.mipmap.goods_collectioned);
                }
            }
        });
        // Starts the detail load that feeds the observers registered above.
        viewModel.requestShopEnterpriseDetail(mGoodsId);

    }

    /**
     * Used for error and success messages alike; every message becomes a centered toast.
     */
    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(this, error);
    }

    @OnClick({R.id.iv_back, R.id.rl_cart, R.id.tv_add_cart, R.id.tv_buy_now, R.id.iv_collection, R.id.tv_go_shop, R.id.iv_customer_service, R.id.iv_topping, R.id.ll_look_all_evaluate, R.id.rl_spec, R.id.view, R.id.iv_close, R.id.ll_plus, R.id.ll_reduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Both the back icon and the system back button finish with RESULT_OK for the
                // caller.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.rl_cart:
                startActivity(new Intent(EnterpriseGoodsDetailActivity.this, CartActivity.class));
                break;
            // Buy-now and add-to-cart share addCart and differ only in the flag passed on to the
            // view model.
            case R.id.tv_buy_now:
                addCart(false);
                break;
            case R.id.tv_add_cart:
                addCart(true);
                break;
            case R.id.iv_collection:
                if (mDataBean == null) {
                    break;
                }
                // Code 1 collects and 2 uncollects, chosen from the current collect flag; the
                // result observer then updates the flag and icon.
                if (mDataBean.collect == 0) {
                    viewModel.requestCollected(1, mDataBean.goods_id);
                } else {
                    viewModel.requestCollected(2, mDataBean.goods_id);
                }
                break;
            case R.id.tv_go_shop:
                if (mDataBean == null) {
                    break;
                }
                Intent intent=new Intent(EnterpriseGoodsDetailActivity.this, ShopDetailsActivity.class);
                intent.putExtra("supplierId",mSupplierId);
                intent.putExtra("supplier_name",mDataBean.supplier_info.shop_name);
                startActivity(intent);
                break;
            case R.id.iv_customer_service:
                if (mDataBean == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the supplier's service number filled in; it
                // does not place the call.
                Intent intent1 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mDataBean.supplier_info.service_phone));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case R.id.iv_topping:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.ll_look_all_evaluate:
                Intent intent2=new Intent(this,GoodsEcaluateActivity.class);
                intent2.putExtra("goods_id",mGoodsId);
                startActivity(intent2);
                break;
            case R.id.rl_spec:
                rlSpecContent.setVisibility(View.VISIBLE);
                break;
            // R.id.view and the close icon both hide the spec panel.
            case R.id.view:
                rlSpecContent.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                rlSpecContent.setVisibility(View.GONE);
                break;
            case R.id.ll_plus:
                mNumber++;
                tvNumber.setText(String.valueOf(mNumber));
                break;
            case R.id.ll_reduce:
                // Quantity floor is 1; returns without touching the text.
                if (mNumber==1){
                    return;
                }
                mNumber--;
                tvNumber.setText(String.valueOf(mNumber));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-turns the banner every 2000 ms each time the screen resumes.
        banner.startTurning(2000);
    }

    /**
     * Two-step flow: while the spec panel is hidden, a tap only opens it so spec and quantity can
     * be checked; a tap while it is visible sends the request. With attributes, the request needs
     * one selected id per group; e.g. two groups with only the default first-group pick leave
     * mListSelect at size 1, so the spec error is shown instead.
     */
    private void addCart(boolean isAddCart) {
        if (mListAttribute.size()==0){
            if (rlSpecContent.getVisibility()==View.VISIBLE) {
                viewModel.requestAddCart("", mGoodsId, String.valueOf(mNumber), isAddCart);
            }else {
                rlSpecContent.setVisibility(View.VISIBLE);
            }
        }else {
            if (rlSpecContent.getVisibility()==View.VISIBLE) {
                if (mListSelect==null||mListSelect.size()!=mListAttribute.size()){
                    showError("请选择商品规格");
                    rlSpecContent.setVisibility(View.VISIBLE);
                }else {
                    viewModel.requestAddCart(CommentUtils.listTo(mListSelect), mGoodsId, String.valueOf(mNumber), isAddCart);
                }
            }else {
                rlSpecContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
