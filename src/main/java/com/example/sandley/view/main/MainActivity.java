/*
 * Runs the app's main screen: a pager of four pages and a bottom bar of four tabs whose icons are
 * swapped by hand to show which tab is selected. Once views are bound, it attaches the page
 * adapter, colors the bottom bar and asks the push helper to set an alias for the logged-in user,
 * tagging the request with a shared counter. Tab clicks and a relaunch carrying a non-empty
 * "index" extra both move the pager and set the four icons together. Nothing else keeps icons and
 * page in step, so each path that changes the page must set them itself.
 */
package com.example.sandley.view.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;
import com.example.sandley.service.TagAliasOperatorHelper;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.weight.NoScrollViewPager;

public class MainActivity extends BaseActivity {
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_shopping)
    LinearLayout llShopping;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_shopping)
    ImageView ivShopping;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.iv_my)
    ImageView ivMy;

    private MainAdapter mAdapter;
    /**
     * Static, so it is shared by every instance of this screen and survives recreation; it is
     * bumped before each alias request, so the first request carries 2, the next 3, and so on.
     */
    public static int sequence = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The adapter builds its pages through this activity's fragment manager, so pages are
        // attached to and restored with this screen.
        mAdapter = new MainAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        llBottom.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;

        // Incremented before the request is handed off, so no two requests from this screen reuse
        // a number.
        sequence++;
        // The alias carries the logged-in meter code, so a push can be aimed at this user alone.
        tagAliasBean.alias = "jpush_pass_".concat(UserUtils.getInstance().getUser().data.code);
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), sequence, tagAliasBean);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The bar color is set again on relaunch, not only at first bind.
        llBottom.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        // Without this, getIntent below would still return the intent that first launched the
        // screen, and the extra check would read stale values.
        setIntent(intent);
        //带有 index 参数时 主页切换到“商城”
        if (!TextUtils.isEmpty(getIntent().getStringExtra("index"))) {
            ivHome.setImageResource(R.mipmap.home_unselect);
            ivShopping.setImageResource(R.mipmap.shopping_mall_select);
            ivService.setImageResource(R.mipmap.service_unselect);
            ivMy.setImageResource(R.mipmap.my_unselect);
            vp.setCurrentItem(1);
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_shopping, R.id.ll_my, R.id.ll_service})
    public void onClick(View view) {
        // Each case sets all four icons, so exactly one shows its selected image. Page numbers
        // follow the adapter's order: 0 home, 1 shopping, 2 service, 3 my.
        switch (view.getId()) {
            case R.id.ll_home:
                ivHome.setImageResource(R.mipmap.home_select);
                ivShopping.setImageResource(R.mipmap.shopping_mall_unselect);
                ivService.setImageResource(R.mipmap.service_unselect);
                ivMy.setImageResource(R.mipmap.my_unselect);
                vp.setCurrentItem(0);
                break;
            case R.id.ll_shopping:
                ivHome.setImageResource(R.mipmap.home_unselect);
                ivShopping.setImageResource(R.mipmap.shopping_mall_select);
                ivService.setImageResource(R.mipmap.service_unselect);
                ivMy.setImageResource(R.mipmap.my_unselect);
                vp.setCurrentItem(1);
                break;
            case R.id.ll_service:
                ivHome.setImageResource(R.mipmap.home_unselect);
                ivShopping.setImageResource(R.mipmap.shopping_mall_unselect);
                ivService.setImageResource(R.mipmap.service_select);
                ivMy.setImageResource(R.mipmap.my_unselect);
                vp.setCurrentItem(2);
                break;
            case R.id.ll_my:
                ivHome.setImageResource(R.mipmap.home_unselect);
                ivShopping.setImageResource(R.mipmap.shopping_mall_unselect);
                ivService.setImageResource(R.mipmap.service_unselect);
                ivMy.setImageResource(R.mipmap.my_select);
                vp.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
}
