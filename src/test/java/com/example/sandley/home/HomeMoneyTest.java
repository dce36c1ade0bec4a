/*
 * Drives the home tab of a signed-in meter under Robolectric and checks what the dashboard,
 * banner, notices and ad show, then where each tile leads: meter information, wallet, online and
 * recharge-card top-ups, top-up records, usage history, tiers and the price standard. Each test
 * starts from home() with a meter number and password, opens screens by clicking view ids, and
 * waits on asynchronous loads with waitFor or waitForRows before asserting. Balances are also read
 * through server.balance, so a payment flow that never completes must leave the meter at 86.50.
 * The private helpers at the end reach into the banner's inner list, the WebView's last loaded
 * HTML and a fragment's view.
 */
package com.example.sandley.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.R;
import com.example.sandley.view.home.BannerDetailActivity;
import com.example.sandley.view.home.adv_detail.AdvDetailActivity;
import com.example.sandley.view.home.announcement.AnnouncementActivity;
import com.example.sandley.view.home.table_recharge.PrepaidRefillFragment;
import com.example.sandley.view.home.table_recharge.TableOnLineRechargeFragment;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.update_password.UpdatePasswordActivity;
import com.example.sandley.viewmodel.TableMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The home tab's dashboard, the meter and its money.
 */
public class HomeMoneyTest extends HomeTest {

    /**
     * Most tests sign in with this water meter; every test in this file that reads its balance
     * before any top-up sees 86.50.
     */
    private static final String WATER = "20190001";

    @Test
    public void theDashboardShowsTheMonthTheBalanceTheTierTheBannerTheNoticesTheAdAndTheUnreadCount() {
        MainActivity main = home(WATER, "123456");
        assertTrue(screen(main).contains("欢迎您，张伟"));
        assertEquals("6.2", text(main, R.id.tv_many));
        assertEquals("本月用水量(方)", text(main, R.id.tv_many_month));
        assertEquals("21.39", text(main, R.id.tv_amount_money));
        assertEquals("86.50", text(main, R.id.tv_balance));
        assertEquals("当前用水量处于1阶梯", text(main, R.id.tv_ladder));
        assertEquals("水价标准>", text(main, R.id.tv_standard));
        assertEquals("资源交易", text(main, R.id.tv_home_button_end));
        // The banner fills asynchronously, so its two pages are awaited before the notice text and
        // the ticker are read.
        waitFor(() -> bannerPages(main).getAdapter().getItemCount() == 2);
        assertTrue(page(main).contains("和平区部分路段计划停水通知"));
        // The ticker holds its lines in its first child, one line per notice; three matches the
        // three notices listed in the notices test.
        ViewGroup tickerLines = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tv_banner)).getChildAt(0);
        assertEquals(3, tickerLines.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_iv_adv).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_message_num).getVisibility());
        assertEquals("3", text(main, R.id.tv_message_num));
        // No dialog is expected here, in contrast to the initial-password prompt that 888888
        // raises below.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void pullingTheDashboardDownShowsWhatChangedMeanwhile() {
        MainActivity main = home(WATER, "123456");
        // A separate view model redeems a card for this meter as another client would; the
        // dashboard still reads 86.50 afterwards, so the change only appears after a refresh.
        TableMessageViewModel elsewhere = new TableMessageViewModel();
        elsewhere.requestRechargeCard("6100202400010001");
        waitFor(() -> elsewhere.getRechargeBean().getValue() != null);
        assertEquals("86.50", text(main, R.id.tv_balance));

        ((SmartRefreshLayout) main.findViewById(R.id.smart_layout)).autoRefresh();
        // Refreshing picks up the 50.00 card: 86.50 + 50.00 = 136.50.
        waitFor(() -> "136.50".equals(text(main, R.id.tv_balance)));
    }

    @Test
    public void anInitialPasswordIsToBeChangedAndAnElectricMetersLabelsAreItsOwn() {
        // Meter 20190003 is signed in with 888888, which brings up the change-password prompt, and
        // its tier, price and last-button labels use the electric wording.
        MainActivity main = home("20190003", "888888");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您当前使用的是初始密码，为了账户安全，请修改密码", shadowOf(prompt).getMessage());
        assertEquals("当前用电量处于1阶梯", text(main, R.id.tv_ladder));
        assertEquals("电价标准>", text(main, R.id.tv_standard));
        assertEquals("每日签到", text(main, R.id.tv_home_button_end));

        // Confirming the prompt leads straight to the password-change screen.
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(next(main) instanceof UpdatePasswordActivity);
    }

    @Test
    public void aBannerWithALinkOpensItsPageAndOneWithoutStaysPut() {
        MainActivity main = home(WATER, "123456");
        waitFor(() -> bannerPages(main).getAdapter().getItemCount() == 2);
        // Page 1 has no link, so clicking it must start nothing; it is tried before page 0 so the
        // started-activity queue is still empty.
        clickPage(main, 1);
        assertNull(shadowOf(main).getNextStartedActivity());

        clickPage(main, 0);
        BannerDetailActivity detail = next(main);
        // The detail screen wraps its WebView in a container, so the WebView is taken as that
        // container's first child.
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.webview)).getChildAt(0);
        assertEquals("http://www.example.com/news/1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theWarmTipAdOpensItsTitleAndText() {
        MainActivity main = home(WATER, "123456");
        AdvDetailActivity tip = open(main, R.id.iv_adv);
        // The ad's title and text arrive asynchronously; an empty title means the load has not
        // finished.
        waitFor(() -> text(tip, R.id.tv_title).length() > 0);
        assertEquals("节约用水温馨提示", text(tip, R.id.tv_title));
        assertTrue(loaded(tip).contains("一水多用"));
    }

    @Test
    public void theNoticesListOpensOneAndGoesBackToTheList() {
        MainActivity main = home(WATER, "123456");
        AnnouncementActivity notices = open(main, R.id.ll_banner_adv);
        RecyclerView list = list(notices);
        waitForRows(list, 3);
        assertEquals("[和平区部分路段计划停水通知 停水通知, 关于五一假期营业厅服务时间调整的公告 营业公告, 线上充值渠道升级完成 系统公告]",
                rows(list).toString());

        ((SmartRefreshLayout) notices.findViewById(R.id.smart_layout)).autoLoadMore();
        waitFor(() -> !((SmartRefreshLayout) notices.findViewById(R.id.smart_layout)).isLoading());
        assertEquals(3, list.getAdapter().getItemCount());

        clickRow(list, 1);
        // A notice opens inside the same activity: the WebView is shown and the list hidden, which
        // is why going back takes two steps.
        waitFor(() -> notices.findViewById(R.id.webview).getVisibility() == View.VISIBLE);
        assertEquals("关于五一假期营业厅服务时间调整的公告", text(notices, R.id.tv_title));
        assertTrue(loaded(notices).contains("营业厅服务时间调整为9:00-16:00"));
        assertEquals(View.GONE, notices.findViewById(R.id.smart_layout).getVisibility());

        // The first back only restores the list and its title; the second back finishes the
        // activity.
        click(notices, R.id.iv_back);
        assertEquals(View.VISIBLE, notices.findViewById(R.id.smart_layout).getVisibility());
        assertEquals("公告", text(notices, R.id.tv_title));
        click(notices, R.id.iv_back);
        assertTrue(notices.isFinishing());
    }

    @Test
    public void theMeterInformationListsTheMeterItsOwnerAndItsFigures() {
        MainActivity main = home(WATER, "123456");
        Activity info = open(main, R.id.ll_table_message);
        waitForRows(list(info), 10);
        String shown = page(info);
        assertTrue(shown.contains("表号 20190001 表具类型 水表 安装区域 和平区"));
        assertTrue(shown.contains("用户姓名 张伟"));
        assertTrue(shown.contains("表具余额 86.50"));

        // The row count is recorded, the activity recreated by turn(), and callsAnswered() lets
        // pending requests finish, so the recreated screen must show neither fewer nor repeated
        // rows.
        int shownRows = list(info).getAdapter().getItemCount();
        Activity turned = turn(info);
        callsAnswered();
        assertEquals(shownRows, list(turned).getAdapter().getItemCount());
    }

    @Test
    public void theWalletLeadsToAnOnlineTopUpWhosePaymentNeverCompletes() {
        MainActivity main = home(WATER, "123456");
        Activity wallet = open(main, R.id.rl_wallet);
        waitFor(() -> text(wallet, R.id.tv_money).length() > 0);
        assertEquals("86.50", text(wallet, R.id.tv_money));
        assertEquals("为20190001充值", text(wallet, R.id.tv_card_number));

        FragmentActivity recharge = open(wallet, R.id.tv_recharge);
        View online = fragment(recharge, TableOnLineRechargeFragment.class);
        // Picks the 100 preset before submitting.
        click(online.findViewById(R.id.rl_hundred));
        click(online.findViewById(R.id.tv_recharge));
        Activity confirm = next(recharge);
        // A preset amount is shown with two decimals (¥100.00), while a typed amount is shown as
        // typed (¥35 below).
        assertEquals("¥100.00", text(confirm, R.id.tv_money));
        assertEquals("为20190001充值", text(confirm, R.id.tv_table_num));

        // With the first payment method the flow ends in the cancel toast, and the server balance
        // stays at 86.50, so nothing was credited.
        click(confirm, R.id.rl_ali_pay);
        click(confirm, R.id.tv_define);
        waitFor(() -> "取消支付".equals(toast()));
        assertEquals("86.50", server.balance(WATER));
    }

    @Test
    public void aTopUpNeedsAnAmountATypedOneWinsAndNoPayMethodCompletes() {
        MainActivity main = home(WATER, "123456");
        FragmentActivity recharge = open(main, R.id.ll_table_recharge);
        View online = fragment(recharge, TableOnLineRechargeFragment.class);
        // Submitting with neither a preset nor a typed amount only shows the toast and starts
        // nothing.
        click(online.findViewById(R.id.tv_recharge));
        assertEquals("请选择充值金额或者输入充值金额", toast());
        assertNull(shadowOf(recharge).getNextStartedActivity());

        // Choosing 50, then typing and clearing an amount, leaves nothing to pay: once typed, the
        // field overrides the preset and is not dropped back to it when emptied.
        click(online.findViewById(R.id.rl_fifty));
        type(recharge, R.id.et_other_amount, "3");
        type(recharge, R.id.et_other_amount, "");
        click(online.findViewById(R.id.tv_recharge));
        assertNull(shadowOf(recharge).getNextStartedActivity());
        // The typed 35 now wins over the earlier 50 preset.
        type(recharge, R.id.et_other_amount, "35");
        click(online.findViewById(R.id.tv_recharge));
        Activity confirm = next(recharge);
        assertEquals("¥35", text(confirm, R.id.tv_money));

        // Confirming with no payment method chosen starts nothing; idleAWhile gives any late
        // reaction 500 ms before its absence is asserted.
        click(confirm, R.id.tv_define);
        idleAWhile();
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // The second payment method opens an external payment screen; handing its result back
        // neither starts another screen nor finishes the confirmation, and the balance is
        // unchanged.
        click(confirm, R.id.rl_flash_pay);
        click(confirm, R.id.tv_define);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity unionPay = next(confirm);
        returnResult(unionPay, confirm);
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertTrue(!confirm.isFinishing());
        assertEquals("86.50", server.balance(WATER));
    }

    @Test
    public void aRechargeCardCreditsTheMeterAndShowsInTheRecords() {
        MainActivity main = home(WATER, "123456");
        FragmentActivity recharge = open(main, R.id.ll_table_recharge);
        View online = fragment(recharge, TableOnLineRechargeFragment.class);
        // Inside the online fragment this id switches to card mode and reveals the card-password
        // area.
        click(online.findViewById(R.id.ll_table_recharge));
        assertEquals(View.VISIBLE, online.findViewById(R.id.ll_charge).getVisibility());
        // The card number goes into the password field; the server looks cards up by this value.
        type(recharge, R.id.et_pwd, "6100202400010001");
        click(online.findViewById(R.id.tv_recharge_charge));
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Activity paid = next(recharge);
        assertEquals("充值成功", text(paid, R.id.tv_title));
        assertEquals("充值表具：20190001", text(paid, R.id.tv_table_num));
        // Card amount and amount paid are both 50.00 for this card.
        assertEquals("充值金额：¥50.00", text(paid, R.id.tv_card_amount));
        assertEquals("支付金额：¥50.00", text(paid, R.id.tv_pay_amount));

        // Back on the dashboard the balance becomes 86.50 + 50.00 = 136.50, and the records gain a
        // fourth row with the card top-up first.
        comeBackTo(main);
        waitFor(() -> "136.50".equals(text(main, R.id.tv_balance)));
        Activity records = open(main, R.id.ll_table_record);
        waitForRows(list(records), 4);
        assertTrue(rows(list(records)).get(0).startsWith("充值卡 ¥50.00"));
    }

    @Test
    public void aCardIsRefusedWithoutAPasswordAndWhenUnknownUsedExpiredOrForAnotherMeter() {
        MainActivity main = home(WATER, "123456");
        FragmentActivity recharge = open(main, R.id.ll_table_recharge);
        View online = fragment(recharge, TableOnLineRechargeFragment.class);
        click(online.findViewById(R.id.ll_table_recharge));
        // Whitespace-only input counts as empty and gets the same toast as no input.
        type(recharge, R.id.et_pwd, "  ");
        click(online.findViewById(R.id.tv_recharge_charge));
        assertEquals("请输入密码", toast());

        // Each pair is a card number and the failure message the dialog must show: unknown,
        // already used, expired, and limited to electric meters, while the signed-in meter is a
        // water meter.
        String[][] cards = {
                {"6100202499999999", "充值卡密码错误，请核对后重新输入"},
                {"6100202400010003", "该充值卡已被使用"},
                {"6100202400010005", "该充值卡已过期"},
                {"6100202400010004", "该充值卡仅限电表使用"}};
        for (String[] card : cards) {
            type(recharge, R.id.et_pwd, card[0]);
            click(online.findViewById(R.id.tv_recharge_charge));
            // The wait checks the message, not just that a dialog exists, because the previous
            // card's dismissed dialog can still be the latest one.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && card[1].equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
            assertEquals("充值失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        // No card led to the success screen and the balance is untouched.
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertEquals("86.50", server.balance(WATER));
    }

    @Test
    public void phoneCreditIsComingSoon() {
        MainActivity main = home(WATER, "123456");
        FragmentActivity recharge = open(main, R.id.ll_table_recharge);
        // This click at activity level moves to the phone-credit page before its fragment is
        // looked up.
        click(recharge, R.id.ll_table_recharge);
        View phone = fragment(recharge, PrepaidRefillFragment.class);
        click(phone.findViewById(R.id.rl_fifty));
        click(phone.findViewById(R.id.tv_recharge));
        // Phone credit is not implemented and only answers with a toast.
        assertEquals("敬请期待", toast());
    }

    @Test
    public void theRecordsListTheMetersTopUpsNewestFirstPageByPage() {
        MainActivity main = home(WATER, "123456");
        Activity records = open(main, R.id.ll_table_record);
        RecyclerView list = list(records);
        waitForRows(list, 3);
        // The meter-number header fills apart from the rows, so it is awaited on its own.
        waitFor(() -> "表具号码：20190001".equals(text(records, R.id.tv_table_num)));
        // Rows run newest first: card, then the two online payments.
        assertEquals("[充值卡 ¥50.00 2025-05-02 12:00:00, 微信支付 ¥50.00 2025-04-20 08:45:00, "
                + "支付宝支付 ¥100.00 2025-03-15 19:30:12]", rows(list).toString());

        ((SmartRefreshLayout) records.findViewById(R.id.smart_layout)).autoLoadMore();
        waitFor(() -> !((SmartRefreshLayout) records.findViewById(R.id.smart_layout)).isLoading());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void thisMonthsUsageLeadsToTheYearsAndAMonthsDetail() {
        MainActivity main = home(WATER, "123456");
        Activity month = open(main, R.id.rl_consumption_1);
        // Worked tier: 6.2 used with 6.8 left until the second tier puts the first-tier limit at
        // 13.0.
        waitFor(() -> page(month).contains("6.2方"));
        assertTrue(page(month).contains("21.39"));
        assertTrue(page(month).contains("本月用量处于第一阶梯，距第二阶梯还有6.8方"));

        Activity years = open(month, R.id.tv_history);
        RecyclerView list = list(years);
        // The year view lists one row per month, twelve in all.
        waitForRows(list, 12);
        assertTrue(page(years).contains("用水量 186.4方 水 费 697.84元"));
        assertTrue(rows(list).get(1).endsWith("用水量：13.8方 水费：¥48.71"));

        clickRow(list, 1);
        Activity detail = next(years);
        waitFor(() -> page(detail).contains("第二阶梯"));
        assertTrue(page(detail).contains("48.71 13.8"));
        // 13.8 − 13.0 = 0.8 falls in the second tier, and 0.8 × 4.83 = 3.864, shown as 3.86.
        assertTrue(page(detail).contains("第二阶梯 用水量 0.8方 单价 4.83元/方 水费 3.86元"));

        // Switching to the other year reloads the rows, so row 1 no longer shows 13.8.
        click(years, R.id.ll_second_year);
        waitFor(() -> !rows(list).get(1).endsWith("用水量：13.8方 水费：¥48.71"));

        // Meter 20190002 is a gas meter; its history uses the gas wording, and the regex accepts
        // any figure.
        Activity gasYears = open(open(home("20190002", "123456"), R.id.rl_consumption_1), R.id.tv_history);
        waitForRows(list(gasYears), 1);
        assertTrue(page(gasYears).matches("(?s).*用气量 [0-9.]+方 气 费.*"));
    }

    @Test
    public void myTiersShowTheQuotaBoughtAndSold() {
        MainActivity main = home(WATER, "123456");
        Activity tiers = open(main, R.id.tv_ladder);
        waitForRows(list(tiers), 2);
        // Tier trades list newest first; a purchase adds to the quota and a sale subtracts from
        // it.
        assertEquals("[第二阶梯 2025-04-12 20:02:10 购买 +3方, 第一阶梯 2025-04-03 09:01:30 出售 -2方]",
                rows(list(tiers)).toString());
    }

    @Test
    public void thePriceStandardIsTheMeterTypesPage() {
        MainActivity main = home(WATER, "123456");
        Activity standard = open(main, R.id.tv_standard);
        // The page counts as loaded once loadDataWithBaseURL has been called on the WebView.
        waitFor(() -> shadowOf((WebView) standard.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertEquals("收费标准", text(standard, R.id.tv_title));
        // The standard shown is the one for the meter's type, water here.
        assertTrue(loaded(standard).contains("<h3>水价标准</h3>"));
    }

    private static RecyclerView bannerPages(Activity main) {
        // The banner keeps its pages in an inner RecyclerView as its first child.
        return (RecyclerView) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
    }

    private static void clickPage(Activity main, int position) {
        RecyclerView pages = bannerPages(main);
        // Scrolling alone creates no views, so the list is measured and laid out at a fixed
        // 1080×400; without that, findViewHolderForAdapterPosition returns null and the click
        // throws.
        pages.scrollToPosition(position);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        click(pages.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String loaded(Activity activity) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // Returns an empty string when nothing was loaded, so a contains() check fails as an
        // assertion instead of throwing.
        return data == null ? "" : data.data;
    }

    /** The view of the screen's page that the given fragment shows. */
    private static View fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // A missing fragment is reported as a test failure that names the class.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void idleAWhile() {
        // Waits 500 ms of wall-clock time through waitFor, so asynchronous work gets a chance to
        // run before something is asserted not to have happened.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
