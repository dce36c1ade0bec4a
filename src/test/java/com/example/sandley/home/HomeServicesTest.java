/*
 * Exercises the home tab's service screens for signed-in meters: repair requests with and without
 * a picture, a gas meter's emissions figure, and the quota market with its sorting, paging,
 * publishing, buying, taking down and the user's own trades. Tests sign in with home(), open
 * screens by view id and wait on asynchronous loads before asserting. server.uploads shows what a
 * submission sent, and returnResult hands a finished child screen's result back so the parent
 * reloads its list. market() is the common way into the market, and sortsAs and fragmentList read
 * the list that a sort or fragment shows.
 */
package com.example.sandley.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.R;
import com.example.sandley.view.home.emissons.EmissionsActivity;
import com.example.sandley.view.home.guarantee.GuaranteeActivity;
import com.example.sandley.view.home.guarantee.NeedGuaranteeActivity;
import com.example.sandley.view.home.resource_transaction.ResourceTransactionActivity;
import com.example.sandley.view.home.resource_transaction.buy_resource.BuyRecourceActivity;
import com.example.sandley.view.home.resource_transaction.my_transaction.MyBuyFragment;
import com.example.sandley.view.home.resource_transaction.my_transaction.MySellFragment;
import com.example.sandley.view.home.resource_transaction.transaction_detail.TransactionDetailActivity;
import com.example.sandley.view.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The home tab's services: repairs, emissions and the quota market.
 */
public class HomeServicesTest extends HomeTest {

    @Test
    public void aRepairRequestWithAPictureJoinsTheList() throws Exception {
        MainActivity main = home("20190001", "123456");
        GuaranteeActivity repairs = open(main, R.id.ll_guarantee);
        RecyclerView list = list(repairs);
        // Two existing requests, newest first, each with its time, state and description.
        waitForRows(list, 2);
        assertEquals("[报修时间：2025-05-11 09:05:00 待处理 水表读数不走, 报修时间：2025-02-14 16:20:00 已处理 厨房水表接口处渗水]",
                rows(list).toString());
        // Tapping a request shows its contact, phone and area in a dialog, which is dismissed so
        // later dialog lookups start fresh.
        clickRow(list, 0);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains("联系人：张伟\n联系电话：13800000001\n安装区域：和平区"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        NeedGuaranteeActivity form = open(repairs, R.id.tv_right);
        // Storage permissions are granted before the picture slot is clicked.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type(form, R.id.et_contact_name, "张伟");
        type(form, R.id.et_contact_phone, "13800000001");
        type(form, R.id.et_detail, "阀门漏水");
        click(form, R.id.iv_piv_one);
        // The picker intent is answered with a temporary file of known bytes, laid out like the
        // start of a PNG, so the upload can later be matched byte for byte.
        Intent chooser = shadowOf(form).getNextStartedActivity();
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = File.createTempFile("leak", ".png");
        Files.write(file.toPath(), picture);
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The result is processed before submitting, so the picture is part of the request.
        idle();
        click(form, R.id.tv_define);
        waitFor(form::isFinishing);
        assertEquals("报修成功", toast());
        // The upload is found by content, not by name, among everything the server received.
        assertTrue(server.uploads().values().stream().anyMatch(bytes -> Arrays.equals(bytes, picture)));

        // Handing the form's result back makes the list reload, with the new request first.
        returnResult(form, repairs);
        waitForRows(list, 3);
        assertTrue(rows(list).get(0).endsWith("阀门漏水"));
    }

    @Test
    public void aRepairRequestNeedsAContactAndAPhoneAndGoesWithoutPictures() {
        MainActivity main = home("20190001", "123456");
        GuaranteeActivity repairs = open(main, R.id.ll_guarantee);
        NeedGuaranteeActivity form = open(repairs, R.id.tv_right);
        // Checks run in order: contact first, then phone, each stopping the submit with its own
        // toast.
        click(form, R.id.tv_define);
        assertEquals("请输入联系人", toast());
        type(form, R.id.et_contact_name, "张伟");
        click(form, R.id.tv_define);
        assertEquals("请输入联系电话", toast());
        assertFalse(form.isFinishing());

        type(form, R.id.et_contact_phone, "13800000001");
        click(form, R.id.tv_define);
        waitFor(form::isFinishing);
        assertEquals("报修成功", toast());
        // Without a picture the request still succeeds and nothing is uploaded.
        assertTrue(server.uploads().isEmpty());
    }

    @Test
    public void aGasMetersLastButtonShowsItsEmissions() {
        // For a gas meter the last home button is emissions, not the market.
        MainActivity main = home("20190002", "123456");
        assertEquals("碳排放量", text(main, R.id.tv_home_button_end));
        EmissionsActivity emissions = open(main, R.id.ll_home_button_end);
        waitFor(() -> text(emissions, R.id.tv_emissions).length() > 0);
        assertEquals("碳排放量", text(emissions, R.id.tv_title));
        // The tip field carries the emissions figure as given, with four decimals.
        assertEquals("2.1622", text(emissions, R.id.tv_tip));
    }

    @Test
    public void theMarketSortsEachWayRefreshesAndOpensAListing() {
        ResourceTransactionActivity market = market();
        RecyclerView list = list(market);
        assertEquals("[出售额度  2方 ¥4.80 2025-05-10 10:05:00 售卖中, 出售额度  3方 ¥6.50 2025-05-08 15:40:00 售卖中, "
                + "出售额度  5方 ¥10.00 2025-05-06 09:12:00 售卖中]", rows(list).toString());
        // The default order already runs upward in price. Sorting by quota gives the same price
        // order, because the quotas 2, 3 and 5 rise with the prices 4.80, 6.50 and 10.00.
        String[] byId = {"¥4.80", "¥6.50", "¥10.00"};
        String[] upwards = {"¥4.80", "¥6.50", "¥10.00"};
        String[] downwards = {"¥10.00", "¥6.50", "¥4.80"};
        // Each column is clicked twice to check both directions; the default button then restores
        // the id order.
        sortsAs(market, R.id.ll_quota, upwards);
        sortsAs(market, R.id.ll_quota, downwards);
        sortsAs(market, R.id.ll_unit_price, upwards);
        sortsAs(market, R.id.ll_unit_price, downwards);
        sortsAs(market, R.id.tv_default, byId);

        SmartRefreshLayout smart = market.findViewById(R.id.smart_layout);
        // Refresh and load more must both leave exactly the three listings.
        smart.autoRefresh();
        waitFor(() -> !smart.isRefreshing());
        smart.autoLoadMore();
        waitFor(() -> !smart.isLoading());
        assertEquals(3, list.getAdapter().getItemCount());

        clickRow(list, 1);
        TransactionDetailActivity detail = next(market);
        waitFor(() -> text(detail, R.id.tv_amount_sale).length() > 0);
        assertEquals("水资源 第一阶梯 3方 ¥6.50 2025-05-08 15:40:00", String.join(" ", text(detail, R.id.tv_resources_type),
                text(detail, R.id.tv_current_ladder), text(detail, R.id.tv_sales_quota), text(detail, R.id.tv_amount_sale),
                text(detail, R.id.tv_release_time)));
        assertEquals("立即购买", text(detail, R.id.tv_button));
        // An open listing has no order yet, so the order-number row is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_num).getVisibility());
    }

    @Test
    public void aPublishedQuotaIsOnTheMarketAndAmongMyTrades() {
        ResourceTransactionActivity market = market();
        Activity publish = open(market, R.id.iv_release);
        waitFor(() -> text(publish, R.id.tv_hint).length() > 0);
        // The hint gives 4 as what the tier still allows for sale; the refusal test below relies
        // on this limit.
        assertTrue(text(publish, R.id.tv_hint).contains("本阶梯可出售额度为4方"));
        type(publish, R.id.tv_sell_quota, "2");
        type(publish, R.id.tv_sell_many, "3.5");
        click(publish, R.id.tv_define);
        waitFor(publish::isFinishing);
        // After publishing, the market reloads with four rows and the new 2-unit listing at ¥3.50
        // on top.
        returnResult(publish, market);
        waitForRows(list(market), 4);
        assertTrue(rows(list(market)).get(0).startsWith("出售额度  2方 ¥3.50"));

        FragmentActivity trades = open(market, R.id.tv_right);
        RecyclerView sold = fragmentList(trades, MySellFragment.class);
        waitForRows(sold, 4);
        // Among the user's sales the new listing comes last, at index 3, still on sale.
        assertTrue(rows(sold).get(3).startsWith("出售额度  2方 ¥3.50"));
        assertTrue(rows(sold).get(3).endsWith("售卖中"));
    }

    @Test
    public void aQuotaIsRefusedBeyondWhatTheTierLeavesAndWithoutAPrice() {
        ResourceTransactionActivity market = market();
        Activity publish = open(market, R.id.iv_release);
        waitFor(() -> text(publish, R.id.tv_hint).length() > 0);
        // 9 exceeds the tier's 4, so the server refuses it with the limit in the toast.
        type(publish, R.id.tv_sell_quota, "9");
        type(publish, R.id.tv_sell_many, "3.5");
        click(publish, R.id.tv_define);
        waitFor(() -> "出售额度超过可出售额度4方".equals(toast()));
        type(publish, R.id.tv_sell_quota, "1");
        // An empty price is refused and the publish screen stays open.
        type(publish, R.id.tv_sell_many, "");
        click(publish, R.id.tv_define);
        waitFor(() -> "请输入正确的出售价格".equals(toast()));
        assertFalse(publish.isFinishing());
    }

    @Test
    public void buyingAListingOpensAnOrderThatNoPaymentCompletes() {
        ResourceTransactionActivity market = market();
        clickRow(list(market), 1);
        TransactionDetailActivity detail = next(market);
        waitFor(() -> "立即购买".equals(text(detail, R.id.tv_button)));
        BuyRecourceActivity buy = open(detail, R.id.tv_button);
        waitFor(() -> text(buy, R.id.tv_price).length() > 0);
        assertEquals("当前购买3方，有效期内可用额度6方", text(buy, R.id.tv_content));
        assertEquals("¥6.50", text(buy, R.id.tv_price));

        // Confirming with no payment method only shows a loading dialog that closes without
        // starting anything.
        click(buy, R.id.tv_define);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(buy).getNextStartedActivity());

        click(buy, R.id.rl_ali_pay);
        click(buy, R.id.tv_define);
        waitFor(() -> "取消支付".equals(toast()));

        // Toasts are cleared so the next cancel toast cannot be the one left from the first
        // method.
        ShadowToast.reset();
        click(buy, R.id.rl_flash_pay);
        click(buy, R.id.tv_define);
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Activity unionPay = next(buy);
        // The result from the external payment screen ends in the cancel toast, and nothing
        // further is started.
        returnResult(unionPay, buy);
        assertEquals("取消支付", toast());
        assertNull(shadowOf(buy).getNextStartedActivity());

        // The order was created even though unpaid: it heads the bought list as awaiting payment.
        click(buy, R.id.iv_back);
        FragmentActivity trades = open(market, R.id.tv_right);
        click(trades, R.id.ll_buy);
        RecyclerView bought = fragmentList(trades, MyBuyFragment.class);
        waitForRows(bought, 3);
        assertTrue(rows(bought).get(0).startsWith("出售额度  3方 ¥6.50"));
        assertTrue(rows(bought).get(0).endsWith("待付款"));
    }

    @Test
    public void takingDownMyListingAsksFirstAndTakesItOffTheMarket() {
        ResourceTransactionActivity market = market();
        clickRow(list(market), 0);
        TransactionDetailActivity detail = next(market);
        waitFor(() -> "下架".equals(text(detail, R.id.tv_button)));
        click(detail, R.id.tv_button);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定下架该商品吗？", shadowOf(confirm).getMessage());
        // Cancelling the confirmation keeps the listing and the detail screen.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(detail.isFinishing());

        click(detail, R.id.tv_button);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(detail::isFinishing);
        assertEquals("下架资源交易成功", toast());
        // Taking the listing down removes it from the market, leaving two rows without ¥4.80.
        returnResult(detail, market);
        waitFor(() -> list(market).getAdapter().getItemCount() == 2);
        assertFalse(rows(list(market)).toString().contains("¥4.80"));
    }

    @Test
    public void myTradesShowWhatISoldAndWhatIBoughtEachOpeningItsDetail() {
        ResourceTransactionActivity market = market();
        FragmentActivity trades = open(market, R.id.tv_right);
        RecyclerView sold = fragmentList(trades, MySellFragment.class);
        waitForRows(sold, 3);
        assertEquals("[出售额度  2方 ¥4.80 2025-05-10 10:05:00 售卖中, 出售额度  2方 ¥4.00 2025-04-02 08:30:00 已完成, "
                + "出售额度  1方 ¥2.00 2025-03-20 11:00:00 已下架]", rows(sold).toString());
        clickRow(sold, 1);
        TransactionDetailActivity soldDetail = next(trades);
        waitFor(() -> text(soldDetail, R.id.tv_order_num).length() > 0);
        // A completed sale shows its order number and trade time and has no action button.
        assertEquals("250403090000001", text(soldDetail, R.id.tv_order_num));
        assertEquals("2025-04-03 09:01:30", text(soldDetail, R.id.tv_transaction_time));
        assertEquals(View.GONE, soldDetail.findViewById(R.id.tv_button).getVisibility());

        click(trades, R.id.ll_buy);
        RecyclerView bought = fragmentList(trades, MyBuyFragment.class);
        waitForRows(bought, 2);
        assertEquals("[出售额度  3方 ¥6.50 2025-05-09 08:00:00 待付款, 出售额度  3方 ¥9.90 2025-04-12 20:00:00 已完成]",
                rows(bought).toString());
        clickRow(bought, 1);
        TransactionDetailActivity boughtDetail = next(trades);
        waitFor(() -> text(boughtDetail, R.id.tv_order_num).length() > 0);
        assertEquals("250412200000002", text(boughtDetail, R.id.tv_order_num));
        // A completed purchase shows the tier it was bought into.
        assertEquals("第二阶梯", text(boughtDetail, R.id.tv_current_ladder));
    }

    /** Logs the water meter in and opens the market from the home tab's last button. */
    private ResourceTransactionActivity market() {
        MainActivity main = home("20190001", "123456");
        ResourceTransactionActivity market = open(main, R.id.ll_home_button_end);
        // The market is returned only after its three listings have loaded, so callers start from
        // a filled list.
        waitForRows(list(market), 3);
        return market;
    }

    /** Taps a sort and waits for the list that the loading dialog stands for. */
    private static void sortsAs(Activity market, int column, String[] prices) {
        click(market, column);
        // Each sort reloads behind a loading dialog; its closing marks the new order as shown.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        String shown = rows(list(market)).toString();
        assertEquals(3, list(market).getAdapter().getItemCount());
        // Only relative order is checked, by the first index of each price in the joined rows; for
        // downwards ¥10.00 must come before ¥6.50 and ¥6.50 before ¥4.80.
        assertTrue(shown.indexOf(prices[0]) < shown.indexOf(prices[1]) && shown.indexOf(prices[1]) < shown.indexOf(prices[2]));
    }

    private static RecyclerView fragmentList(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the rcy list inside the first attached fragment of the given class and fails the
        // test if none is attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rcy);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
