/*
 * Covers the bill list with its month detail and invoice link, and the message centre reached from
 * the home badge. The bill title is built from the current date, so the expected month follows the
 * day the test runs. shown and rows read the message tabs. shown advances the pager's scroll by
 * hand, since the test does not draw the screen.
 */
package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.bill.BillActivity;
import com.example.sandley.view.my.bill.invoice.InvoiceActivity;
import com.example.sandley.view.my.message.MessageActivity;
import com.example.sandley.view.my.message.fragment.PayFragment;
import com.example.sandley.view.my.message.fragment.PreventionFragment;

import org.junit.Test;

import java.time.YearMonth;

public class MyBillMessageTest extends AppTest {

    private MainActivity myTab() {
        MainActivity main = logIn("20190001", "123456");
        click(main, R.id.ll_my);
        return main;
    }

    static void tapRow(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void billsByMonthOpenTheirDetailAndTheInvoice() {
        MainActivity main = myTab();
        click(main, R.id.ll_my_bill);
        BillActivity bill = next(main);
        RecyclerView months = bill.findViewById(R.id.rcy_bill);
        waitFor(() -> months.getChildCount() > 0);
        // The expected title is last month's bill, with a two-digit month. A run in January rolls
        // back to December of the year before, giving month 12; a run in February gives 01.
        YearMonth last = YearMonth.now().minusMonths(1);
        String title = String.format("%d年%02d月账单", last.getYear(), last.getMonthValue());
        assertTrue(screen(bill).contains("表号：20190001\n和平区\n"));
        assertTrue(screen(bill).contains(title + "\n金额\n账单金额：¥48.71\n"));

        // Tapping row 1 shows the detail panel inside the same activity and sets the title to that
        // month. Back restores the list and the screen's own title.
        tapRow(months, 1);
        waitFor(() -> bill.findViewById(R.id.ll_bill_detail).isShown());
        assertEquals(title, text(bill, R.id.tv_title));
        assertTrue(screen(bill).contains("第一阶梯\n用水量\n"));
        click(bill.findViewById(R.id.ll_bill_detail).findViewById(R.id.tv_invoice));
        assertTrue(next(bill) instanceof InvoiceActivity);

        click(bill, R.id.iv_back);
        assertEquals(View.VISIBLE, months.getVisibility());
        assertEquals("我的账单", text(bill, R.id.tv_title));
    }

    @Test
    public void theHomeBadgeCountsTheUnreadMessagesThatTheThreeTabsList() {
        MainActivity main = logIn("20190001", "123456");
        // The home badge shows 3 unread messages and is hidden as soon as the message screen is
        // opened.
        waitFor(() -> "3".equals(text(main, R.id.tv_message_num)));
        click(main, R.id.iv_message);
        assertEquals(View.GONE, main.findViewById(R.id.tv_message_num).getVisibility());
        MessageActivity messages = next(main);
        waitFor(() -> screen(messages).contains("系统将于5月20日凌晨升级维护\n2025-05-15\n您的账户已完成实名认证\n"));

        click(messages, R.id.ll_prevention);
        waitFor(() -> shown(messages, "本月用水量已接近第一阶梯上限"));
        // The prevention tab lists one message and the payment tab lists two.
        assertEquals(1, rows(messages, PreventionFragment.class));
        click(messages, R.id.ll_pay);
        waitFor(() -> shown(messages, "充值成功：充值卡50.00元"));
        assertEquals(2, rows(messages, PayFragment.class));
    }

    /** Whether the text is on screen, the pager's page turn going on as drawing would move it. */
    private static boolean shown(MessageActivity messages, String text) {
        ((ViewPager) messages.findViewById(R.id.view_page)).computeScroll();
        return screen(messages).contains(text);
    }

    private static int rows(MessageActivity messages, Class<?> tab) {
        for (Fragment fragment : messages.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                RecyclerView list = fragment.getView().findViewById(R.id.rcy);
                // Returns -1 when the tab has no view or no adapter yet, so a count assertion
                // fails instead of throwing.
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }
}
