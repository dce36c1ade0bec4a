/*
 * Shows a goods detail page for the id passed as the "goods_id" intent extra. onViewBindFinish
 * builds the spec list, registers LiveData observers on the ShoppingDetailViewModel, then asks it
 * to load the item. The detail observer fills the price, freight, sales, cover image, HTML
 * description and first comment. It also copies the attributes into mListAttribute and pre-selects
 * the first value of the first attribute, which triggers a per-spec stock and image request. The
 * spec adapter callback, the observers and the click handler share mListAttribute, mListSelect,
 * mDataBean and mNumber, so taps on values, the buy button and the collection icon all work from
 * the same selection state.
 */
package com.example.sandley.view.shopping.goods_detail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.comfir_shop_order.ComfirShopOrderActivity;
import com.example.sandley.view.shopping.goods_detail.spec_adapter.SpecAdapter;
import com.example.sandley.view.shopping.goods_detail.spec_adapter.SpecViewHolder;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields marked BindView are filled by ButterKnife from activity_excusive_goods_detail, the layout
 * returned by getLayoutRes.
 */
public class ExcusiveGoodsDetailActivity extends BaseViewModelActivity<ShoppingDetailViewModel> {


    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_spec_price)
    TextView tvSpecPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_spec_content)
    RelativeLayout rlSpecContent;
    //售价
    @BindView(R.id.tv_price)
    TextView tvPrice;
    //库存
    @BindView(R.id.tv_stock)
    TextView tvStock;
    //销量
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.rl_spec)
    RelativeLayout rlSpec;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.webview)
    WebView webview;
    //商品成规格列表
    @BindView(R.id.rcy_spec)
    RecyclerView rcySpec;
    /**
     * Created in initView before initData runs, because the detail observer calls setListData on
     * it as soon as the data arrives.
     */
    private SpecAdapter mSpecAdapter;
    @BindView(R.id.ll_reduce)
    LinearLayout llReduce;
    @BindView(R.id.ll_plus)
    LinearLayout llPlus;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.iv_evaluate_head)
    CircleImageView ivEvaluateHead;
    @BindView(R.id.tv_evaluate_user_code)
    TextView tvEvaluateUserCode;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.ll_look_all_evaluate)
    LinearLayout llLookAllEvaluate;
    //商品的详情数据
    private ShopEnterPriseDetailBean.DataBean mDataBean;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_deli)
    TextView tvDeli;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Read once in initView and passed to every view model request and to the comment and order
     * screens; it is null when the extra is absent.
     */
    private String mGoodsId;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    /**
     * 被选中的规则数据，以list的形式
     */
    private List mListSelect = new ArrayList<>();
    //购买数量
    private int mNumber = 1;
    //企业商品的属性也就是商品规格数据
    private List<ShopEnterPriseDetailBean.DataBean.GoodsAttribute> mListAttribute = new ArrayList<>();
    /**
     * Reset to shop_price on each detail load and at the start of each spec tap.
     */
    private String mSpecPrice;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;

    @Override
    protected ShoppingDetailViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes together with its LiveData.
        return ViewModelProviders.of(this).get(ShoppingDetailViewModel.class);
    }

    @Override
    protected void showError(String msg) {
        // Used for success messages too, such as the collection toggles, not only for errors.
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first: it sets mGoodsId and mSpecAdapter, and both are used by
        // initData and its observers.
        initView();
        initData();
    }

    private void initView() {
                mGoodsId = getIntent().getStringExtra("goods_id");
                tvDeli.setVisibility(View.VISIBLE);

                // Called when a value is tapped. It rewrites the selection flags and re-requests
                // stock only when every attribute has a chosen value.
                mSpecAdapter = new SpecAdapter(new SpecViewHolder.CallBack() {
                    @Override
                    public void subSelectClick(int attrPosition, int valuePosition) {
                        //清空数据
                        mSpecPrice = mDataBean.shop_price;
                        // A fresh list on every tap keeps earlier ids from lingering. If the
                        // method returns early below, the list stays empty, so the buy-now size
                        // check fails until every attribute is chosen.
                        mListSelect = new ArrayList<>();
                        // Marks the attribute as answered; nothing in this page clears it again.
                        mListAttribute.get(attrPosition).selectFlag = true;
                        // Single choice within one attribute: all of its values are cleared, then
                        // only the tapped one is set. For example, with three values and
                        // valuePosition 2, the flags become false, false, true.
                        for (int i1 = 0; i1 < mListAttribute.get(attrPosition).attr_value.size(); i1++) {
                            mListAttribute.get(attrPosition).attr_value.get(i1).selectFlag = false;
                        }
                        mListAttribute.get(attrPosition).attr_value.get(valuePosition).selectFlag = true;
                        mSpecAdapter.notifyDataSetChanged();
                        for (int i = 0; i < mListAttribute.size(); i++) {
                            for (int j = 0; j < mListAttribute.get(i).attr_value.size(); j++) {
                                if (mListAttribute.get(i).attr_value.get(j).selectFlag) {
                                    mSpecPrice = mSpecPrice + mListAttribute.get(i).attr_value.get(j).attr_value_price;
                                }
                            }
                        }
                        // Stops here unless every attribute is flagged, leaving mListSelect empty
                        // and sending no request.
                        for (int i = 0; i < mListAttribute.size(); i++) {
                            if (!mListAttribute.get(i).selectFlag) {//所有数据都被选中的时候才能够添加
                                return;
                            }
                        }
                        // Collects one id per attribute in attribute order, because each attribute
                        // has exactly one flagged value. With two attributes where values 0 and 1
                        // are picked, the list is [attr0 value0 id, attr1 value1 id], so its size
                        // equals mListAttribute.size(), which the buy check compares.
                        for (int i = 0; i < mListAttribute.size(); i++) {
                            for (int j = 0; j < mListAttribute.get(i).attr_value.size(); j++) {
                                if (mListAttribute.get(i).attr_value.get(j).selectFlag) {
                                    mListSelect.add(mListAttribute.get(i).attr_value.get(j).attr_value_id);
                                }
                            }
                        }
                        // The reply arrives in the getGoodsAttpriceBean observer, which updates
                        // the stock text and cover image.
                        viewModel.requestGoodsAttrprice(mGoodsId, CommentUtils.listTo(mListSelect));
                    }
                });
                rcySpec.setLayoutManager(new LinearLayoutManager(this));
                rcySpec.setAdapter(mSpecAdapter);
    }

    private void initData() {
        viewModel.getShopDetailAblum().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // More than one image fills the ConvenientBanner carousel, exactly one goes to the
                // static ivBanner, and an empty list shows nothing.
                if (list.size() > 1) {
                    banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public Holder createHolder(View itemView) {
                            // Each page gets a BannerAdapter holder inflated from
                            // item_shop_detail_banner.
                            return new BannerAdapter(itemView, ExcusiveGoodsDetailActivity.this);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_shop_detail_banner;
                        }
                    }, list).setPageIndicator(new int[]{R.drawable.circle_banner_select, R.drawable.circle_banner_nuselect})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//设置指示器位置（左、中、右）
                            .setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                }
                            });

                } else if (list.size() > 0) {
                    Glide.with(ExcusiveGoodsDetailActivity.this).load(list.get(0)).into(ivBanner);
                }
            }
        });
        //商品详情信息
        viewModel.getShopEnterDetailBean().observe(this, new Observer<ShopEnterPriseDetailBean>() {
            @Override
            public void onChanged(ShopEnterPriseDetailBean shopEnterPriseDetailBean) {
                // mDataBean stays null until this first delivery, which is why the
                // customer-service and collection click cases check it before use.
                mDataBean = shopEnterPriseDetailBean.data;
                mSpecPrice = shopEnterPriseDetailBean.data.shop_price;
                // A collect value of 0 means not yet collected; the click handler sends request
                // type 1 in that case.
                if (shopEnterPriseDetailBean.data.collect == 0) {
                    ivCollection.setImageResource(R.mipmap.goods_collection);
                } else {
                    ivCollection.setImageResource(R.mipmap.goods_collectioned);
                }
                // The same fixed prefix is put before exchange_integral in both the page price and
                // the spec-panel price.
                tvPrice.setText("\uD83C\uDE50\uFE0F" + shopEnterPriseDetailBean.data.exchange_integral);
                tvSpecPrice.setText("\uD83C\uDE50\uFE0F" + shopEnterPriseDetailBean.data.exchange_integral);
                //显示商品标题
                tvGoodsName.setText(shopEnterPriseDetailBean.data.goods_name);
                // An exact comparison: only a freight of zero shows the free-shipping text; any
                // other amount is shown with a currency prefix.
                if (shopEnterPriseDetailBean.data.goods_freight == 0.00) {
                    tvFreight.setText("运费：免运费");
                } else {
                    tvFreight.setText("运费：\u00a5" + String.valueOf(shopEnterPriseDetailBean.data.goods_freight));
                }
                tvSalesVolume.setText("销量：" + shopEnterPriseDetailBean.data.sales);
                //显示封面的一张图像
                if (shopEnterPriseDetailBean.data.album.size() > 0) {
                    // The first album image becomes the spec-panel cover, with the app logo as the
                    // fallback for an empty album. A later spec gallery reply can replace it.
                    Glide.with(ExcusiveGoodsDetailActivity.this).load(shopEnterPriseDetailBean.data.album.get(0)).into(ivGoodsPic);
                } else {
                    Glide.with(ExcusiveGoodsDetailActivity.this).load(R.drawable.logo).into(ivGoodsPic);
                }
                /************添加商品规格的数据展示*************/
                mListAttribute.addAll(shopEnterPriseDetailBean.data.attribute);
                // With no attributes, the spec row and its divider line are hidden.
                if (mListAttribute.size() == 0) {//没有规则的话那么久隐藏掉
                    rlSpec.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                } else if (mListAttribute.get(0).attr_value.size() > 0) {
                    //默认选中商品规格的第一个选项
                    mListSelect.add(mListAttribute.get(0).attr_value.get(0).attr_value_id);
                    // Pre-selects the first value of the first attribute. With a single attribute,
                    // this alone completes the selection needed to buy.
                    mListAttribute.get(0).attr_value.get(0).selectFlag = true;
                    mListAttribute.get(0).selectFlag = true;
                }
                // When something was pre-selected, mListSelect is rebuilt with just that id and
                // stock is requested for it, so the stock text comes from the attr-price observer.
                // Otherwise it comes from goods_number here. With two attributes, the list holds 1
                // id against 2 attributes, so buy now prompts until the second attribute is
                // picked.
                if (mListAttribute.size() > 0 && mListAttribute.get(0).attr_value.size() > 0) {
                    mListSelect = new ArrayList<>();
                    mListSelect.add(mListAttribute.get(0).attr_value.get(0).attr_value_id);
                    viewModel.requestGoodsAttrprice(mGoodsId, CommentUtils.listTo(mListSelect));
                } else {
                    //显示商品的库存
                    tvStock.setText("库存：" + shopEnterPriseDetailBean.data.goods_number);
                }
                if (mListAttribute.size() == 0) {
                    rlSpec.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                }
                // The adapter receives the attribute list with the pre-selected flags already set,
                // so the first value shows as chosen.
                mSpecAdapter.setListData(mListAttribute);
                mSpecAdapter.notifyDataSetChanged();

                /************添加商品规格的数据展示*************/
                //加载Html标签
                if (!TextUtils.isEmpty(shopEnterPriseDetailBean.data.goods_desc)) {
                    // The description HTML is passed through CommentUtils.getNewData and loaded
                    // with a null base URL, so relative links have no origin to resolve against.
                    webview.loadDataWithBaseURL(null, CommentUtils.getNewData(shopEnterPriseDetailBean.data.goods_desc), "text/html", "UTF-8", null);
                }
                //加载评论的数据
                if (shopEnterPriseDetailBean.data.comment_info == null || shopEnterPriseDetailBean.data.comment_info.comment_list == null ||
                        shopEnterPriseDetailBean.data.comment_info.comment_list.size() <= 0) {
                    // The comment block is hidden when the info, its list or the list items are
                    // missing; otherwise only the first comment is shown.
                    rlComment.setVisibility(View.GONE);
                } else {
                    Glide.with(ExcusiveGoodsDetailActivity.this).load(shopEnterPriseDetailBean.data.comment_info.comment_list.get(0).user_image).into(ivEvaluateHead);
                    tvEvaluateUserCode.setText(shopEnterPriseDetailBean.data.comment_info.comment_list.get(0).user_name);
                    tvEvaluateContent.setText(shopEnterPriseDetailBean.data.comment_info.comment_list.get(0).content);
                }
            }
        });

        viewModel.getGoodsAttpriceBean().observe(this, new Observer<GoodsAttrpriceBean>() {
            @Override
            public void onChanged(GoodsAttrpriceBean goodsAttrpriceBean) {
                //显示商品图片
                if (goodsAttrpriceBean.data.goods_gallery != null && goodsAttrpriceBean.data.goods_gallery.size() != 0) {
                    // Replaces the cover with the first gallery thumbnail of the chosen spec;
                    // without a gallery, the current cover stays.
                    Glide.with(ExcusiveGoodsDetailActivity.this).load(goodsAttrpriceBean.data.goods_gallery.get(0).thumb_url).into(ivGoodsPic);
                }
                //显示商品的库存
                tvStock.setText("库存：" + goodsAttrpriceBean.data.product_num);
            }
        });
        viewModel.getCoolectedBean().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 2 matches the remove request sent at 337, and any other value is
                // treated as collected. Updating mDataBean.collect makes the next tap send the
                // opposite request type.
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
        // Runs after every observer above is registered, so the detail reply and the replies it
        // triggers all reach their handlers.
        viewModel.excusiveGoodsDetail(mGoodsId);
    }

    @OnClick({R.id.iv_close, R.id.rl_spec, R.id.tv_buy_now, R.id.ll_reduce, R.id.ll_plus, R.id.ll_look_all_evaluate, R.id.iv_collection, R.id.iv_customer_service, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Reports RESULT_OK to the caller, the same as onBackPressed.
                setResult(RESULT_OK);
                finish();
                break;
            //客服
            case R.id.iv_customer_service:
                if (mDataBean == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the supplier's service number filled in;
                // it places no call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + mDataBean.supplier_info.service_phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            //收藏
            case R.id.iv_collection:
                if (mDataBean == null) {
                    break;
                }
                // Collect 0 sends type 1 (add) and anything else sends type 2 (remove). The
                // outcome arrives in the getCoolectedBean observer.
                if (mDataBean.collect == 0) {
                    viewModel.requestCollected(1, mDataBean.goods_id);
                } else {
                    viewModel.requestCollected(2, mDataBean.goods_id);
                }
                break;
            //查看全部的评论
            case R.id.ll_look_all_evaluate:
                Intent intent1=new Intent(this, GoodsEcaluateActivity.class);
                // The comment list screen needs the same goods id that loaded this page.
                intent1.putExtra("goods_id",mGoodsId);
                startActivity(intent1);
                break;
            //立即购买
            case R.id.tv_buy_now:
                // The first tap only opens the spec panel. A tap while the panel is open goes to
                // order confirmation with the selected ids, joined by CommentUtils.listTo, once
                // every attribute has one; otherwise the user is prompted as in addCart.
                if (rlSpecContent.getVisibility() == View.VISIBLE) {
                    // The size check relies on the spec callback adding exactly one id per
                    // attribute. A partial pick leaves mListSelect empty, and the pre-selected
                    // single id matches only when there is one attribute.
                    if (mListSelect == null || mListSelect.size() != mListAttribute.size()) {
                        showError("请选择商品规格");
                        break;
                    }
                    Intent intent2 = new Intent(this, ComfirShopOrderActivity.class);
                    intent2.putExtra("attribute", CommentUtils.listTo(mListSelect));
                    intent2.putExtra("goods_id", mGoodsId);
                    // A fixed "tag" extra is passed along with the attribute string and goods id.
                    intent2.putExtra("tag", "tag");
                    startActivity(intent2);
                } else {
                    rlSpecContent.setVisibility(View.VISIBLE);
                }
                break;
            //加号
            case R.id.ll_plus:
                // No upper limit is enforced here; stock is only displayed, not checked.
                mNumber++;
                tvNumber.setText(String.valueOf(mNumber));
                break;
            //减号
            case R.id.ll_reduce:
                // The count stops at one and never goes below it.
                if (mNumber <= 1) {
                    // Returning here has the same effect as breaking, because nothing follows the
                    // switch.
                    return;
                }
                mNumber--;
                tvNumber.setText(String.valueOf(mNumber));
                break;
            case R.id.rl_spec:
                // Opening the spec row shows the same panel the first buy-now tap opens; iv_close
                // below hides it.
                rlSpecContent.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close:
                rlSpecContent.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Like buy now, the first call with the panel hidden only opens it. Goods without attributes
     * send an empty attribute string. Goods with attributes need a complete selection, otherwise
     * the user is prompted and the panel stays open. For example, mNumber 3 with a full selection
     * sends the joined ids, the goods id, "3" and b.
     */
    private void addCart(boolean b) {
        if (mListAttribute.size() == 0) {
            if (rlSpecContent.getVisibility() == View.VISIBLE) {
                viewModel.requestAddCart("", mGoodsId, String.valueOf(mNumber), b);
            } else {
                rlSpecContent.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlSpecContent.getVisibility() == View.VISIBLE) {
                if (mListSelect != null && mListSelect.size() == mListAttribute.size()) {
                    viewModel.requestAddCart(CommentUtils.listTo(mListSelect), mGoodsId, String.valueOf(mNumber), b);
                } else {
                    showError("请选择商品规格");
                    rlSpecContent.setVisibility(View.VISIBLE);
                }
            } else {
                rlSpecContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        // The layout whose views the BindView fields above refer to.
        return R.layout.activity_excusive_goods_detail;
    }
}
