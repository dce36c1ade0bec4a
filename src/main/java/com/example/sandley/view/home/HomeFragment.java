/*
 * Drives the home screen of the app: it sets labels by the user's meter type, applies themed
 * resources, asks HomeViewModel for data, and fills the views from LiveData observers as results
 * arrive. lazyLoad does the setup. It shows the password prompt, fires five requests and registers
 * one observer per data stream, then hooks pull-to-refresh to four of those requests. onResume
 * applies the theme and labels again, re-requests three streams and starts the banner rotation
 * that onStop halts. A single click handler routes taps to other activities. The only state it
 * keeps itself is mActiveId, written by the ad observer and read when the ad is tapped.
 */
package com.example.sandley.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.sandley.R;
import com.example.sandley.base.BaseLazyFragment;
import com.example.sandley.bean.HomeAdvBean;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.GlideRoundUtils;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.home.adv_detail.AdvDetailActivity;
import com.example.sandley.view.home.announcement.AnnouncementActivity;
import com.example.sandley.view.home.charging_standard.ChargingStandardActivity;
import com.example.sandley.view.home.consumption.ConsumptionActivity;
import com.example.sandley.view.home.emissons.EmissionsActivity;
import com.example.sandley.view.home.guarantee.GuaranteeActivity;
import com.example.sandley.view.home.historical_dosage.MyLoadderActivity;
import com.example.sandley.view.home.home_banner.HomeBannerAdaper;
import com.example.sandley.view.home.resource_transaction.ResourceTransactionActivity;
import com.example.sandley.view.home.table_message.TableMessageActivity;
import com.example.sandley.view.home.table_recharge.TableReChargeActivity;
import com.example.sandley.view.home.table_recharge_record.TableRechargeRecordActivity;
import com.example.sandley.view.my.message.MessageActivity;
import com.example.sandley.view.my.sign_in.SignInActivity;
import com.example.sandley.view.my.update_password.UpdatePasswordActivity;
import com.example.sandley.view.my.wallet.WalletActivity;
import com.example.sandley.view.shopping.shopping_special.ShopingExclusiveActivity;
import com.example.sandley.view.shopping.shopping_special.ShoppingSpecialActivity;
import com.example.sandley.viewmodel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.List;

public class HomeFragment extends BaseLazyFragment<HomeViewModel> {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.banner)
    ConvenientBanner banner;

    @BindView(R.id.tv_many)
    TextView tvMany;
    @BindView(R.id.tv_many_month)
    TextView tvManyMonth;
    @BindView(R.id.tv_amount_money)
    TextView tvAmountMoney;
    @BindView(R.id.tv_amount_month)
    TextView tvAmountMonth;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.tv_ladder)
    TextView tvLadder;
    @BindView(R.id.rl_activity)
    NestedScrollView scActivity;
    @BindView(R.id.ll_table_data)
    LinearLayout llTableData;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.ll_bottom_frame)
    LinearLayout llBottomFrame;
    @BindView(R.id.iv_home_button_end)
    ImageView ivHomeButtonEnd;
    @BindView(R.id.tv_home_button_end)
    TextView tvHomeButtonEnd;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.iv_adv)
    ImageView ivAdv;
    @BindView(R.id.ll_iv_adv)
    LinearLayout llIvAdv;
    /**
     * Holds the active_id of the latest home ad result, and the ad click sends it as the
     * "articleId" extra. It stays null until the first ad result arrives.
     */
    private String mActiveId;

    /**
     * Attaches an empty Bundle so that getArguments returns a non-null value even though no
     * arguments are passed.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HomeViewModel initViewModel() {

        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so a re-created
        // fragment gets the same instance and its pending LiveData values.
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void showError(String madge) {
        // Shows error text from the base class as a centered toast.
        ToastUtil.toastCenter(context, madge);
    }

    /**
     * ButterKnife sends every listed id to this one method. An id with no matching case falls
     * through the switch without starting anything.
     */
    @OnClick({R.id.tv_ladder, R.id.tv_standard, R.id.rl_consumption_1, R.id.rl_consumption_2, R.id.ll_table_recharge,
            R.id.ll_table_record, R.id.ll_table_message, R.id.rl_wallet, R.id.view, R.id.ll_guarantee,
            R.id.ll_special_provision, R.id.iv_special, R.id.ll_enterprise_business, R.id.iv_enterprise,
            R.id.ll_family_business, R.id.iv_family,
            R.id.ll_home_button_end, R.id.iv_message, R.id.iv_adv, R.id.ll_banner_adv, 2131165646})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_adv:
                // Passes whatever mActiveId holds at tap time, so the detail screen gets the most
                // recent ad's id.
                intent = new Intent(context, AdvDetailActivity.class);
                intent.putExtra("articleId", mActiveId);
                startActivity(intent);
                break;
            //消息
            case R.id.iv_message:
                startActivity(new Intent(context, MessageActivity.class));
                // Hides the unread badge as soon as the message list opens. It reappears only when
                // the count observer in lazyLoad receives a count above zero.
                tvMessageNum.setVisibility(View.GONE);
                break;
            //得利专供
            case R.id.iv_special:
            // The image and the row open the same screen with the same title extra.
            case R.id.ll_special_provision:
                intent = new Intent(context, ShopingExclusiveActivity.class);
                intent.putExtra("shopping_title", "得利专供");
                startActivity(intent);
                break;
            case R.id.iv_enterprise:
            case R.id.ll_enterprise_business:
                // ShoppingSpecialActivity serves both the enterprise and the family section. Only
                // the "shopping_title" extra differs between the two cases.
                intent = new Intent(context, ShoppingSpecialActivity.class);
                intent.putExtra("shopping_title", "企业电商");
                startActivity(intent);
                break;
            case R.id.iv_family:
            case R.id.ll_family_business:
                intent = new Intent(context, ShoppingSpecialActivity.class);
                intent.putExtra("shopping_title", "家庭电商");
                startActivity(intent);
                break;
            //阶梯明细
            case R.id.tv_ladder:
                startActivity(new Intent(context, MyLoadderActivity.class));
                break;
            //价格标准
            case R.id.tv_standard:
                startActivity(new Intent(context, ChargingStandardActivity.class));
                break;
            //表信息
            case R.id.ll_table_message:
                startActivity(new Intent(context, TableMessageActivity.class));
                break;
            //表充值
            case R.id.ll_table_recharge:
                startActivity(new Intent(context, TableReChargeActivity.class));
                break;
            //缴费记录
            case R.id.ll_table_record:
                startActivity(new Intent(context, TableRechargeRecordActivity.class));
                break;
            // Both consumption rows open the same screen, so their two cases are equivalent.
            case R.id.rl_consumption_1:
                startActivity(new Intent(context, ConsumptionActivity.class));
                break;
            case R.id.rl_consumption_2:
                startActivity(new Intent(context, ConsumptionActivity.class));
                break;
            case R.id.rl_wallet:
                startActivity(new Intent(context, WalletActivity.class));
                break;
            //公告
            case R.id.ll_banner_adv:
                startActivity(new Intent(context, AnnouncementActivity.class));
                break;
            // This id and ll_banner_adv both lead to the announcement list.
            case R.id.view:
                startActivity(new Intent(context, AnnouncementActivity.class));
                break;
            //保障
            case R.id.ll_guarantee:
                startActivity(new Intent(context, GuaranteeActivity.class));
                break;
            case R.id.ll_home_button_end:
                // The target depends on meter_type_new. The value 3 opens sign-in and 1 opens
                // resource trading. Every other value opens emissions, so 2 and, for example, 0
                // both go there.
                if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
                    startActivity(new Intent(getContext(), SignInActivity.class));
                } else if (UserUtils.getInstance().getUser().data.meter_type_new == 1) {
                    startActivity(new Intent(context, ResourceTransactionActivity.class));
                } else {
                    startActivity(new Intent(context, EmissionsActivity.class));
                }
                break;

        }
    }

    //去修改密码
    private void modfiyPwdDialog() {
        // UpdatePasswordActivity starts only when DialogUtils invokes the callback, not when the
        // dialog is shown.
        DialogUtils.getInstance().homeModifyPwdDialog(context, () -> {
            startActivity(new Intent(context, UpdatePasswordActivity.class));
        });
    }

    /**
     * Builds the screen once, when the lazy base class first loads it. The requests are sent
     * before the observers are registered, which is harmless: LiveData hands its latest value to
     * an observer once it becomes active. The observers use the fragment as lifecycle owner, so
     * updates arrive only while it is at least started.
     */
    @Override
    protected void lazyLoad() {
        //首次登陆提示修改密码
        if (UserUtils.getInstance().getUser().data.is_init_pass == 1)
            modfiyPwdDialog();
        //根据用表类型切换标题
        if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
            // Meter type 3 gets the sign-in label and the electricity price label, 2 gets the
            // emissions and gas labels, and any other value gets the resource trading and water
            // labels.
            tvHomeButtonEnd.setText("每日签到");
            tvStandard.setText("电价标准>");
        } else if (UserUtils.getInstance().getUser().data.meter_type_new == 2) {
            tvHomeButtonEnd.setText("碳排放量");
            tvStandard.setText("气价标准>");
        } else {
            tvHomeButtonEnd.setText("资源交易");
            tvStandard.setText("水价标准>");
        }
        //换肤相关数据
        tvTitle.setText("欢迎您，".concat(UserUtils.getInstance().getUser().data.user_name));
        // Theme drawables and colors come from ResourceManager rather than directly from
        // resources. onResume repeats most of this block so that a theme change made elsewhere
        // shows on return. The message badge background is set only here.
        scActivity.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_home_shap));
        ivTitle.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.home_title));
        llBottomFrame.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_home_bottom));
        ivHomeButtonEnd.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.home_button_end));
        tvMessageNum.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_home_messagenum_background));
        header.setPrimaryColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        // Load-more is disabled, so pull-down refresh is the only gesture SmartRefreshLayout
        // handles.
        if (smartLayout != null) smartLayout.setEnableLoadMore(false);
        viewModel.requestTableConsumption(getActivity());
        viewModel.requestBanner();
        viewModel.requestAnnouncement();
        viewModel.requestHomeAdv();
        // The unread count is requested only here. Neither refresh nor onResume asks for it again.
        viewModel.getHomeMessageNum();
        ((HomeViewModel) viewModel).getMessageNumBean().observe(this, dataBean -> {
            // A count of zero or less leaves the badge as it was. The badge is hidden only by
            // tapping the message icon.
            if (dataBean.count > 0) {
                tvMessageNum.setVisibility(View.VISIBLE);
                tvMessageNum.setText(String.valueOf(dataBean.count));
            }
        });
        ((HomeViewModel) viewModel).getTableConsumptionBean().observe(this, tableConsumptionBean -> {
            // price_param_data is read by fixed position. Entry 0 fills the usage number and its
            // month text, entry 1 fills the amount and its text, and entry 2 supplies only the
            // balance number. The list therefore needs at least three entries.
            tvMany.setText(tableConsumptionBean.price_param_data.get(0).number);
            tvManyMonth.setText(tableConsumptionBean.price_param_data.get(0).text);
            tvAmountMoney.setText(tableConsumptionBean.price_param_data.get(1).number);
            tvAmountMonth.setText(tableConsumptionBean.price_param_data.get(1).text);
            tvBalance.setText(tableConsumptionBean.price_param_data.get(2).number);
            // Builds a sentence with gray lead text, the ladder number in orange and gray trailing
            // text, then renders it through Html.fromHtml. For example, current_ladder 2 shows "2"
            // in #FA6400 between the two gray parts. Only the noun (electricity, gas or water)
            // changes with meter type.
            if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
                String content = "<font color='#666666'>当前用电量处于</font>" +
                        "<font color='#FA6400'>" +

                        String.valueOf(tableConsumptionBean.current_ladder) +
                        "</font>" +

                        "<font color='#666666'>阶梯</font>";
                tvLadder.setText(Html.fromHtml(content));
            } else if (UserUtils.getInstance().getUser().data.meter_type_new == 2) {

                tvLadder.setText("当前用气量处于".concat(String.valueOf(tableConsumptionBean.current_ladder)).concat("阶梯"));
                String content = "<font color='#666666'>当前用气量处于</font>" +
                        "<font color='#FA6400'>" +
                        String.valueOf(tableConsumptionBean.current_ladder) +
                        "</font>" +

                        "<font color='#666666'>阶梯</font>";
                tvLadder.setText(Html.fromHtml(content));
            } else {
                String content = "<font color='#666666'>当前用水量处于</font>" +
                        "<font color='#FA6400'>" +

                        String.valueOf(tableConsumptionBean.current_ladder) +
                        "</font>" +

                        "<font color='#666666'>阶梯</font>";
                tvLadder.setText(Html.fromHtml(content));
            }


        });

        ((HomeViewModel) viewModel).getHomeBanner().observe(this, list -> {

            // Each banner emission rebuilds every page. Pages inflate item_banner and are bound by
            // HomeBannerAdaper, and the page list is whatever the ViewModel last posted.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new HomeBannerAdaper(itemView, context);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banner;
                }
            }, list)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.drawable.circle_banner_select, R.drawable.circle_banner_nuselect})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    //监听
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Items with a null or empty linkurl do nothing on tap, since
                            // TextUtils.isEmpty covers both cases. Other items open the detail
                            // screen with the URL as the "url" extra.
                            if (!TextUtils.isEmpty(list.get(position).linkurl)) {
                                Intent intent = new Intent(context, BannerDetailActivity.class);
                                intent.putExtra("url", list.get(position).linkurl);
                                startActivity(intent);
                            }


                        }
                    });
        });
        ((HomeViewModel) viewModel).getAnnouncementBean().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> announcementBean) {
                // An empty list makes the text banner INVISIBLE rather than GONE, so its layout
                // space is kept.
                if (announcementBean.size() > 0) {
                    tvBanner.setDatas(announcementBean);
                    tvBanner.setVisibility(View.VISIBLE);
                } else {
                    tvBanner.setVisibility(View.INVISIBLE);
                }
            }
        });
        ((HomeViewModel) viewModel).getHomeAdvBean().observe(this, new Observer<HomeAdvBean.DataBean>() {
            @Override
            public void onChanged(HomeAdvBean.DataBean dataBean) {
                // The cover image is passed through CenterCrop first and GlideRoundUtils second,
                // and that order is the order Glide applies them.
                Glide.with((Context) context).load(dataBean.cover).transform(new CenterCrop(getContext())
                        , new GlideRoundUtils(getContext(), 100))
                        .into(ivAdv);
                // mActiveId is stored before the visibility check, so an empty id is kept too. An
                // empty active_id hides the whole ad container.
                mActiveId = dataBean.active_id;
                if (TextUtils.isEmpty(dataBean.active_id)) {
                    llIvAdv.setVisibility(View.GONE);
                } else {
                    llIvAdv.setVisibility(View.VISIBLE);
                }
                // This is the only place the refresh indicator is finished. Its end therefore
                // follows the ad response, not the consumption, banner or announcement responses.
                if (smartLayout != null)
                    smartLayout.finishRefresh();
            }
        });
        // Pull-to-refresh repeats four of the first-load requests but leaves out the message
        // count. Results reach the observers already registered above, so none are added here.
        smartLayout.setOnRefreshListener(refreshLayout -> {
            ((HomeViewModel) viewModel).requestTableConsumption(getActivity());
            ((HomeViewModel) viewModel).requestBanner();
            ((HomeViewModel) viewModel).requestAnnouncement();
            ((HomeViewModel) viewModel).requestHomeAdv();
        });
    }

    /**
     * Runs on every return to the foreground, not only once like lazyLoad.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Rotates banner pages every 3000 milliseconds, from resume until onStop calls
        // stopTurning.
        banner.startTurning(3000);
        // Applies the ResourceManager theme and the title again, so changes made on other screens
        // appear. The message badge background is not re-applied.
        scActivity.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_home_shap));
        ivTitle.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.home_title));
        llBottomFrame.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_home_bottom));
        ivHomeButtonEnd.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.home_button_end));
        header.setPrimaryColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvTitle.setText("欢迎您，".concat(UserUtils.getInstance().getUser().data.user_name));
        // Repeats the meter-type labels from lazyLoad with the same three-way mapping, so a
        // changed user type is reflected on return.
        if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
            tvHomeButtonEnd.setText("每日签到");
            tvStandard.setText("电价标准>");
        } else if (UserUtils.getInstance().getUser().data.meter_type_new == 2) {
            tvHomeButtonEnd.setText("碳排放量");
            tvStandard.setText("气价标准>");
        } else {
            tvHomeButtonEnd.setText("资源交易");
            tvStandard.setText("水价标准>");
        }
        // Only the ad, consumption and announcement data are refreshed here. The banner and the
        // message count keep their earlier values.
        viewModel.requestHomeAdv();
        viewModel.requestTableConsumption(getActivity());
        viewModel.requestAnnouncement();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the automatic page turning while the fragment is not visible. The next onResume
        // starts it again.
        banner.stopTurning();
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected int getLayoutRes() {
        // Names the layout whose ids the @BindView fields and click handler refer to.
        return R.layout.fragment_home;
    }
}
