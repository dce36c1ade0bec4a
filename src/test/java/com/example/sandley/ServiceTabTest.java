/*
 * Logs in, opens the service tab and follows one of its entries per test: the user manual,
 * feedback, about us or the service phone. Each test checks what the started screen shows or, for
 * feedback, what reached the test server. serviceTab takes the meter number and password, so the
 * account decides the content: 20190003 gets about-us text that 20190001 would not. Screens
 * started by a tap are taken with next, and waitFor holds until content that arrives
 * asynchronously is in place.
 */
package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.service.about_us.AboutUsActivity;
import com.example.sandley.view.service.opinion.OpinionActivity;
import com.example.sandley.view.service.user_manual.UserManualActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.State;

public class ServiceTabTest extends AppTest {

    /**
     * Logs in with the given meter number and password, then taps the tab's entry on the main
     * screen.
     */
    private MainActivity serviceTab(String meter, String password) {
        MainActivity main = logIn(meter, password);
        click(main, R.id.ll_service);
        return main;
    }

    @Test
    public void theUserManualListsTheEntriesForTheMeterTypeAndOpensOne() {
        MainActivity main = serviceTab("20190001", "123456");
        click(main, R.id.rl_user_manual);
        UserManualActivity manual = next(main);
        ListView list = manual.findViewById(R.id.lv_manual);
        // The manual list fills after its request answers, so the test waits for all three entries
        // before it reads the third.
        waitFor(() -> list.getCount() == 3);
        assertEquals("水表读数说明", list.getItemAtPosition(2));

        // Position 2 opens that entry in the web view of the same screen rather than a new screen,
        // and the title switches to the entry's name.
        list.performItemClick(null, 2, 2);
        WebView web = manual.findViewById(R.id.webview);
        waitFor(() -> web.getVisibility() == View.VISIBLE);
        assertEquals("水表读数说明", text(manual, R.id.tv_title));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("红色数字为小数部分"));

        // The first back press only leaves the article and shows the list again. Only the second
        // press finishes the screen.
        click(manual, R.id.iv_back);
        assertEquals(View.VISIBLE, manual.findViewById(R.id.smart_layout).getVisibility());
        click(manual, R.id.iv_back);
        assertTrue(manual.isFinishing());
    }

    @Test
    public void feedbackGoesOutWithItsPicture() throws IOException {
        MainActivity main = serviceTab("20190001", "123456");
        click(main, R.id.rl_message_suggestions);
        OpinionActivity opinion = next(main);
        // Storage permissions are granted first, so tapping the picture slot goes on to start a
        // picker.
        shadowOf(opinion.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(opinion, R.id.iv_pic_two);
        // The picker's request is answered as a gallery would answer it, with a file URI of a
        // small PNG in the cache. The slot's delete button then shows, proving the picture was
        // taken.
        Intent pick = shadowOf(opinion).getNextStartedActivityForResult().intent;
        shadowOf(opinion).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(opinion))));
        assertEquals(View.VISIBLE, opinion.findViewById(R.id.iv_delete_pic_two).getVisibility());

        type(opinion, R.id.et_content, "水压偏低");
        click(opinion, R.id.tv_define);
        waitFor(opinion::isFinishing);
        assertEquals("提交成功", toast());
        // server.feedbacks() holds what the app sent. The picture went out with the text.
        State.Feedback sent = server.feedbacks().get(0);
        assertEquals("水压偏低", sent.content);
        assertEquals(1, sent.pics.size());
    }

    @Test
    public void emptyFeedbackIsRefusedAndTextAloneIsSent() {
        MainActivity main = serviceTab("20190001", "123456");
        click(main, R.id.rl_message_suggestions);
        OpinionActivity opinion = next(main);
        // With nothing typed, submit is refused with a toast and no feedback reaches the server.
        // The screen stays open, so the same screen then sends text alone, with an empty picture
        // list.
        click(opinion, R.id.tv_define);
        assertEquals("请输入反馈内容", toast());
        assertTrue(server.feedbacks().isEmpty());

        type(opinion, R.id.et_content, "希望增加夜间客服");
        click(opinion, R.id.tv_define);
        waitFor(opinion::isFinishing);
        assertEquals("希望增加夜间客服", server.feedbacks().get(0).content);
        assertTrue(server.feedbacks().get(0).pics.isEmpty());
    }

    @Test
    public void aboutUsShowsTheTextForTheMeterType() {
        // This account's meter type selects the about-us text that holds 智慧电力.
        MainActivity main = serviceTab("20190003", "888888");
        click(main, R.id.rl_about_us);
        AboutUsActivity about = next(main);
        WebView web = about.findViewById(R.id.webview);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("智慧电力"));
        assertEquals("关于我们", text(about, R.id.tv_title));
    }

    @Test
    public void theServicePhoneOpensTheDialer() {
        MainActivity main = serviceTab("20190001", "123456");
        click(main, R.id.rl_service_mobile);
        // The service phone starts a dial intent with the tel: URI rather than placing a call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-00000000", dial.getData().toString());
    }

    /**
     * Writes a real 4x4 PNG so the feedback screen has an image file it can read and send.
     */
    private static File picture(Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), "feedback.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
