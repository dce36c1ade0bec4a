package com.example.sandley.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.R;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.my_store.MyStoreActivity;
import com.example.sandley.view.shopping.FamilyGoodsDetailActivity;
import com.example.sandley.view.shopping.release.ReleaseFamilyGoodsActivity;
import com.example.sandley.view.shopping.release.SelectCategoryActivity;
import com.example.sandley.view.shopping.shopping_special.ShopingExclusiveActivity;
import com.example.sandley.view.shopping.shopping_special.ShoppingSpecialActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShopReleaseTest extends ShopTest {

    /** Picks a picture from the album for the release screen. */
    private static void pickPhoto(ReleaseFamilyGoodsActivity release, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView pictures = release.findViewById(R.id.rcy);
        click(pictures.getChildAt(pictures.getChildCount() - 1));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult album = shadowOf(release).getNextStartedActivityForResult();
        File photo = new File(release.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(release).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        frame();
    }

    private void pickCategory(ReleaseFamilyGoodsActivity release, String name) {
        click(release, R.id.tv_category);
        SelectCategoryActivity categories = next(release);
        waitFor(() -> texts(categories).contains(name));
        tapRow(categories, name);
        returnResult(categories, release);
    }

    @Test
    public void aListingIsPublishedWithItsPhotosShownInTheShopAndMyStoreAndEdited() {
        MainActivity main = shopTab("20190001", "123456");
        click(main, R.id.tv_family_more);
        ShoppingSpecialActivity family = next(main);
        waitFor(() -> texts(family.findViewById(R.id.rcy)).contains("儿童自行车"));
        click(family, R.id.tv_release);
        ReleaseFamilyGoodsActivity release = next(family);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("请保证发布的商品符合国家法律法规"));
        type(release, R.id.et_content, "八成新，配两个手柄。");
        pickPhoto(release, "a.png");
        pickPhoto(release, "b.png");
        type(release, R.id.et_price, "99");
        type(release, R.id.et_freight, "5");
        type(release, R.id.et_goods_name, "游戏机");
        type(release, R.id.et_phone, "13800000001");
        pickCategory(release, "数码配件");
        click(release, R.id.tv_release);
        waitFor(release::isFinishing);
        assertEquals(2, server.uploads().size());
        returnResult(release, family);
        waitFor(() -> texts(family.findViewById(R.id.rcy)).contains("游戏机"));

        click(main, R.id.ll_my);
        click(main, R.id.ll_my_shop);
        MyStoreActivity store = next(main);
        waitFor(() -> texts(store).contains("游戏机"));
        click(row(store.findViewById(R.id.view_page), "游戏机").findViewById(R.id.tv_edit));
        ReleaseFamilyGoodsActivity edit = next(store);
        waitFor(() -> text(edit, R.id.et_goods_name).equals("游戏机"));
        type(edit, R.id.et_price, "80");
        assertEquals("数码配件", text(edit, R.id.tv_category));
        type(edit, R.id.et_freight, ".");
        click(edit, R.id.tv_release);
        waitFor(() -> "运费格式不正确".equals(toast()));
        type(edit, R.id.et_freight, "5");
        click(edit, R.id.tv_release);
        waitFor(edit::isFinishing);
        returnResult(edit, store);
        waitFor(() -> texts(store).contains("¥80.00"));
        pullDown(family);
        waitFor(() -> texts(family.findViewById(R.id.rcy)).contains("¥80.00"));
        tapRow(family, "游戏机");
        FamilyGoodsDetailActivity detail = next(family);
        waitFor(() -> text(detail, R.id.tv_price).equals("¥80.00"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcy)).getAdapter().getItemCount());
    }

    @Test
    public void theNineChecksComeInTheirOrderAndSixPhotosAtMost() {
        MainActivity main = shopTab("20190001", "123456");
        click(main, R.id.tv_exclusive_more);
        ShopingExclusiveActivity exclusive = next(main);
        click(exclusive, R.id.tv_release);
        ReleaseFamilyGoodsActivity release = next(exclusive);
        click(release, R.id.tv_release);
        assertEquals("请输入商品描述", toast());
        type(release, R.id.et_content, new String(new char[101]).replace('\0', '新'));
        click(release, R.id.tv_release);
        assertEquals("商品描述不可超过100个字", toast());
        type(release, R.id.et_content, "九成新");
        click(release, R.id.tv_release);
        assertEquals("请选择商品图片", toast());
        for (int i = 0; i < 6; i++) {
            pickPhoto(release, i + ".png");
        }
        RecyclerView pictures = release.findViewById(R.id.rcy);
        assertEquals(6, pictures.getAdapter().getItemCount());
        assertTrue(pictures.getChildAt(5).findViewById(R.id.iv_delete).isShown());
        click(release, R.id.tv_release);
        assertEquals("请输入价格", toast());
        type(release, R.id.et_price, "0");
        click(release, R.id.tv_release);
        assertEquals("价格不能为0或者小于0", toast());
        type(release, R.id.et_price, ".");
        click(release, R.id.tv_release);
        assertEquals("请输入价格", toast());
        type(release, R.id.et_price, "10");
        click(release, R.id.tv_release);
        assertEquals("请输入商品名称", toast());
        type(release, R.id.et_goods_name, "一二三四五六七八九十一");
        click(release, R.id.tv_release);
        assertEquals("商品名称不可超过10个字符", toast());
        type(release, R.id.et_goods_name, "台灯");
        click(release, R.id.tv_release);
        assertEquals("请输入手机号", toast());
        type(release, R.id.et_phone, "13800000003");
        click(release, R.id.tv_release);
        assertEquals("请选择分类", toast());
        assertEquals(0, server.uploads().size());

        click(pictures.getChildAt(0).findViewById(R.id.iv_delete));
        frame();
        assertEquals(6, pictures.getAdapter().getItemCount());
        assertFalse(pictures.getChildAt(5).findViewById(R.id.iv_delete).isShown());
    }
}
