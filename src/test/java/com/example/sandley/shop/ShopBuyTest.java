/*
 * Robolectric tests of buying: cart selection and totals, quantity limits and deletion, placing
 * orders through the confirmation, address and pay-type screens, redeeming exclusive goods for
 * points, family goods that sell only once, and the payment outcome screens. Screens are chained
 * by clicking and then taking the started activity with next. Results travel back with
 * returnResult, called on a child and then its parent in the order the screens were stacked. State
 * carries across steps within a test: a redemption lowers the balance that the next redemption is
 * checked against, and a placed family order makes the second attempt fail.
 */
package com.example.sandley.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.R;
import com.example.sandley.bean.PayBean;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.address.AddressActivity;
import com.example.sandley.view.my.de_coin_balance.DeCoinBalanceActivity;
import com.example.sandley.view.my.me_order.MeOrderActivity;
import com.example.sandley.view.shopping.FamilyGoodsDetailActivity;
import com.example.sandley.view.shopping.cart.CartActivity;
import com.example.sandley.view.shopping.comfir_shop_order.ComfirShopOrderActivity;
import com.example.sandley.view.shopping.comfir_shop_order.PayOrderSuccendActivity;
import com.example.sandley.view.shopping.comfir_shop_order.SelectPayTypeActivity;
import com.example.sandley.view.shopping.goods_detail.ExcusiveGoodsDetailActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShopBuyTest extends ShopTest {

    /**
     * Opens the cart from the front page and waits for the cooker row, so callers get a cart whose
     * list has loaded.
     */
    private CartActivity cart(MainActivity main) {
        click(main, R.id.iv_shopping_cart);
        CartActivity cart = next(main);
        waitFor(() -> texts(cart).contains("智能电饭煲"));
        return cart;
    }

    @Test
    public void theCartIsSelectedByShopItemOrAllCountedAndSettled() {
        CartActivity cart = cart(shopTab("20190001", "123456"));
        // The first shop's name and its goods follow the 管理 toggle at the top.
        assertTrue(texts(cart).matches("(?s)管理\\n得利优选旗舰店\\n智能电饭煲.*原木抽纸24包.*"));
        click(row(cart.findViewById(R.id.rcy), "有机鸡蛋30枚").findViewById(R.id.iv_select));
        // Selecting only the eggs totals ¥36.8; one more egg pack doubles it to ¥73.6.
        assertEquals("¥36.8", text(cart, R.id.tv_price));
        click(row(cart.findViewById(R.id.rcy), "有机鸡蛋30枚").findViewById(R.id.tv_add));
        waitFor(() -> text(cart, R.id.tv_price).equals("¥73.6"));
        // The shop row is the parent of its goods rows; selecting it adds that shop's goods, so
        // 462.6 − 73.6 = 389.0 comes from them.
        View shop = row((View) row(cart.findViewById(R.id.rcy), "智能电饭煲").getParent());
        click(shop.findViewById(R.id.iv_select));
        assertEquals("¥462.6", text(cart, R.id.tv_price));
        // With everything selected, the select-all icon shows as selected; tapping it clears the
        // total to ¥0.0, and a second tap restores it.
        assertEquals(R.mipmap.select_goods, icon(cart, R.id.iv_select_all));
        click(cart, R.id.ll_select_all);
        assertEquals("¥0.0", text(cart, R.id.tv_price));
        click(cart, R.id.ll_select_all);
        assertEquals("¥462.6", text(cart, R.id.tv_price));
        click(cart, R.id.tv_settlement);
        ComfirShopOrderActivity confirm = next(cart);
        // The confirmation receives the selected cart entries as one comma-joined settlement_id,
        // in this order.
        assertEquals("1,3,2", confirm.getIntent().getStringExtra("settlement_id"));
    }

    @Test
    public void theCartKeepsItsQuantityRulesAndRefusesWhatNothingSelected() {
        CartActivity cart = cart(shopTab("20190001", "123456"));
        RecyclerView list = cart.findViewById(R.id.rcy);
        click(cart, R.id.tv_settlement);
        assertEquals("请选择商品", toast());
        // Reducing from 1 leaves 1, the same floor as on the detail screen.
        click(row(list, "智能电饭煲").findViewById(R.id.tv_reduce));
        assertEquals("1", num(list, "智能电饭煲"));
        click(row(list, "有机鸡蛋30枚").findViewById(R.id.tv_add));
        waitFor(() -> num(list, "有机鸡蛋30枚").equals("2"));
        click(row(list, "有机鸡蛋30枚").findViewById(R.id.tv_add));
        waitFor(() -> num(list, "有机鸡蛋30枚").equals("3"));
        // The eggs stock is 3, so the fourth unit is refused with a toast and the count stays at
        // 3.
        click(row(list, "有机鸡蛋30枚").findViewById(R.id.tv_add));
        waitFor(() -> "库存不足，最多可购买3件".equals(toast()));
        assertEquals("3", num(list, "有机鸡蛋30枚"));

        // The manage toggle switches its text to 完成 and swaps the settlement bar for the delete
        // bar.
        click(cart, R.id.tv_right);
        assertEquals("完成", text(cart, R.id.tv_right));
        assertTrue(cart.findViewById(R.id.rl_delete).isShown());
        click(cart, R.id.tv_delete);
        assertEquals("请选择要删除的商品", toast());
        click(row(list, "原木抽纸24包").findViewById(R.id.iv_select));
        click(cart, R.id.tv_delete);
        waitFor(() -> "删除商品成功".equals(toast()));
        waitFor(() -> !texts(list).contains("原木抽纸24包"));
        // A successful delete leaves manage mode again, restoring 管理 and the settlement bar.
        assertEquals("管理", text(cart, R.id.tv_right));
        assertTrue(cart.findViewById(R.id.rl_settlement).isShown());
    }

    private static String num(RecyclerView list, String goods) {
        // Reads the quantity shown in the row of the named goods.
        return ((TextView) row(list, goods).findViewById(R.id.tv_num)).getText().toString();
    }

    @Test
    public void theCartsOrderIsPlacedToAPickedAddressAndShowsUnpaidInMyOrders() {
        CartActivity cart = cart(shopTab("20190001", "123456"));
        RecyclerView list = cart.findViewById(R.id.rcy);
        click(row(list, "有机鸡蛋30枚").findViewById(R.id.iv_select));
        click(cart, R.id.tv_settlement);
        ComfirShopOrderActivity confirm = next(cart);
        // The confirmation starts with the account's default consignee and address.
        waitFor(() -> texts(confirm).contains("有机鸡蛋30枚"));
        assertEquals("张伟", text(confirm, R.id.tv_consignee));
        assertTrue(text(confirm, R.id.tv_address).contains("幸福路88号"));
        assertEquals("¥36.8", text(confirm, R.id.tv_total_price));

        click(confirm, R.id.rl_address);
        AddressActivity addresses = next(confirm);
        waitFor(() -> texts(addresses).contains("卫津路92号"));
        tapRow(addresses, "卫津路92号");
        // The address tapped in the picker is handed back to the confirmation through
        // returnResult.
        returnResult(addresses, confirm);
        assertTrue(text(confirm, R.id.tv_address).contains("卫津路92号科技大厦8层"));
        type(confirm, R.id.et_message, "放门口");
        click(confirm, R.id.tv_submit);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        SelectPayTypeActivity pay = next(confirm);
        assertEquals("选择支付方式", text(pay, R.id.tv_title));
        // The pay-type screen shows no amount text.
        assertFalse(screen(pay).contains("金额"));

        // Backing out of paying finishes the confirmation and then lands the cart on my orders,
        // where the new order waits unpaid.
        pay.onBackPressed();
        returnResult(pay, confirm);
        assertTrue(confirm.isFinishing());
        returnResult(confirm, cart);
        MeOrderActivity orders = next(cart);
        waitFor(() -> texts(orders).contains("有机鸡蛋30枚"));
        // My orders shows the subtotal with two decimals, ¥36.80, where the cart showed ¥36.8.
        assertTrue(texts(orders).matches("(?s).*天天鲜生活馆\\n待付款\\n小计¥36.80.*有机鸡蛋30枚.*"));
        callsAnswered();
        // Once the calls settle, the cart keeps the unordered cooker and drops the ordered eggs.
        assertTrue(texts(list).contains("智能电饭煲"));
        assertFalse(texts(list).contains("有机鸡蛋30枚"));
    }

    @Test
    public void exclusiveGoodsAreRedeemedWithPointsAndFamilyGoodsOrderedUnpaid() {
        MainActivity main = shopTab("20190001", "123456");
        tapRow(main, "浓缩洗衣液");
        ExcusiveGoodsDetailActivity exclusive = next(main);
        waitFor(() -> text(exclusive, R.id.tv_goods_name).equals("浓缩洗衣液"));
        click(exclusive, R.id.tv_buy_now);
        click(exclusive, R.id.tv_buy_now);
        ComfirShopOrderActivity redeem = next(exclusive);
        // Redeeming skips the pay-type screen: the confirmation shows 60 points and goes straight
        // to the success screen, which hides the pay type.
        waitFor(() -> text(redeem, R.id.tv_total_price).startsWith("🉐️60"));
        click(redeem, R.id.tv_submit);
        waitFor(() -> shadowOf(redeem).peekNextStartedActivity() != null);
        PayOrderSuccendActivity done = next(redeem);
        assertEquals("支付成功", text(done, R.id.tv_title));
        assertFalse(done.findViewById(R.id.tv_pay_type).isShown());
        done.onBackPressed();
        returnResult(done, redeem);
        assertTrue(redeem.isFinishing());
        // 135 points less 60: the cup's 100 are now too many
        tapRow(main, "不锈钢保温杯");
        ExcusiveGoodsDetailActivity cup = next(main);
        waitFor(() -> text(cup, R.id.tv_goods_name).equals("不锈钢保温杯"));
        click(cup, R.id.tv_buy_now);
        click(cup, R.id.tv_buy_now);
        ComfirShopOrderActivity refused = next(cup);
        waitFor(() -> "得利币不足，兑换需要100个，您有75个".equals(toast()));
        // The refused confirmation closes itself.
        assertTrue(refused.isFinishing());
        click(main, R.id.ll_my);
        click(main, R.id.ll_balance);
        DeCoinBalanceActivity coins = next(main);
        // The balance lists the 60 spent once, with a single minus sign.
        waitFor(() -> screen(coins).contains("-60.00"));
        assertFalse(screen(coins).contains("--60.00"));

        MainActivity buyer = shopTab("20190004", "654321");
        tapRow(buyer, "儿童自行车");
        FamilyGoodsDetailActivity family = next(buyer);
        waitFor(() -> text(family, R.id.tv_price).equals("¥120.00"));
        click(family, R.id.tv_buy);
        ComfirShopOrderActivity order = next(family);
        // The family order totals ¥130.0, 10 more than the item's ¥120.00 price.
        waitFor(() -> text(order, R.id.tv_total_price).equals("¥130.0"));
        assertEquals("王强", text(order, R.id.tv_consignee));
        click(order, R.id.tv_submit);
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        SelectPayTypeActivity pay = next(order);
        // The pay-type screen receives a non-empty log_id for the placed order.
        assertTrue(pay.getIntent().getStringExtra("log_id").length() > 0);
    }

    @Test
    public void soldFamilyGoodsAreRefused() {
        MainActivity buyer = shopTab("20190004", "654321");
        tapRow(buyer, "儿童自行车");
        FamilyGoodsDetailActivity family = next(buyer);
        waitFor(() -> text(family, R.id.tv_price).equals("¥120.00"));
        click(family, R.id.tv_buy);
        ComfirShopOrderActivity order = next(family);
        waitFor(() -> text(order, R.id.tv_total_price).length() > 0);
        click(order, R.id.tv_submit);
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        next(order).onBackPressed();
        click(family, R.id.tv_buy);
        ComfirShopOrderActivity again = next(family);
        // Once one order exists, even unpaid, the item is sold, and a second confirmation closes
        // with a toast.
        waitFor(() -> "商品已售出".equals(toast()));
        assertTrue(again.isFinishing());
    }

    @Test
    public void anUnpaidOrderStaysUnpaidWhenAlipayIsCancelledAndWeChatIsMissing() {
        MainActivity main = logIn("20190001", "123456");
        click(main, R.id.ll_my);
        click(main, R.id.ll_my_payment);
        MeOrderActivity orders = next(main);
        View order = row(orders.findViewById(R.id.rcy), "电热水壶");
        // The pay button sits in the order card, two levels above the goods row.
        click(((View) order.getParent().getParent()).findViewById(R.id.tv_pay));
        SelectPayTypeActivity pay = next(orders);
        click(pay, R.id.rl_ali_pay);
        click(pay, R.id.tv_define);
        waitFor(() -> "取消支付".equals(toast()));
        click(pay, R.id.rl_wechat);
        click(pay, R.id.tv_define);
        // Choosing WeChat starts no activity even after a frame has passed.
        frame();
        assertEquals(null, shadowOf(pay).getNextStartedActivity());

        pay.onBackPressed();
        click(main, R.id.ll_my_payment);
        MeOrderActivity again = next(main);
        // The order still shows as unpaid after both attempts.
        waitFor(() -> texts(again).matches("(?s).*待付款.*电热水壶.*"));
    }

    @Test
    public void theSuccessScreenReadsEitherPayShapeAndLeadsToTheMall() {
        MainActivity main = logIn("20190001", "123456");
        PayBean.WechatBean wechat = new PayBean.WechatBean();
        wechat.prepayid = "wx1";
        // The success screen is built directly, with either pay shape serialised as JSON under the
        // same pay_succend extra.
        PayOrderSuccendActivity done = Robolectric.buildActivity(PayOrderSuccendActivity.class,
                new Intent().putExtra("pay_succend", new Gson().toJson(wechat))).setup().get();
        // A bean with a prepayid reads as WeChat, and one with appAlipay reads as Alipay.
        assertEquals("支付方式：微信支付", text(done, R.id.tv_pay_type));
        PayBean.DataBean alipay = new PayBean.DataBean();
        alipay.appAlipay = "app_id=1";
        PayOrderSuccendActivity paid = Robolectric.buildActivity(PayOrderSuccendActivity.class,
                new Intent().putExtra("pay_succend", new Gson().toJson(alipay))).setup().get();
        assertEquals("支付方式：支付宝支付", text(paid, R.id.tv_pay_type));
        click(paid, R.id.tv_go_main);
        Intent mall = shadowOf(paid).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mall.getComponent().getClassName());
        // Going back to the mall restarts MainActivity with an index extra of 1.
        assertEquals("1", mall.getStringExtra("index"));
    }
}
