/*
 * Checks that the favourites screen follows changes made on detail screens. The test removes a
 * goods item and a shop, adds another goods item from the shop's page, then reopens favourites to
 * check the final lists. tab finds a fragment by class, list reads its RecyclerView and rows reads
 * the adapter count.
 */
package com.example.sandley;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.collection.CollectionActivity;
import com.example.sandley.view.my.collection.GoodsCollectionFragment;
import com.example.sandley.view.my.collection.ShopCollectionFragment;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.shop_detail.ShopDetailsActivity;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;

import org.junit.Test;

public class MyFavouritesTest extends AppTest {

    private static Fragment tab(CollectionActivity favourites, Class<? extends Fragment> tab) {
        for (Fragment fragment : favourites.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment;
            }
        }
        // Fails the test when no fragment of that class exists.
        throw new AssertionError("no tab " + tab);
    }

    private static RecyclerView list(CollectionActivity favourites, Class<? extends Fragment> tab) {
        return tab(favourites, tab).getView().findViewById(R.id.rcy);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void favouritesShowWhatTheDetailScreensAddAndLoseWhatTheyRemove() {
        MainActivity main = logIn("20190001", "123456");
        click(main, R.id.ll_my);
        click(main, R.id.ll_my_collection);
        CollectionActivity favourites = next(main);
        RecyclerView goods = list(favourites, GoodsCollectionFragment.class);
        // Two goods items are favourited at the start. The wait also needs a child view, so that
        // row 0 can be tapped.
        waitFor(() -> rows(goods) == 2 && goods.getChildCount() > 0);
        assertTrue(screen(favourites).contains("东北大米\n¥59.90\n"));

        click(goods.findViewHolderForAdapterPosition(0).itemView);
        EnterpriseGoodsDetailActivity detail = next(favourites);
        waitFor(() -> screen(detail).contains("¥59.90"));
        click(detail, R.id.iv_collection);
        // Tapping the favourite icon on an already favourited item removes it and shows the
        // removal toast. Back then returns to the list, which drops to one row.
        waitFor(() -> "取消收藏商品".equals(toast()));
        click(detail, R.id.iv_back);
        returnResult(detail, favourites);
        waitFor(() -> rows(goods) == 1);

        click(favourites, R.id.ll_shop);
        RecyclerView shops = list(favourites, ShopCollectionFragment.class);
        waitFor(() -> shops.getChildCount() == 1);
        click(shops.findViewHolderForAdapterPosition(0).itemView);
        ShopDetailsActivity shop = next(favourites);
        RecyclerView shopGoods = shop.findViewById(R.id.rcy);
        ImageView shopFavourite = shop.findViewById(R.id.iv_collection);
        // The shop page counts as ready when its goods list has rows and the favourite icon was
        // created from the filled drawable, meaning the shop is favourited.
        waitFor(() -> shopGoods.getChildCount() > 0
                && shadowOf(shopFavourite.getDrawable()).getCreatedFromResId() == R.mipmap.goods_collectioned);
        click(shopFavourite);
        waitFor(() -> "取消收藏店铺".equals(toast()));
        assertTrue(screen(shop).contains("电热水壶\n¥89.00"));
        // The shop's first goods item is favourited from its own detail screen, so it must show up
        // in the goods tab later.
        click(shopGoods.findViewHolderForAdapterPosition(0).itemView);
        EnterpriseGoodsDetailActivity other = next(shop);
        waitFor(() -> screen(other).contains("¥89.00"));
        click(other, R.id.iv_collection);
        waitFor(() -> "成功收藏商品".equals(toast()));
        click(other, R.id.iv_back);
        click(shop, R.id.iv_back);
        returnResult(shop, favourites);
        // Unfavouriting the shop leaves the shop tab with no rows.
        waitFor(() -> rows(shops) == 0);

        click(favourites, R.id.iv_back);

        click(main, R.id.ll_my_collection);
        CollectionActivity again = next(main);
        RecyclerView goodsNow = list(again, GoodsCollectionFragment.class);
        // The reopened screen shows two goods again: the one left after the removal, plus the item
        // favourited from the shop page.
        waitFor(() -> rows(goodsNow) == 2 && goodsNow.getChildCount() == 2);
        assertTrue(screen(again).contains("电热水壶"));
        // An empty shop tab has no row to wait on, so its view model is read directly. The
        // LiveData must hold an empty list, not null.
        ShoppingDetailViewModel shopsNow = ViewModelProviders.of(tab(again, ShopCollectionFragment.class)).get(ShoppingDetailViewModel.class);
        waitFor(() -> shopsNow.getCollectShopBean().getValue() != null);
        assertTrue(shopsNow.getCollectShopBean().getValue().isEmpty());
    }
}
