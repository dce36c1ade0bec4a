/*
 * Tests the order screens reached from the my tab. The tests cover the five order tabs and paging,
 * detail screens by order kind, cancelling, confirming receipt, tracking, refund and return
 * requests with their limits, every refund status, sending goods back, and writing a review with
 * photos. The class extends MyTabTest for myTab, open, row and texts. goods and takePhoto drive
 * the review screen, answering its camera request with a file written at the path the app
 * supplied.
 */
package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.sandley.api.ShopApiService;
import com.example.sandley.base.http.RequestShopUtils;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.ecaluate.MyEcaluateActivity;
import com.example.sandley.view.my.me_order.AfterSaleActivity;
import com.example.sandley.view.my.me_order.BackOrderListActivity;
import com.example.sandley.view.my.me_order.EcaluateOrderActivity;
import com.example.sandley.view.my.me_order.EcaluateSuccendActivity;
import com.example.sandley.view.my.me_order.LogisticsMessageActivity;
import com.example.sandley.view.my.me_order.MeOrderActivity;
import com.example.sandley.view.my.me_order.OrderDetailActivity;
import com.example.sandley.view.my.me_order.RefundDetailActivity;
import com.example.sandley.view.my.me_order.RefundLogisticsActivity;
import com.example.sandley.view.my.me_order.SelectAfterSalesTypeActivity;
import com.example.sandley.view.my.my_store.SelectExpressActivity;
import com.example.sandley.view.shopping.FamilyGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.ExcusiveGoodsDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The tall window qualifier gives the lists room, so more rows are laid out at once.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class MyOrdersTest extends MyTabTest {

    /**
     * The open tab is the pager's current page. The my-tab entries map to pages 0 to 4 in the
     * order listed in eachEntryOfTheMyTabOpensItsOwnTab.
     */
    private static int tab(MeOrderActivity orders) {
        return ((ViewPager) orders.findViewById(R.id.view_page)).getCurrentItem();
    }

    @Test
    public void myOrdersOpenOnTheTabAskedForAndListOrdersByState() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_ship);
        assertEquals(2, tab(orders));
        View exchange = row(orders, "得利积分商城");
        // The row's own text is the failure message, so a mismatch shows what the row held.
        // Points-shop orders show their price in coins, not yuan.
        assertTrue(texts(exchange), texts(exchange).contains("待发货\n小计：🈐️100\n共1件\n德币\n不锈钢保温杯\n颜色:红色\n🈐️100"));
        assertTrue(texts(row(orders, "天天鲜生活馆")).contains("小计¥191.50\n共2件\n东北大米"));

        click(orders, R.id.rl_to_be_evaluated);
        assertEquals(4, tab(orders));
        assertTrue(texts(row(orders, "快充数据线")).contains("待评价"));
        assertTrue(texts(row(orders, "快充数据线")).endsWith("评价\n"));
    }

    @Test
    public void eachEntryOfTheMyTabOpensItsOwnTab() {
        MainActivity main = myTab();
        // Entry i must open page i and show a row with that state's text. Back must leave
        // RESULT_OK.
        int[] entries = {R.id.rl_order, R.id.ll_my_payment, R.id.ll_my_ship, R.id.ll_my_receipt, R.id.ll_my_evaluation};
        String[] shows = {"已取消", "待付款", "待发货", "待收货", "待评价"};
        for (int i = 0; i < entries.length; i++) {
            MeOrderActivity orders = open(main, entries[i]);
            assertEquals(i, tab(orders));
            row(orders, shows[i]);
            click(orders, R.id.iv_back);
            assertEquals(Activity.RESULT_OK, shadowOf(orders).getResultCode());
        }
    }

    @Test
    public void theListLoadsItsNextPageAtTheEnd() throws IOException {
        MainActivity main = myTab();
        // five more orders, placed elsewhere: 21, one more than a page
        ShopApiService shop = RequestShopUtils.createService(ShopApiService.class);
        for (int i = 0; i < 5; i++) {
            assertTrue(shop.createFamilyOrder("1", "20190001", "20190001", "", "312", "", "").execute().body().isOk());
        }
        MeOrderActivity orders = open(main, R.id.rl_order);
        RecyclerView list = find(orders.getWindow().getDecorView(), RecyclerView.class);
        // The first page holds 20 of the 21 orders, so loading more at the end must add exactly
        // one.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        loadMore(list.getRootView());
        // The extra row is found by two texts together: the goods name and its state.
        assertTrue(texts(row(orders, "智能电饭煲", "已换货")).contains("¥299.00"));
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void aRowOpensTheOrderDetailAndItsGoodsLeadToTheGoodsScreen() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_payment);
        click(row(orders, "得利优选旗舰店"));
        OrderDetailActivity detail = next(orders);
        // An order opened from the list carries form "1". Its detail lists state, recipient,
        // phone, address, shop, shipping, total, order number, note, time and goods, in that
        // order.
        assertEquals("1", detail.getIntent().getStringExtra("form"));
        waitFor(() -> screen(detail).contains("电热水壶"));
        assertTrue(screen(detail), screen(detail).contains("订单详情\n待付款\n张伟\n13800000001\n天津市天津市和平区南营门街道幸福路88号3栋2单元501\n"
                + "得利优选旗舰店\n¥10.0\n¥99.00\n202505120930001001\n请尽快发货\n2025-05-12 09:30\n电热水壶\n¥89.00\nx 1"));
        click(row(detail, "电热水壶"));
        EnterpriseGoodsDetailActivity goods = next(detail);
        assertEquals("102", goods.getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void theDetailFollowsTheOrdersKindAndState() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_ship);
        // the detail button: a tap on an order's goods
        click(row(row(orders, "得利积分商城"), "不锈钢保温杯"));
        OrderDetailActivity exchange = next(orders);
        // A points-shop order opened by tapping its goods has no form extra. Its detail shows free
        // shipping and a price in coins, and its goods open the points goods screen with id 201.
        assertNull(exchange.getIntent().getStringExtra("form"));
        waitFor(() -> screen(exchange).contains("免运费\n\ud83c\ude50\ufe0f100\n"));
        click(row(exchange, "不锈钢保温杯"));
        ExcusiveGoodsDetailActivity points = next(exchange);
        assertEquals("201", points.getIntent().getStringExtra("goods_id"));

        click(orders, R.id.rl_goods_to_be_received);
        click(row(orders, "手工编织包"));
        OrderDetailActivity family = next(orders);
        click(row(family, "手工编织包"));
        // A family order's goods open FamilyGoodsDetailActivity instead of the enterprise goods
        // screen.
        assertEquals(FamilyGoodsDetailActivity.class.getName(), shadowOf(family).getNextStartedActivity().getComponent().getClassName());

        click(orders, R.id.rl_to_be_evaluated);
        click(row(orders, "快充数据线"));
        OrderDetailActivity received = next(orders);
        // A received order's detail shows two timestamps one after the other.
        waitFor(() -> screen(received).contains("2025-04-26 09:00\n2025-04-25 10:02\n"));
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItToCancelled() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_payment);
        // The row is found by shop and state, and its cancel button is tapped. The order then
        // leaves the unpaid tab. After a refresh, the all tab shows it as cancelled with no cancel
        // button.
        click(row(orders, "得利优选旗舰店", "待付款"), R.id.tv_cancel_order);
        waitFor(() -> !screen(orders).contains("得利优选旗舰店"));
        click(orders, R.id.rl_all);
        refresh(orders);
        View cancelled = row(orders, "电热水壶", "已取消");
        assertFalse(texts(cancelled).contains("取消订单"));
    }

    @Test
    public void confirmingReceiptAsksFirstThenMovesTheOrderToReview() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_receipt);
        click(row(orders, "智能电饭煲"), R.id.tv_confirm_receiving);
        // answer returns the dialog's message. The negative button keeps the order, and one second
        // of idling shows the row still there.
        assertEquals("您确定已经收到货了吗", answer(AlertDialog.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen(orders).contains("智能电饭煲"));

        click(row(orders, "智能电饭煲"), R.id.tv_confirm_receiving);
        // Confirming moves the order out of the to-receive tab; after a refresh it shows in the
        // to-review tab.
        answer(OK);
        waitFor(() -> !screen(orders).contains("智能电饭煲"));
        click(orders, R.id.rl_to_be_evaluated);
        refresh(orders);
        assertTrue(texts(row(orders, "智能电饭煲")).contains("待评价"));
    }

    @Test
    public void trackingAParcelLoadsTheWaybillsPage() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_receipt);
        click(row(orders, "智能电饭煲"), R.id.tv_logistics);
        LogisticsMessageActivity logistics = next(orders);
        assertEquals("查看物流", text(logistics, R.id.tv_title));
        // The logistics page loads a tracking page for the order's waybill number in its WebView.
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=SF1234567890",
                shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aRefundIsAskedForWithinTheAmountAllowed() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_ship);
        click(row(orders, "天天鲜生活馆"), R.id.tv_refund);
        SelectAfterSalesTypeActivity type = next(orders);
        assertTrue(screen(type).contains("东北大米"));
        AfterSaleActivity refund = open(type, R.id.rl_refund);
        // The limit includes shipping for this order, which is awaiting shipment. The received
        // order in the next test gets a limit without shipping.
        waitFor(() -> screen(refund).contains("（最多：¥191.50，含运费）"));
        click(refund, R.id.ll_received_no);
        type(refund, R.id.et_content, "不想要了");
        click(refund, R.id.tv_submit);
        waitFor(refund::isFinishing);
        assertEquals("提交退款申请成功", toast());
        // A successful refund finishes with RESULT_OK. Passing that result back finishes the type
        // chooser too, the order leaves the list, and the refund list shows it as pending review.
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        returnResult(refund, type);
        assertTrue(type.isFinishing());
        returnResult(type, orders);
        waitFor(() -> !screen(orders).contains("天天鲜生活馆"));

        BackOrderListActivity refunds = open(orders, R.id.tv_right);
        assertTrue(texts(row(refunds, "东北大米")).contains("天天鲜生活馆\n待审核\n¥191.50\n共2件"));
    }

    @Test
    public void aRefundNeedsTheGoodsStatusAndAtMost200Characters() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_receipt);
        click(row(orders, "智能电饭煲"), R.id.tv_refund);
        SelectAfterSalesTypeActivity type = next(orders);
        AfterSaleActivity refund = open(type, R.id.rl_refund);
        waitFor(() -> screen(refund).contains("（最多：¥349.00，不含运费）"));
        click(refund, R.id.tv_submit);
        assertEquals("请选择货物状态", toast());
        click(refund, R.id.ll_received);
        // The over-length warning toast appears already at 200 characters. At 201, submit is
        // refused and the screen stays open.
        type(refund, R.id.et_content, "长".repeat(200));
        assertEquals("最多输入200字！", toast());
        type(refund, R.id.et_content, "长".repeat(201));
        click(refund, R.id.tv_submit);
        assertEquals("不得超过200字", toast());
        assertFalse(refund.isFinishing());

        // a return: the goods came back, so no status is asked for
        AfterSaleActivity back = open(type, R.id.rl_return_goods);
        assertFalse(back.findViewById(R.id.ll_select_refund).isShown());
        click(back, R.id.tv_submit);
        waitFor(back::isFinishing);
        BackOrderListActivity refunds = open(orders, R.id.tv_right);
        assertTrue(texts(row(refunds, "智能电饭煲")).contains("待审核\n¥349.00"));
    }

    /** Opens a refund's detail from the refund list. */
    private RefundDetailActivity refund(BackOrderListActivity refunds, String... words) {
        // Taps the row matching all the words, then waits for the refund reason label as a sign
        // that the detail has loaded.
        click(row(refunds, words));
        RefundDetailActivity detail = next(refunds);
        waitFor(() -> screen(detail).contains("退款原因"));
        return detail;
    }

    @Test
    public void theRefundListLeadsToARefundsProgress() {
        BackOrderListActivity refunds = open(myTab(), R.id.ll_my_refund);
        assertEquals("退款", text(refunds, R.id.tv_title));
        RefundDetailActivity applied = refund(refunds, "电热水壶", "待审核");
        assertTrue(screen(applied).startsWith("退款详情\n退款金额：¥99.00\n退款原因：拍错了，不想要了\n申请时间：2025-05-12 08:00:00\n"
                + "退款状态：待审核\n退款路径：原路退回\n电热水壶\n¥89.00\nx 1\n"));
        assertFalse(screen(applied).contains("物流信息"));
    }

    @Test
    public void everyRefundStatusShowsWhatItMeans() {
        BackOrderListActivity refunds = open(myTab(), R.id.ll_my_refund);
        // Each case holds the status text used to find the row, the text the screen must start
        // with, and two texts it must contain.
        String[][] cases = {
                {"审核通过，请寄回商品", "退款详情\n商家已同意退货退款申请！\n天天鲜客服\n022-23456789\n天津市天津市河西区友谊路28号\n", "审核时间：2025-05-02 09:00:00\n", "物流信息\n寄回商品\n"},
                {"商家已收货", "商品寄回\n", "审核时间：2025-04-16 10:00:00\n", "物流信息\n查看物流信息\n"},
                {"换货已寄出", "退款详情\n", "退款状态：换货已寄出\n", "物流信息\n查看物流信息\n"},
                {"审核未通过", "退款详情\n", "审核时间：2025-05-03 18:00:00\n备注说明：商品已签收且无质量问题，不支持仅退款\n", "退款路径：原路退回\n电热水壶"},
                {"退款完成", "退款详情\n", "退款时间：2025-03-28 10:00:00\n", "退款路径：原路退回\n快充数据线"},
                {"换货完成", "退款详情\n", "退款时间：2025-03-24 10:00:00\n", "退款路径：原路退回\n智能电饭煲"},
                {"商品寄回中", "商品寄回\n", "审核时间：2025-04-25 20:00:00\n", "物流信息\n查看物流信息\n"},
        };
        for (String[] c : cases) {
            RefundDetailActivity detail = refund(refunds, c[0]);
            String screen = screen(detail);
            assertTrue(screen, screen.startsWith(c[1]) && screen.contains(c[2]) && screen.contains(c[3]));
            // Back returns to the same refund list for the next case.
            click(detail, R.id.iv_back);
        }
        // goods on their way back: their waybill can be tracked
        RefundDetailActivity back = refund(refunds, "商品寄回中");
        LogisticsMessageActivity logistics = open(back, R.id.rl_logistics_msg);
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=ZT7788990011",
                shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void returnedGoodsAreSentBackWithACourierAndANumber() {
        BackOrderListActivity refunds = open(myTab(), R.id.ll_my_refund);
        RefundDetailActivity detail = refund(refunds, "有机鸡蛋30枚", "审核通过");
        assertTrue(screen(detail).contains("商家已同意退货退款申请！"));
        RefundLogisticsActivity send = open(detail, R.id.rl_logistics_msg);
        // Sending back checks the courier first and the waybill number second.
        click(send, R.id.tv_deliver_goods);
        assertEquals("请选择快递", toast());
        SelectExpressActivity express = open(send, R.id.tv_express_name);
        click(row(express, "中通快递"));
        // The chosen courier comes back as the selection screen's result and is shown on the form.
        returnResult(express, send);
        assertEquals("中通快递", text(send, R.id.tv_express_name));
        click(send, R.id.tv_deliver_goods);
        assertEquals("请输入单号", toast());
        type(send, R.id.et_waybill_name, "ZT9988776655");
        click(send, R.id.tv_deliver_goods);
        waitFor(send::isFinishing);
        returnResult(send, detail);
        // After sending, the detail shows the goods-on-the-way-back status, and its logistics
        // entry now tracks the new waybill number.
        waitFor(() -> screen(detail).contains("退款状态：商品寄回中"));
        LogisticsMessageActivity logistics = open(detail, R.id.rl_logistics_msg);
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=ZT9988776655",
                shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** The review's row of the order's only goods item. */
    private static View goods(EcaluateOrderActivity review) {
        RecyclerView list = review.findViewById(R.id.rcy);
        // Waits until the list has a row, then returns child 0. The callers re-fetch it after each
        // change rather than keep an old view.
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** Takes a photo for the review: the camera writes a picture to the file the screen asked for. */
    private void takePhoto(EcaluateOrderActivity review) throws IOException {
        // Advancing the looper 100 ms lets delayed main-thread work run before the picture grid is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = goods(review);
        ViewGroup pictures = row.findViewById(R.id.rcy);
        // The grid's last cell is the one tapped to add a picture. Item 0 of the dialog it opens
        // starts an image capture request.
        click(pictures.getChildAt(pictures.getChildCount() - 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        Intent camera = shadowOf(review).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri file = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the bytes of PNG to the path in EXTRA_OUTPUT before delivering RESULT_OK, so the
        // app finds a file where it asked for one.
        try (FileOutputStream out = new FileOutputStream(new File(file.getPath()))) {
            out.write(PNG);
        }
        shadowOf(review).receiveResult(camera, Activity.RESULT_OK, null);
    }

    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    @Test
    public void aReviewWithPhotosTakesTheOrderOutOfTheToReviewTabAndShowsInMyReviews() throws IOException {
        MainActivity main = myTab();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MeOrderActivity orders = open(main, R.id.ll_my_evaluation);
        click(row(orders, "快充数据线"), R.id.tv_evaluate);
        EcaluateOrderActivity review = next(orders);
        assertEquals("1004", review.getIntent().getStringExtra("order_id"));
        View row = goods(review);
        // The fourth star sets a score, which the submit check requires along with the text.
        click(row, R.id.iv_ecaluate_four);
        ((EditText) goods(review).findViewById(R.id.et_content)).setText("线很结实，充电快。");
        for (int i = 0; i < 3; i++) {
            takePhoto(review);
        }
        // After three photos, the row's picture grid must hold three children before submitting.
        waitFor(() -> ((ViewGroup) goods(review).findViewById(R.id.rcy)).getChildCount() == 3);
        // Submitting opens the success screen. Its look-order button passes results back that
        // close the review, and the order leaves the to-review tab.
        click(review, R.id.tv_right);
        waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        EcaluateSuccendActivity done = next(review);
        assertEquals("评价成功", text(done, R.id.tv_title));
        click(done, R.id.tv_look_order);
        returnResult(done, review);
        assertTrue(review.isFinishing());
        returnResult(review, orders);
        waitFor(() -> !screen(orders).contains("快充数据线"));

        MyEcaluateActivity mine = open(main, R.id.ll_my_comment);
        View comment = row(mine, "线很结实，充电快。");
        // The new review appears in my reviews with reviewer, text, price and goods name, and its
        // picture grid shows the three photos.
        assertEquals("张伟\n线很结实，充电快。\n￥19.90\n快充数据线\n", texts(comment));
        waitFor(() -> ((ViewGroup) comment.findViewById(R.id.rcy)).getChildCount() == 3);
    }

    @Test
    public void aReviewNeedsAScoreAndATextForEveryGoods() {
        MeOrderActivity orders = open(myTab(), R.id.ll_my_evaluation);
        click(row(orders, "快充数据线"), R.id.tv_evaluate);
        EcaluateOrderActivity review = next(orders);
        goods(review);
        // The checks run score first, then text for every goods item. Neither failure starts
        // another screen.
        click(review, R.id.tv_right);
        assertEquals("请给商品打分！", toast());
        click(goods(review), R.id.iv_ecaluate_five);
        click(review, R.id.tv_right);
        assertEquals("请给每个商品填写评价内容！", toast());
        assertNull(shadowOf(review).getNextStartedActivity());
    }

}
