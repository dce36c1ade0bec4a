package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.login.LoginActivity;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.MyFragment;
import com.example.sandley.view.my.de_coin_balance.DeCoinBalanceActivity;
import com.example.sandley.view.my.sign_in.SignInActivity;
import com.example.sandley.viewmodel.MyViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyAccountTest extends AppTest {

    private MainActivity myTab(String meter, String password) {
        MainActivity main = logIn(meter, password);
        click(main, R.id.ll_my);
        waitFor(() -> screen(main).contains("表号：" + meter));
        return main;
    }

    @Test
    public void theProfileHeaderAndTheOrderBadges() {
        MainActivity main = myTab("20190001", "123456");
        assertTrue(screen(main).contains("手机：13800000001"));
        assertTrue(screen(main).contains("¥86.50"));
        TextView toPay = main.findViewById(R.id.tv_to_be_paid);
        waitFor(() -> toPay.getVisibility() == View.VISIBLE);
        assertEquals("1", toPay.getText().toString());
        assertEquals("5", text(main, R.id.tv_refund));
    }

    @Test
    public void aNewAvatarFromTheCameraOrTheGalleryIsUploadedAndShown() throws IOException {
        MainActivity main = myTab("20190001", "123456");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MyViewModel profile = ViewModelProviders.of(myFragment(main)).get(MyViewModel.class);

        Intent camera = choosePhoto(main, 0);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(new File(output.getPath()));
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> output.getPath().equals(profile.getHeadPicBean().getValue()));
        comeBackTo(main);
        waitFor(() -> profile.getUserInFo().getValue().data.avatar.endsWith(server.uploads().keySet().iterator().next()));

        Intent gallery = choosePhoto(main, 1);
        File picked = picture(new File(main.getCacheDir(), "me.png"));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> picked.getPath().equals(profile.getHeadPicBean().getValue()));
        assertEquals(2, server.uploads().size());
    }

    /** Taps the avatar, then the dialog's item, and returns the picture request it starts. */
    private static Intent choosePhoto(MainActivity main, int item) {
        click(main, R.id.rl_head);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        shadowOf(main.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private static File picture(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void signingInEarnsCoinsThatTheBalanceAndTheLedgerShow() {
        MainActivity main = myTab("20190001", "123456");
        assertEquals("135", text(main, R.id.tv_balance));
        click(main, R.id.ll_sign_in);
        SignInActivity sign = next(main);
        waitFor(() -> text(sign, R.id.tv_sgin_in_prompt).contains("已连续签到3天"));
        click(sign, R.id.tv_sign_in);
        waitFor(() -> text(sign, R.id.tv_sign_complete).startsWith("签到完成,已获得"));
        assertEquals("签到完成", text(sign, R.id.tv_sign_in));
        assertTrue(text(sign, R.id.tv_sgin_in_prompt).contains("已连续签到4天"));
        click(sign, R.id.iv_back);
        returnResult(sign, main);
        waitFor(() -> !"135".equals(text(main, R.id.tv_balance)));
        String balance = text(main, R.id.tv_balance);

        click(main, R.id.ll_balance);
        DeCoinBalanceActivity coins = next(main);
        waitFor(() -> balance.equals(text(coins, R.id.tv_number)));
        waitFor(() -> screen(coins).contains("签到"));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.ll_sign_in);
        SignInActivity sign = next(main);
        waitFor(() -> text(sign, R.id.tv_sgin_in_prompt).length() > 0);
        click(sign, R.id.tv_sign_in);
        waitFor(() -> "签到完成".equals(text(sign, R.id.tv_sign_in)));
        click(sign, R.id.iv_back);

        click(main, R.id.ll_sign_in);
        SignInActivity again = next(main);
        waitFor(() -> again.findViewById(R.id.tv_sign_complete).getVisibility() == View.VISIBLE);
        click(again, R.id.tv_sign_in);
        assertEquals("不可重复签到", toast());
    }

    @Test
    public void logOutClearsTheUserAndOpensTheLogin() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.tv_out_login);
        assertTrue(main.isFinishing());
        assertNull(UserUtils.getInstance().getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    static MyFragment myFragment(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no my tab");
    }
}
