/*
 * Robolectric tests that walk the shopping tab: the front page's three sections, the paged
 * category lists, search with its sort tabs and saved history, the goods detail screens with spec
 * picking, favourites, and reviews. Each test logs in through shopTab with a meter number and
 * password, then moves on by clicking a view and taking the activity that click started with next,
 * so each next call must follow the click that launched it. Anything loaded in the background is
 * polled with waitFor rather than asserted at once. Toasts and started intents are read back
 * through Robolectric shadows. Two accounts are used so that views that depend on who owns a goods
 * item can be compared.
 */
package com.example.sandley.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.example.sandley.R;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.shopping.FamilyGoodsDetailActivity;
import com.example.sandley.view.shopping.SeachActivity;
import com.example.sandley.view.shopping.SeachResultActivity;
import com.example.sandley.view.shopping.cart.CartActivity;
import com.example.sandley.view.shopping.comfir_shop_order.ComfirShopOrderActivity;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.ExcusiveGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.GoodsEcaluateActivity;
import com.example.sandley.view.shopping.shop_detail.ShopDetailsActivity;
import com.example.sandley.view.shopping.shopping_special.ShopingExclusiveActivity;
import com.example.sandley.view.shopping.shopping_special.ShoppingSpecialActivity;

import org.junit.Test;

/**
 * Holds no state of its own; every test builds its own login and screen chain from the ShopTest
 * helpers.
 */
public class ShopBrowseTest extends ShopTest {

    @Test
    public void theFrontPageShowsItsThreeSectionsAndLeadsOn() {
        MainActivity main = shopTab("20190001", "123456");
        assertTrue(texts(main.findViewById(R.id.rcy_enterprise_shopping)).contains("智能电饭煲"));
        // The enterprise section must not show the 德币 text anywhere in its rows.
        assertFalse(texts(main.findViewById(R.id.rcy_enterprise_shopping)).contains("德币"));
        assertTrue(texts(main.findViewById(R.id.rcy_exclusive_shopping)).contains("不锈钢保温杯"));
        assertTrue(texts(main.findViewById(R.id.rcy_family_shopping)).contains("儿童自行车"));

        // The front page stays open under each screen it starts, so the later clicks still go to
        // main and each next(main) returns the screen just opened.
        click(main, R.id.tv_enterprise_more);
        ShoppingSpecialActivity enterprise = next(main);
        assertEquals("企业电商", text(enterprise, R.id.tv_title));
        click(main, R.id.iv_excusive);
        assertEquals("得利专供", text(next(main), R.id.tv_title));
        click(main, R.id.ll_seach);
        assertTrue(next(main) instanceof SeachActivity);
        click(main, R.id.iv_shopping_cart);
        assertTrue(next(main) instanceof CartActivity);
        // tapRow taps the row holding this name; the detail screen fills its name in later, hence
        // the wait.
        tapRow(main, "智能电饭煲");
        EnterpriseGoodsDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("智能电饭煲"));
    }

    @Test
    public void goodsByCategoryWithTheLocalAllEntryPageUntilNoMore() {
        MainActivity main = shopTab("20190001", "123456");
        click(main, R.id.tv_enterprise_more);
        ShoppingSpecialActivity enterprise = next(main);
        RecyclerView list = enterprise.findViewById(R.id.rcy);
        // The full enterprise list holds six goods before any category is picked.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // Shown texts are joined with newlines, so this prefix fixes the order: 全部 first, then the
        // two fetched categories.
        waitFor(() -> texts(enterprise.findViewById(R.id.rcy_classification)).startsWith("全部\n家用电器\n食品生鲜"));
        assertTrue(enterprise.findViewById(R.id.rl_cart).isShown());
        assertFalse(enterprise.findViewById(R.id.tv_release).isShown());

        // Picking 食品生鲜 narrows the six goods to its two.
        tapRow(enterprise, "食品生鲜");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).contains("东北大米") && texts(list).contains("有机鸡蛋30枚"));
        // the last page said hasmore false: pulling up asks for nothing more
        pullUp(enterprise);
        // Checked at once rather than polled: the count must still be the two goods of the
        // category.
        assertEquals(2, list.getAdapter().getItemCount());

        click(main, R.id.tv_family_more);
        ShoppingSpecialActivity family = next(main);
        // One family item is expected in the list and another is expected absent.
        waitFor(() -> texts(family.findViewById(R.id.rcy)).contains("儿童自行车"));
        assertFalse(texts(family.findViewById(R.id.rcy)).contains("九成新微波炉"));
        assertTrue(family.findViewById(R.id.tv_release).isShown());
        assertFalse(family.findViewById(R.id.rl_cart).isShown());
    }

    @Test
    public void exclusiveGoodsShowTheirPoints() {
        MainActivity main = shopTab("20190001", "123456");
        click(main, R.id.tv_exclusive_more);
        ShopingExclusiveActivity exclusive = next(main);
        assertEquals("得利专供", text(exclusive, R.id.tv_title));
        // A row shows the name followed directly by its points price, here 500 for the speaker.
        waitFor(() -> texts(exclusive).contains("蓝牙音箱\n🉐️500") && texts(exclusive).contains("数码配件"));
        tapRow(exclusive, "数码配件");
        // Choosing the 数码配件 category drops the cup from the list.
        waitFor(() -> !texts(exclusive.findViewById(R.id.rcy)).contains("保温杯"));
        tapRow(exclusive, "蓝牙音箱");
        ExcusiveGoodsDetailActivity detail = next(exclusive);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("蓝牙音箱"));
        // The first tap opens the spec panel; the second, with no spec chosen, is refused with a
        // toast and starts nothing.
        click(detail, R.id.tv_buy_now);
        click(detail, R.id.tv_buy_now);
        assertEquals("请选择商品规格", toast());
        assertNull(shadowOf(detail).peekNextStartedActivity());
        tapRow(detail.findViewById(R.id.rcy_spec), "升级版");
        click(detail, R.id.tv_buy_now);
        // After the 升级版 tap, the started screen receives the attribute extra as the exact string
        // 11,14.
        assertEquals("11,14", shadowOf(detail).getNextStartedActivity().getStringExtra("attribute"));
    }

    @Test
    public void searchShowsTheTabsInTheSortOrdersAndSearchesAHistoryWordAgain() {
        MainActivity main = shopTab("20190001", "123456");
        click(main, R.id.ll_seach);
        SeachActivity search = next(main);
        // The keyword is typed with spaces on both sides; the result screen shows it trimmed.
        type(search, R.id.et_search_word, " 车 ");
        click(search, R.id.tv_search);
        SeachResultActivity result = next(search);
        assertEquals("车", text(result, R.id.tv_search_word));
        waitFor(() -> texts(result.findViewById(R.id.rcy)).contains("婴儿推车"));
        View bike = row(result.findViewById(R.id.rcy), "儿童自行车");
        // The name starts with the three characters 企业电 and a space, which stand under an image
        // span.
        assertEquals("企业电 儿童自行车\n¥120.00\n", texts(bike));
        Spanned name = (Spanned) ((TextView) bike.findViewById(R.id.tv_goods_name)).getText();
        // The span over characters 0 to 3 carries the shop_family icon, so a family goods item is
        // marked by its picture, not by its text.
        assertEquals(R.mipmap.shop_family, shadowOf(name.getSpans(0, 3, ImageSpan.class)[0].getDrawable()).getCreatedFromResId());
        // The first tap on the price tab puts the bike before the stroller; the second tap
        // reverses them.
        click(result, R.id.ll_price);
        waitFor(() -> texts(result.findViewById(R.id.rcy)).matches("(?s).*儿童自行车.*婴儿推车.*"));
        click(result, R.id.ll_price);
        waitFor(() -> texts(result.findViewById(R.id.rcy)).matches("(?s).*婴儿推车.*儿童自行车.*"));
        click(result, R.id.ll_enterprise_shop);
        // The enterprise tab finds no goods for 车, so the list empties.
        waitFor(() -> ((RecyclerView) result.findViewById(R.id.rcy)).getAdapter().getItemCount() == 0);
        // The first search screen is still open under the results and takes a second keyword.
        type(search, R.id.et_search_word, "电");
        click(search, R.id.tv_search);
        SeachResultActivity second = next(search);
        click(second, R.id.ll_enterprise_shop);
        waitFor(() -> texts(second.findViewById(R.id.rcy)).contains("电热水壶"));
        click(second, R.id.ll_exculusive_shop);
        // The exclusive tab shows its results in a separate list, rcy_one, rather than rcy.
        waitFor(() -> second.findViewById(R.id.rcy_one).isShown());

        // The history lists the newest word first: 电 was searched after 车.
        assertEquals("电\n车\n", texts(search.findViewById(R.id.ws_word_search_history)));
        // The tap goes to the word's parent, the history item, rather than to the text view
        // itself.
        click((View) find(search.findViewById(R.id.ws_word_search_history), "车").getParent());
        SeachResultActivity again = next(search);
        assertEquals("车", text(again, R.id.tv_search_word));
        waitFor(() -> texts(again.findViewById(R.id.rcy)).contains("儿童自行车"));
    }

    @Test
    public void anEmptyKeywordIsRefusedAndTheHistoryIsKeptAndDeletedOneByOneOrAll() {
        MainActivity main = shopTab("20190001", "123456");
        click(main, R.id.ll_seach);
        SeachActivity search = next(main);
        // A keyword of spaces alone is refused, so it is trimmed before being checked for
        // emptiness.
        type(search, R.id.et_search_word, "  ");
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", toast());
        for (String word : new String[]{"车", "电", "米"}) {
            type(search, R.id.et_search_word, word);
            click(search, R.id.tv_search);
        }
        // A fresh search screen still lists the three words, newest first, and the refused blank
        // keyword is not among them.
        click(main, R.id.ll_seach);
        SeachActivity later = next(main);
        assertEquals("米\n电\n车\n", texts(later.findViewById(R.id.ws_word_search_history)));
        // Delete mode shows a delete icon beside each word, found as a sibling inside the word's
        // parent.
        click(later, R.id.iv_delete_mode);
        View word = find(later.findViewById(R.id.ws_word_search_history), "电");
        click(((View) word.getParent()).findViewById(R.id.iv_delete_word));
        assertEquals("米\n车\n", texts(later.findViewById(R.id.ws_word_search_history)));
        // Leaving delete mode brings back the button that enters it.
        click(later, R.id.tv_delete_finish);
        assertTrue(later.findViewById(R.id.iv_delete_mode).isShown());
        click(later, R.id.iv_delete_mode);
        click(later, R.id.tv_delete_all);
        assertEquals("", texts(later.findViewById(R.id.ws_word_search_history)));
    }

    @Test
    public void anEnterpriseGoodsSpecIsPickedAndGoesToTheCart() {
        MainActivity main = shopTab("20190004", "654321");
        tapRow(main, "智能电饭煲");
        EnterpriseGoodsDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("智能电饭煲"));
        assertEquals("¥299.00", text(detail, R.id.tv_price));
        assertEquals("运费：免运费", text(detail, R.id.tv_freight));
        assertTrue(text(detail, R.id.tv_sales_volume).startsWith("销量："));
        assertEquals("得利优选旗舰店", text(detail, R.id.tv_shop_name));
        assertTrue(texts(detail.findViewById(R.id.rl_comment)).startsWith("王强\n外观漂亮"));
        // The banner's first child is a RecyclerView; its adapter holds the item's two pictures.
        assertEquals(2, ((RecyclerView) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getItemCount());
        // The description goes into the WebView through loadDataWithBaseURL, so the shadow's last
        // call holds the HTML.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("智能预约"));

        // The first tap opens the spec panel, which shows stock 17 for the default values.
        click(detail, R.id.tv_add_cart);
        assertTrue(detail.findViewById(R.id.rl_spec_content).isShown());
        waitFor(() -> text(detail, R.id.tv_stock).equals("库存：17"));
        click(detail, R.id.tv_add_cart);
        assertEquals("请选择商品规格", toast());
        tapRow(detail.findViewById(R.id.rcy_spec), "4L");
        // Choosing 4L changes the panel price to 349 and shows it with one decimal place, unlike
        // the ¥299.00 on the page.
        assertEquals("¥349.0", text(detail, R.id.tv_spec_price));
        tapRow(detail.findViewById(R.id.rcy_spec), "白色");
        // With the colour set to white as well, stock falls to 8.
        waitFor(() -> text(detail, R.id.tv_stock).equals("库存：8"));
        // Reducing from the starting quantity of 1 keeps it at 1, so 1 is the floor; the plus tap
        // then makes it 2.
        click(detail, R.id.ll_reduce);
        assertEquals("1", text(detail, R.id.tv_number));
        click(detail, R.id.ll_plus);
        click(detail, R.id.tv_add_cart);
        waitFor(() -> "成功加入购物车".equals(toast()));

        // Buy now on an enterprise item opens the cart, started after a background answer, so the
        // started intent is awaited first.
        click(detail, R.id.tv_buy_now);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CartActivity cart = next(detail);
        // added twice, two each time
        waitFor(() -> texts(cart).contains("智能电饭煲\n¥349.0\n-\n4\n+\n容量:4L 颜色:白色"));
    }

    @Test
    public void theFirstSpecsDefaultCountsAsPicked() {
        MainActivity main = shopTab("20190004", "654321");
        tapRow(main, "智能电饭煲");
        EnterpriseGoodsDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("智能电饭煲"));
        click(detail, R.id.tv_add_cart);
        waitFor(() -> text(detail, R.id.tv_stock).equals("库存：17"));
        // Only the colour is tapped, yet stock moves from 17 to 5: the first capacity already
        // counts as chosen.
        tapRow(detail.findViewById(R.id.rcy_spec), "灰色");
        waitFor(() -> text(detail, R.id.tv_stock).equals("库存：5"));
    }

    @Test
    public void exclusiveGoodsAreRedeemedThroughTheOrderConfirmation() {
        MainActivity main = shopTab("20190001", "123456");
        tapRow(main, "不锈钢保温杯");
        ExcusiveGoodsDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("不锈钢保温杯"));
        // Exclusive goods show their price in points with the 🉐️ mark, not in yuan.
        assertEquals("🉐️100", text(detail, R.id.tv_price));
        click(detail, R.id.tv_buy_now);
        waitFor(() -> text(detail, R.id.tv_stock).equals("库存：10"));
        tapRow(detail.findViewById(R.id.rcy_spec), "蓝色");
        waitFor(() -> text(detail, R.id.tv_stock).equals("库存：6"));
        click(detail, R.id.ll_reduce);
        assertEquals("1", text(detail, R.id.tv_number));
        click(detail, R.id.tv_buy_now);
        ComfirShopOrderActivity confirm = next(detail);
        // The confirmation receives the picked spec as attribute 10 and a tag extra whose value is
        // the string tag.
        assertEquals("10", confirm.getIntent().getStringExtra("attribute"));
        assertEquals("tag", confirm.getIntent().getStringExtra("tag"));
        waitFor(() -> texts(confirm).contains("颜色:蓝色"));
        assertTrue(texts(confirm).contains("🉐️100"));
    }

    @Test
    public void familyGoodsShowTheirPicturesAndNoBuyBarOnOnesOwn() {
        MainActivity main = shopTab("20190004", "654321");
        tapRow(main, "儿童自行车");
        FamilyGoodsDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_price).equals("¥120.00"));
        assertEquals("儿童自行车", text(detail, R.id.tv_title));
        // Account 20190004 is offered the buy bar for this family item.
        assertTrue(detail.findViewById(R.id.ll_buy).isShown());
        RecyclerView pictures = detail.findViewById(R.id.rcy);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Tapping the second picture opens the previewer at index 1 with both pictures in its
        // list.
        click(pictures.getChildAt(1));
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
        assertEquals(2, preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).size());

        // shopTab is called again mid-test to log in as 20190001, for whom the same item's buy bar
        // is hidden.
        MainActivity owner = shopTab("20190001", "123456");
        tapRow(owner, "儿童自行车");
        FamilyGoodsDetailActivity own = next(owner);
        waitFor(() -> text(own, R.id.tv_price).equals("¥120.00"));
        assertFalse(own.findViewById(R.id.ll_buy).isShown());
    }

    @Test
    public void aSuppliersShopSortsItsGoodsAndIsFavouritedAndUnfavourited() {
        MainActivity main = shopTab("20190001", "123456");
        tapRow(main, "智能电饭煲");
        EnterpriseGoodsDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("智能电饭煲"));
        click(detail, R.id.tv_go_shop);
        ShopDetailsActivity shop = next(detail);
        assertEquals("得利优选旗舰店", text(shop, R.id.tv_title));
        RecyclerView goods = shop.findViewById(R.id.rcy);
        // The supplier's shop lists three goods.
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        // Each tap on the price tab flips the order, and the sales tab gives a third order; all
        // are polled, as each reloads the list.
        click(shop, R.id.ll_price);
        waitFor(() -> texts(goods).matches("(?s).*原木抽纸24包.*电热水壶.*智能电饭煲.*"));
        click(shop, R.id.ll_price);
        waitFor(() -> texts(goods).matches("(?s).*智能电饭煲.*电热水壶.*原木抽纸24包.*"));
        click(shop, R.id.ll_sales_volume);
        waitFor(() -> texts(goods).matches("(?s).*原木抽纸24包.*智能电饭煲.*电热水壶.*"));

        // The shop starts as favourited for this account; each tap toggles it, and the icon
        // changes with the confirming toast.
        waitFor(() -> icon(shop, R.id.iv_collection) == R.mipmap.goods_collectioned);
        click(shop, R.id.iv_collection);
        waitFor(() -> "取消收藏店铺".equals(toast()));
        assertEquals(R.mipmap.goods_collection, icon(shop, R.id.iv_collection));
        click(shop, R.id.iv_collection);
        waitFor(() -> "成功收藏店铺".equals(toast()));
        assertEquals(R.mipmap.goods_collectioned, icon(shop, R.id.iv_collection));
    }

    @Test
    public void aGoodsItemIsFavouritedAndUnfavourited() {
        MainActivity main = shopTab("20190004", "654321");
        tapRow(main, "智能电饭煲");
        EnterpriseGoodsDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("智能电饭煲"));
        // For account 20190004 the item starts unfavourited.
        assertEquals(R.mipmap.goods_collection, icon(detail, R.id.iv_collection));
        click(detail, R.id.iv_collection);
        waitFor(() -> "成功收藏商品".equals(toast()));
        assertEquals(R.mipmap.goods_collectioned, icon(detail, R.id.iv_collection));
        click(detail, R.id.iv_collection);
        waitFor(() -> "取消收藏商品".equals(toast()));
        assertEquals(R.mipmap.goods_collection, icon(detail, R.id.iv_collection));
    }

    @Test
    public void allReviewsOfAGoodsItemPageAndPreviewTheirPictures() {
        MainActivity main = shopTab("20190001", "123456");
        tapRow(main, "智能电饭煲");
        EnterpriseGoodsDetailActivity detail = next(main);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("智能电饭煲"));
        click(detail, R.id.ll_look_all_evaluate);
        GoodsEcaluateActivity reviews = next(detail);
        RecyclerView list = reviews.findViewById(R.id.rcy);
        // The item has two reviews, listed in this order.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).matches("(?s)王强\n外观漂亮.*李娜\n煮饭很香.*"));
        pullUp(reviews);
        // Pulling up adds no third review.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The second review holds its own picture list; tapping its first picture opens the
        // previewer with two images.
        RecyclerView pictures = list.getChildAt(1).findViewById(R.id.rcy);
        click(pictures.getChildAt(0));
        Intent preview = shadowOf(reviews).getNextStartedActivity();
        assertEquals(2, preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).size());
    }
}
