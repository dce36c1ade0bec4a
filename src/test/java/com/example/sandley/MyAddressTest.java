/*
 * Tests the address book under the my tab. The tests cover adding an address with a region chosen
 * over four levels, editing and deleting it, the order of the form's checks, and handing an
 * address back in select mode. addresses() logs in and returns the list once its two seeded rows
 * are there. rows, tap and pick read the adapter count or click a row, or a view within a row.
 */
package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.bean.AddressListBean;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.address.AddressActivity;
import com.example.sandley.view.my.address.SelectProvinceActivity;
import com.example.sandley.view.my.address.add.AddAddressActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyAddressTest extends AppTest {

    private AddressActivity addresses() {
        MainActivity main = logIn("20190001", "123456");
        click(main, R.id.ll_my);
        click(main, R.id.ll_address);
        AddressActivity list = next(main);
        // The account has two seeded addresses, so each test starts from a known count.
        waitFor(() -> rows(list) == 2);
        return list;
    }

    private static int rows(AddressActivity list) {
        // Counts adapter items rather than child views, so rows that are not laid out still count.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static void tap(RecyclerView rcy, int position, int id) {
        click(rcy.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    private static void pick(SelectProvinceActivity regions, int list, int position) {
        RecyclerView rcy = regions.findViewById(list);
        // Each level's list is awaited until it is shown and has a child at the position, since it
        // fills in after the level above is chosen.
        waitFor(() -> rcy.isShown() && rcy.getChildCount() > position);
        click(rcy.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void anAddressIsAddedWithItsRegionThenEditedAndDeleted() {
        AddressActivity list = addresses();
        RecyclerView rcy = list.findViewById(R.id.recyclerView);
        click(list, R.id.tv_add_address);
        AddAddressActivity add = next(list);
        type(add, R.id.et_name, "赵敏");
        type(add, R.id.et_phone, "13900000009");
        type(add, R.id.et_detail_address, "中关村大街1号");
        click(add, R.id.tv_select_province);
        SelectProvinceActivity regions = next(add);
        // The picks are province 0, city 0, county 1 and street 0. Choosing the street finishes
        // the picker, and its result sets the joined region text on the form.
        pick(regions, R.id.rcy_provice, 0);
        pick(regions, R.id.rcy_city, 0);
        pick(regions, R.id.rcy_county, 1);
        pick(regions, R.id.rcy_street, 0);
        assertTrue(regions.isFinishing());
        returnResult(regions, add);
        assertEquals("北京市北京市海淀区中关村街道", text(add, R.id.tv_select_province));
        // Marking the address as default gives it the default tag and puts it at row 0, which is
        // where the edit and delete below act.
        click(add, R.id.iv_default_address);
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        assertEquals("添加收货地址成功", toast());
        returnResult(add, list);
        waitFor(() -> rows(list) == 3);
        // A row reads: name, phone, the default tag, and the region joined with the detail
        // address.
        assertTrue(screen(list).contains("赵敏\n13900000009\n默认\n地址：北京市北京市海淀区中关村街道中关村大街1号"));

        tap(rcy, 0, R.id.tv_edit);
        AddAddressActivity edit = next(list);
        assertEquals("中关村大街1号", text(edit, R.id.et_detail_address));
        type(edit, R.id.et_name, "赵敏敏");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        assertEquals("修改收货地址成功", toast());
        returnResult(edit, list);
        waitFor(() -> screen(list).contains("赵敏敏"));

        tap(rcy, 0, R.id.tv_delete);
        // Delete asks for confirmation first; the positive button removes the row, bringing the
        // count back to two.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该地址吗?", shadowOf(confirm).getMessage());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rows(list) == 2);
        assertTrue(!screen(list).contains("赵敏敏"));
    }

    @Test
    public void theFourChecksComeInTheirOrder() {
        AddressActivity list = addresses();
        click(list, R.id.tv_add_address);
        AddAddressActivity add = next(list);
        // Each save stops at the first failed check, in the order name, phone, region.
        click(add, R.id.tv_save);
        assertEquals("请输入收货人姓名", toast());
        type(add, R.id.et_name, "赵敏");
        click(add, R.id.tv_save);
        assertEquals("请输入手机号码", toast());
        type(add, R.id.et_phone, "13900000009");
        click(add, R.id.tv_save);
        assertEquals("请选择地区", toast());

        RecyclerView rcy = list.findViewById(R.id.recyclerView);
        tap(rcy, 0, R.id.tv_edit);
        AddAddressActivity edit = next(list);
        // The seeded address already has a region, so only the detail check is left. A single
        // space is refused as if empty.
        type(edit, R.id.et_detail_address, " ");
        click(edit, R.id.tv_save);
        assertEquals("请输入详细地址", toast());
        assertTrue(!add.isFinishing() && !edit.isFinishing());
    }

    @Test
    public void inSelectModeATappedAddressIsHandedBack() {
        logIn("20190001", "123456");
        // Started directly with the select_address extra, the list acts as a picker. A tap
        // finishes it with result code 25 and the address as JSON under address_detail.
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("select_address", "select_address")).setup().get();
        RecyclerView rcy = list.findViewById(R.id.recyclerView);
        waitFor(() -> rcy.getChildCount() > 0);
        click(rcy.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(list.isFinishing());
        assertEquals(25, shadowOf(list).getResultCode());
        AddressListBean.DataBean chosen = new Gson().fromJson(shadowOf(list).getResultIntent().getStringExtra("address_detail"), AddressListBean.DataBean.class);
        assertEquals("幸福路88号3栋2单元501", chosen.address);
    }
}
