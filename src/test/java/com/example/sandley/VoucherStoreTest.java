/*
 * Drives the voucher, my-store and refund screens reached from the my tab, logged in as 20190001,
 * and checks both the rows the lists show and what each action changes. Tests open screens with
 * open and next and find rows by their words with row, which scrolls the list until the row is
 * drawn. They read a row back with texts, whose expected strings end each text with a newline. A
 * child screen's result is handed to its parent with returnResult before the parent is checked.
 * Seller-and-buyer tests log out through switchTo and log in as the buyer, whose screens then show
 * what the seller's actions changed.
 */
package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.api.ShopApiService;
import com.example.sandley.base.http.RequestShopUtils;
import com.example.sandley.view.login.LoginActivity;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.address.AddressActivity;
import com.example.sandley.view.my.me_order.BackOrderListActivity;
import com.example.sandley.view.my.me_order.LogisticsMessageActivity;
import com.example.sandley.view.my.me_order.MeOrderActivity;
import com.example.sandley.view.my.me_order.OrderDetailActivity;
import com.example.sandley.view.my.me_order.RefundDetailActivity;
import com.example.sandley.view.my.my_store.DeliverGoodsActivity;
import com.example.sandley.view.my.my_store.ExamineActivity;
import com.example.sandley.view.my.my_store.MyStoreActivity;
import com.example.sandley.view.my.my_store.SelectExpressActivity;
import com.example.sandley.view.my.voucher.VoucherActivity;
import com.example.sandley.view.my.voucher.select_exchange_type.SelectExchangeTypeActivity;
import com.example.sandley.view.my.voucher.select_exchange_type.SelectStoreActivity;
import com.example.sandley.view.shopping.FamilyGoodsDetailActivity;
import com.example.sandley.view.shopping.release.ReleaseFamilyGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;

/**
 * A tall 400 by 1600 dp screen lays out more rows at once, so row seldom has to scroll to reach
 * one.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class VoucherStoreTest extends MyTabTest {

    @Test
    public void myVouchersListUnusedUsedAndExpired() {
        // row keeps scrolling until the voucher's row is drawn, then texts gives its name, code,
        // validity date and the select-mode button.
        VoucherActivity vouchers = open(myTab(), R.id.ll_my_voucher);
        assertEquals("兑换物品：得利定制保温杯\n兑换码：DL8A3F2K\n有效期：2099-12-31\n选择方式\n", texts(row(vouchers, "得利定制保温杯")));
        // row fails only by never finding the row, so this line just checks that the second unused
        // voucher is listed.
        row(vouchers, "东北大米5kg");
        // the next page is empty: the list keeps its two
        View list = vouchers.getWindow().getDecorView();
        // loadMore scrolls to the adapter's last item, starts a load and idles the main looper for
        // a second. The wait below then holds until the layout is idle, so the count is read after
        // the empty page was handled.
        loadMore(list);
        waitFor(() -> find(list, SmartRefreshLayout.class).getState() == RefreshState.None);
        assertEquals(2, find(list, RecyclerView.class).getAdapter().getItemCount());
        // The used tab shows three states. Only the 待收货 row carries 查看物流 and 确认收货, and every used
        // row keeps 查看门店.
        click(vouchers, R.id.ll_used);
        assertEquals("兑换物品：原木抽纸24包\n商家配送\n兑换码：DL5E2B8Q\n待发货\n有效期：2099-12-31\n查看门店\n", texts(row(vouchers, "原木抽纸24包")));
        assertEquals("兑换物品：有机鸡蛋30枚\n商家配送\n兑换码：DL3H6J4N\n待收货\n有效期：2099-12-31\n查看物流\n确认收货\n查看门店\n", texts(row(vouchers, "有机鸡蛋30枚")));
        assertEquals("兑换物品：浓缩洗衣液\n到店自提\n兑换码：DL1K8L2P\n已完成\n有效期：2099-12-31\n查看门店\n", texts(row(vouchers, "浓缩洗衣液")));
        // An expired row ends at its date and has no button.
        click(vouchers, R.id.ll_expired);
        assertEquals("兑换物品：电热水壶\n兑换码：DL9M3N7R\n已过期\n有效期：2024-12-31\n", texts(row(vouchers, "电热水壶")));
    }

    @Test
    public void aVoucherIsRedeemedByDeliveryToAChosenAddressFromAChosenShop() {
        MainActivity main = myTab();
        VoucherActivity vouchers = open(main, R.id.ll_my_voucher);
        // The button is looked up inside the row, so the tap reaches this voucher's button and no
        // other's.
        click(row(vouchers, "得利定制保温杯"), R.id.tv_select_type);
        SelectExchangeTypeActivity type = next(vouchers);
        // The exchange screen fills in the logged-in user's name and address only after it opens,
        // so the test waits for the name before reading the screen.
        waitFor(() -> screen(type).contains("张伟"));
        assertTrue(screen(type), screen(type).startsWith("选择兑换方式\n"));
        // Confirming before a shop is picked is refused with a toast, and the screen stays open.
        click(type, R.id.tv_comfir);
        assertEquals("请选择商家", toast());

        // The shop picker is titled 选择商家. Waiting for the first shop's row shows the list has
        // loaded, and the phone number in the second lookup narrows the tap to one shop's row.
        SelectStoreActivity shops = open(type, R.id.tv_store_name);
        assertEquals("选择商家", text(shops, R.id.tv_title));
        row(shops, "得利优选旗舰店");
        click(row(shops, "天天鲜生活馆", "022-23456789"));
        // Handing back the picker's result makes the exchange screen name the picked shop in its
        // store field.
        returnResult(shops, type);
        assertEquals("天天鲜生活馆", text(type, R.id.tv_store_name));

        AddressActivity addresses = open(type, R.id.ll_address);
        // Picking the address row and handing it back makes the exchange screen show that address
        // in full.
        click(row(addresses, "卫津路92号科技大厦8层"));
        returnResult(addresses, type);
        assertTrue(screen(type).contains("天津市天津市南开区学府街道卫津路92号科技大厦8层"));

        click(type, R.id.tv_comfir);
        waitFor(type::isFinishing);
        // The exchange screen finishes with RESULT_OK. Passed on to the voucher list, that result
        // makes the list drop the redeemed voucher, which the wait below checks.
        assertEquals(Activity.RESULT_OK, shadowOf(type).getResultCode());
        returnResult(type, vouchers);
        waitFor(() -> !screen(vouchers).contains("得利定制保温杯"));
        waitFor(() -> !screen(vouchers).contains("得利定制保温杯"));
        click(vouchers, R.id.ll_used);
        // refresh draws frames through a second of idle time and then pulls to reload, so the used
        // tab shows the new redemption as shop-delivered and 待发货.
        refresh(vouchers);
        assertTrue(texts(row(vouchers, "得利定制保温杯")).contains("商家配送\n兑换码：DL8A3F2K\n待发货\n"));
    }

    @Test
    public void aVoucherIsRedeemedForPickupWithoutChecks() {
        VoucherActivity vouchers = open(myTab(), R.id.ll_my_voucher);
        click(row(vouchers, "东北大米5kg"), R.id.tv_select_type);
        SelectExchangeTypeActivity type = next(vouchers);
        // Choosing pickup switches the pager to a page that has its own tv_comfir. shown picks the
        // button whose full width is on screen, not the one on the hidden page.
        click(type, R.id.ll_self_raising);
        click(shown(type, R.id.tv_comfir));
        waitFor(type::isFinishing);
        returnResult(type, vouchers);
        waitFor(() -> !screen(vouchers).contains("东北大米5kg"));
        click(vouchers, R.id.ll_used);
        refresh(vouchers);
        // Pickup needs neither shop nor address. The voucher moves to used with the 到店自提 mode and
        // its code.
        assertTrue(texts(row(vouchers, "东北大米5kg")).contains("到店自提\n兑换码：DL7C9D1M\n"));
    }

    @Test
    public void deliveryNeedsAnAddress() throws IOException {
        MainActivity main = myTab();
        // The shop API is called directly, outside the screens, deleting both of the user's
        // addresses (ids 1 and 2) before the exchange screen loads.
        ShopApiService shop = RequestShopUtils.createService(ShopApiService.class);
        // the addresses were deleted elsewhere
        assertTrue(shop.deleteAddress("20190001", "20190001", "1").execute().body().isOk());
        assertTrue(shop.deleteAddress("20190001", "20190001", "2").execute().body().isOk());
        VoucherActivity vouchers = open(main, R.id.ll_my_voucher);
        click(row(vouchers, "得利定制保温杯"), R.id.tv_select_type);
        SelectExchangeTypeActivity type = next(vouchers);
        // A second of idling lets the screen's requests answer. With no address left it shows
        // 选择地址, and confirming is refused with a toast while the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen(type).contains("选择地址"));
        click(type, R.id.tv_comfir);
        assertEquals("请选择收货地址", toast());
        assertFalse(type.isFinishing());
    }

    @Test
    public void aUsedVoucherIsReceivedItsParcelTrackedAndItsShopShown() {
        VoucherActivity vouchers = open(myTab(), R.id.ll_my_voucher);
        click(vouchers, R.id.ll_used);
        // Tracking opens a web page whose loaded URL ends with the voucher's waybill number.
        click(row(vouchers, "有机鸡蛋30枚"), R.id.tv_logistics);
        LogisticsMessageActivity logistics = next(vouchers);
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=ZT4455667788",
                shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());

        // The started screens are only inspected and never closed, so each tap below starts again
        // from the voucher list's rows.
        click(row(vouchers, "有机鸡蛋30枚"), R.id.tv_look_store);
        SelectStoreActivity shop = next(vouchers);
        assertEquals("查看商家", text(shop, R.id.tv_title));
        // For a delivered voucher the shop screen is titled 查看商家 and shows just the one shop, with
        // its phone and address.
        assertEquals("天天鲜生活馆\n022-23456789\n天津市天津市河西区友谊路28号\n", texts(row(shop, "天天鲜生活馆")));

        // Confirming receipt changes the row to 已完成 in place and removes its 确认收货 button.
        click(row(vouchers, "有机鸡蛋30枚"), R.id.tv_receiving_goods);
        waitFor(() -> texts(row(vouchers, "有机鸡蛋30枚")).contains("已完成"));
        assertFalse(texts(row(vouchers, "有机鸡蛋30枚")).contains("确认收货"));

        // a pickup voucher shows the shops it can be taken from
        click(row(vouchers, "浓缩洗衣液"), R.id.tv_look_store);
        // For a pickup voucher the same screen acts as a picker and lists both shops.
        SelectStoreActivity shops = next(vouchers);
        assertEquals("选择商家", text(shops, R.id.tv_title));
        row(shops, "得利优选旗舰店");
        row(shops, "天天鲜生活馆");
    }

    /** Leaves through the my tab's log-out and logs in as another user, whose my tab opens. */
    private MainActivity switchTo(MainActivity main, String meter, String password) {
        // The log-out button sits on the my tab, so main must still be showing it when this is
        // called.
        click(main, R.id.tv_out_login);
        LoginActivity login = next(main);
        type(login, R.id.et_account, meter);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        // Login answers asynchronously, so the wait holds until the login screen has started the
        // main screen before next takes it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity other = next(login);
        click(other, R.id.ll_my);
        return other;
    }

    @Test
    public void myStoreListsMyGoodsWhichITakeDownAndEdit() {
        MyStoreActivity store = open(myTab(), R.id.ll_my_shop);
        assertEquals("我的店铺", text(store, R.id.tv_title));
        assertTrue(texts(row(store, "儿童自行车")).contains("儿童自行车\n¥120.00\n下架\n上架中\n"));
        // On a listed item, tv_operation takes it down. The row then offers 上架 and 编辑 and shows
        // 已下架.
        click(row(store, "儿童自行车"), R.id.tv_operation);
        waitFor(() -> texts(row(store, "儿童自行车")).contains("上架\n编辑\n已下架\n"));
        click(row(store, "儿童自行车"), R.id.tv_edit);
        ReleaseFamilyGoodsActivity edit = next(store);
        // Editing passes the item's id, 301, to the release screen as the goods_id extra.
        assertEquals("301", edit.getIntent().getStringExtra("goods_id"));

        // Both words must be in the row, so only a taken-down 九成新微波炉 row matches. Relisting it
        // shows 上架中 again.
        click(row(store, "九成新微波炉", "已下架"), R.id.tv_operation);
        waitFor(() -> texts(row(store, "九成新微波炉")).contains("下架\n上架中\n"));
        // Tapping a row itself, not a button in it, opens the item's detail with its id, 302.
        click(row(store, "自制辣椒酱"));
        FamilyGoodsDetailActivity goods = next(store);
        assertEquals("302", goods.getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void goodsThePlatformTookDownOnlyShowWhy() {
        MyStoreActivity store = open(myTab(), R.id.ll_my_shop);
        // Goods taken down by the platform show only their price and status, with no buttons.
        View taken = row(store, "旧书一套");
        assertEquals("旧书一套\n¥30.00\n平台下架\n", texts(taken));
        click(taken);
        // answer reads the reason from the dialog and taps OK, and no screen is started.
        assertEquals("商品图片与描述不符，已被平台下架", answer(OK));
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void shippingASoldOrderMovesItToTheBuyersToReceiveTab() {
        MainActivity main = myTab();
        MyStoreActivity store = open(main, R.id.ll_my_shop);
        click(store, R.id.ll_sale);
        assertTrue(texts(row(store, "待发货")).contains("自制辣椒酱\n¥25.00\n待发货\n发货\n"));
        // tv_total is found with shown because a view with that id can sit on each page of the
        // pager. It counts 4 items.
        assertEquals("4件", ((TextView) shown(store, R.id.tv_total)).getText().toString());
        click(row(store, "待发货"), R.id.tv_deliver_goods);
        DeliverGoodsActivity deliver = next(store);
        assertEquals("发货", text(deliver, R.id.tv_title));
        // Shipping checks the courier first and the waybill number second, and each missing value
        // is refused with its own toast.
        click(deliver, R.id.tv_deliver_goods);
        assertEquals("请选择快递", toast());
        SelectExpressActivity express = open(deliver, R.id.iv_select_express);
        click(row(express, "韵达快递"));
        returnResult(express, deliver);
        click(deliver, R.id.tv_deliver_goods);
        assertEquals("请输入单号", toast());
        // The typed waybill number is what the buyer's tracking URL ends with later in this test.
        type(deliver, R.id.et_waybill_name, "YD2025051100001");
        click(deliver, R.id.tv_deliver_goods);
        waitFor(deliver::isFinishing);
        returnResult(deliver, store);
        waitFor(() -> !screen(store).contains("待发货"));
        click(store, R.id.iv_back);

        // 20190004 bought this order, and their 待收货 row now offers tracking for the new waybill.
        MainActivity buyer = switchTo(main, "20190004", "654321");
        MeOrderActivity orders = open(buyer, R.id.ll_my_receipt);
        click(row(orders, "自制辣椒酱", "待收货"), R.id.tv_logistics);
        LogisticsMessageActivity logistics = next(orders);
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=YD2025051100001",
                shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aSoldOrderShowsItsDetailAndItsParcel() {
        MyStoreActivity store = open(myTab(), R.id.ll_my_shop);
        click(store, R.id.ll_sale);
        click(row(store, "待发货"));
        OrderDetailActivity detail = next(store);
        // The detail screen gets form set to 2. Once loaded, it shows the buyer's name, phone and
        // address and the order's note, 周末送到.
        assertEquals("2", detail.getIntent().getStringExtra("form"));
        waitFor(() -> screen(detail).contains("王强\n13800000003\n北京市北京市朝阳区建外街道建国路9号2单元1101\n"));
        assertTrue(screen(detail).contains("周末送到"));
        // On a 待收货 row the same tv_deliver_goods button opens tracking, with the order's existing
        // waybill, instead of shipping.
        click(row(store, "待收货"), R.id.tv_deliver_goods);
        LogisticsMessageActivity logistics = next(store);
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=SF9876543210",
                shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());
        // A completed row has no 发货 button.
        assertFalse(texts(row(store, "已完成")).contains("发货"));
    }

    /** The store's refund tab, as u1. */
    private MyStoreActivity refunds(MainActivity main) {
        // Opens the store from the my tab and switches to its refund tab, whose rows the refund
        // tests find by status.
        MyStoreActivity store = open(main, R.id.ll_my_shop);
        click(store, R.id.ll_refund);
        return store;
    }

    /** The buyer's refund detail of the refund whose row holds the words. */
    private RefundDetailActivity buyersRefund(MainActivity buyer, String... words) {
        // Opens the buyer's refund list from their my tab, taps the matching row and waits for the
        // detail's 退款原因 field before returning.
        BackOrderListActivity list = open(buyer, R.id.ll_my_refund);
        click(row(list, words));
        RefundDetailActivity detail = next(list);
        waitFor(() -> screen(detail).contains("退款原因"));
        return detail;
    }

    @Test
    public void aBuyersRefundIsApprovedAndTheBuyerSeesItRefunded() {
        MainActivity main = myTab();
        MyStoreActivity store = refunds(main);
        View applied = row(store, "待审核");
        assertEquals("自制辣椒酱\n¥25.00\n待审核\n审核\n", texts(applied));
        // Tapping the row body shows the buyer's reason in a dialog, while the review button opens
        // the review screen.
        click(applied);
        assertEquals("不想要了，还没发货", answer(OK));
        click(applied, R.id.tv_deliver_goods);
        ExamineActivity examine = next(store);
        waitFor(() -> screen(examine).contains("退款审核"));
        // The review shows the refund type and ¥31.00, an amount that differs from the ¥25.00 on
        // the row.
        assertTrue(screen(examine), screen(examine).contains("退款审核\n仅退款\n¥31.00\n"));
        assertTrue(screen(examine).contains("不想要了，还没发货\n2025-05-10 09:00\n"));
        type(examine, R.id.et_proposal, "同意退款");
        // Approving with a note finishes the review. The refund moves to 退款完成, and the buyer later
        // sees the note as 备注说明.
        click(examine, R.id.tv_adopt);
        waitFor(examine::isFinishing);
        returnResult(examine, store);
        row(store, "退款完成");
        assertFalse(screen(store).contains("待审核"));
        click(store, R.id.iv_back);

        RefundDetailActivity detail = buyersRefund(switchTo(main, "20190004", "654321"), "退款完成");
        assertTrue(screen(detail), screen(detail).contains("退款金额：¥31.00\n退款原因：不想要了，还没发货\n"));
        assertTrue(screen(detail).contains("退款状态：退款完成\n退款时间："));
        assertTrue(screen(detail).contains("备注说明：同意退款\n"));
    }

    @Test
    public void aRefusalNeedsAReasonOfAtMost100CharactersAndTheBuyerSeesIt() {
        MainActivity main = myTab();
        MyStoreActivity store = refunds(main);
        click(row(store, "待审核"), R.id.tv_deliver_goods);
        ExamineActivity examine = next(store);
        // Empty and blank notes get the same toast from either button. 101 characters are refused
        // and exactly 100 pass, so the limit includes 100.
        click(examine, R.id.tv_refuse);
        assertEquals("请填写审核建议", toast());
        type(examine, R.id.et_proposal, "   ");
        click(examine, R.id.tv_adopt);
        assertEquals("请填写审核建议", toast());
        type(examine, R.id.et_proposal, "拒".repeat(101));
        click(examine, R.id.tv_refuse);
        assertEquals("审核建议不能超过100个字", toast());
        assertFalse(examine.isFinishing());
        type(examine, R.id.et_proposal, "拒".repeat(100));
        click(examine, R.id.tv_refuse);
        waitFor(examine::isFinishing);
        returnResult(examine, store);
        row(store, "审核未通过");
        click(store, R.id.iv_back);

        RefundDetailActivity detail = buyersRefund(switchTo(main, "20190004", "654321"), "审核未通过");
        assertTrue(screen(detail).contains("退款状态：审核未通过\n审核时间："));
        assertTrue(screen(detail).contains("备注说明：" + "拒".repeat(100)));
    }

    @Test
    public void returnedGoodsAreReceivedAndTheBuyerIsRefunded() {
        MainActivity main = myTab();
        MyStoreActivity store = refunds(main);
        // An approved return shows the instruction to send the goods back and has no button.
        assertEquals("自制辣椒酱\n¥25.00\n审核通过，请寄回商品\n", texts(row(store, "审核通过")));
        // On a 商品寄回中 row, tv_deliver_goods confirms the goods came back, which moves the refund
        // straight to 退款完成.
        click(row(store, "商品寄回中"), R.id.tv_deliver_goods);
        waitFor(() -> !screen(store).contains("商品寄回中"));
        row(store, "退款完成");
        click(store, R.id.iv_back);

        // 20190003 is the buyer of both refunds checked below.
        MainActivity buyer = switchTo(main, "20190003", "888888");
        RefundDetailActivity refunded = buyersRefund(buyer, "退款完成");
        assertTrue(screen(refunded).contains("退款原因：瓶子摔裂了\n"));
        click(refunded, R.id.iv_back);
        // a family return the seller agreed to: the seller's phone instead of a shop's address
        RefundDetailActivity agreed = buyersRefund(buyer, "审核通过，请寄回商品");
        // For this agreed return the detail shows the seller's phone under 联系卖家 instead of a
        // shop's address.
        assertTrue(screen(agreed), screen(agreed).startsWith("退款详情\n商家已同意退货退款申请！\n联系卖家：\n13800000001\n"));
    }
}
