/*
 * Exercises the my tab of MainActivity end to end: the profile header and order badges, avatar
 * upload from camera or gallery, daily sign-in and the coin balance, logout, the two-step phone
 * change, the password change, and switching to a second meter. Each test logs in through myTab,
 * drives views by id and follows started activities with next and returnResult. It checks screen
 * text, toasts, the user held by UserUtils and what the test server recorded. choosePhoto and
 * picture answer the app's picture requests with a real file written to disk. myFragment finds the
 * tab's fragment so a test can read its view model.
 */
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.login.LoginActivity;
import com.example.sandley.view.main.MainActivity;
import com.example.sandley.view.my.MyFragment;
import com.example.sandley.view.my.de_coin_balance.DeCoinBalanceActivity;
import com.example.sandley.view.my.sign_in.SignInActivity;
import com.example.sandley.view.my.switch_account.SwitchAccountActivity;
import com.example.sandley.view.my.update_mobile.NewMobileActivity;
import com.example.sandley.view.my.update_mobile.UpdateMobileActivity;
import com.example.sandley.view.my.update_password.UpdatePasswordActivity;
import com.example.sandley.viewmodel.MyViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyAccountTest extends AppTest {

    /**
     * Logs in, opens the my tab and waits until the header shows the meter number, so callers
     * start with the profile already loaded.
     */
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
        // The to-pay badge is awaited rather than read at once, as it may not be set yet when the
        // header appears.
        waitFor(() -> "1".equals(toPay.getText().toString()));
        assertEquals(View.VISIBLE, toPay.getVisibility());
        assertEquals("5", text(main, R.id.tv_refund));
    }

    @Test
    public void aNewAvatarFromTheCameraOrTheGalleryIsUploadedAndShown() throws IOException {
        MainActivity main = myTab("20190001", "123456");
        // Storage and camera permissions are granted up front, since the avatar flow reads and
        // writes picture files and uses the camera.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // ViewModelProviders.of on the same fragment returns that fragment's own MyViewModel, so
        // the test watches the same LiveData the screen updates.
        MyViewModel profile = ViewModelProviders.of(myFragment(main)).get(MyViewModel.class);

        // Item 0 of the avatar dialog is the camera. Its request carries the output Uri in
        // EXTRA_OUTPUT. The test writes a picture to that path, then delivers RESULT_OK with no
        // data intent.
        Intent camera = choosePhoto(main, 0);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(new File(output.getPath()));
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        // The head picture LiveData holds the local path of the chosen file. The user info's
        // avatar must then end with the first key of server.uploads().
        waitFor(() -> output.getPath().equals(profile.getHeadPicBean().getValue()));
        comeBackTo(main);
        waitFor(() -> profile.getUserInFo().getValue().data.avatar.endsWith(server.uploads().keySet().iterator().next()));

        // Item 1 is the gallery. The picked file comes back as the result intent's data Uri, and
        // after both flows the server holds two uploads.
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
        // Idling the main looper lets the click handler run before the started activity is read.
        shadowOf(main.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /**
     * Creates the parent folders, then writes a 4 by 4 ARGB_8888 bitmap as PNG, so the path the
     * app reads holds a decodable image.
     */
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
        // The seeded balance is 135. After signing in, the test only requires the figure to
        // change, then reuses the new figure to check the balance screen.
        assertEquals("135", text(main, R.id.tv_balance));
        click(main, R.id.ll_sign_in);
        SignInActivity sign = next(main);
        // The seeded streak shown in the prompt is 3 days. After the tap, the button reads as
        // complete and the streak shows 4 days.
        waitFor(() -> text(sign, R.id.tv_sgin_in_prompt).contains("已连续签到3天"));
        click(sign, R.id.tv_sign_in);
        waitFor(() -> text(sign, R.id.tv_sign_complete).startsWith("签到完成,已获得"));
        assertEquals("签到完成", text(sign, R.id.tv_sign_in));
        assertTrue(text(sign, R.id.tv_sgin_in_prompt).contains("已连续签到4天"));
        click(sign, R.id.iv_back);
        // The sign-in screen's result is passed back to main, and the balance is then awaited
        // until it differs from 135.
        returnResult(sign, main);
        waitFor(() -> !"135".equals(text(main, R.id.tv_balance)));
        String balance = text(main, R.id.tv_balance);

        click(main, R.id.ll_balance);
        DeCoinBalanceActivity coins = next(main);
        waitFor(() -> balance.equals(text(coins, R.id.tv_number)));
        // The balance screen must show the new figure and list a sign-in entry in its ledger.
        waitFor(() -> screen(coins).contains("签到"));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.ll_sign_in);
        SignInActivity sign = next(main);
        // A non-empty prompt means the sign-in status has loaded, so the tap acts on a ready
        // screen.
        waitFor(() -> text(sign, R.id.tv_sgin_in_prompt).length() > 0);
        click(sign, R.id.tv_sign_in);
        waitFor(() -> "签到完成".equals(text(sign, R.id.tv_sign_in)));
        click(sign, R.id.iv_back);

        click(main, R.id.ll_sign_in);
        SignInActivity again = next(main);
        // Reopened on the same day, the completion view is already visible, and tapping sign-in
        // only yields the refusal toast.
        waitFor(() -> again.findViewById(R.id.tv_sign_complete).getVisibility() == View.VISIBLE);
        click(again, R.id.tv_sign_in);
        assertEquals("不可重复签到", toast());
    }

    @Test
    public void logOutClearsTheUserAndOpensTheLogin() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.tv_out_login);
        // Logout finishes main, clears UserUtils' user and starts LoginActivity. All three are
        // checked straight after the click, with no wait.
        assertTrue(main.isFinishing());
        assertNull(UserUtils.getInstance().getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePhoneNumberChangesInTwoStepsAndTheProfileShowsIt() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.ll_update_mobile);
        UpdateMobileActivity step1 = next(main);
        assertEquals("手机号: 13800000001", text(step1, R.id.tv_mobile));
        click(step1, R.id.tv_verification_code);
        // The code button switches to its 60-second countdown label on the tap itself, before any
        // server reply.
        assertEquals("60s后重新获取", text(step1, R.id.tv_verification_code));
        // The code exists only once the server has issued it, so the test waits for it before
        // typing it in.
        waitFor(() -> server.verifyCode("13800000001") != null);
        type(step1, R.id.et_verification_code, server.verifyCode("13800000001"));
        click(step1, R.id.tv_next);
        // Step 1 checks the code with the server before opening step 2, hence the wait for a
        // started activity.
        waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        NewMobileActivity step2 = next(step1);
        type(step2, R.id.et_new_mobile, "13911112222");
        click(step2, R.id.tv_verification_code);
        waitFor(() -> server.verifyCode("13911112222") != null);
        type(step2, R.id.et_verification_code, server.verifyCode("13911112222"));
        click(step2, R.id.tv_define);
        waitFor(step2::isFinishing);
        // Passing step 2's result to step 1 makes step 1 finish too. Step 1's result then goes to
        // main, whose header and UserUtils user both carry the new number.
        returnResult(step2, step1);
        assertTrue(step1.isFinishing());
        returnResult(step1, main);
        waitFor(() -> screen(main).contains("手机：13911112222"));
        assertEquals("13911112222", UserUtils.getInstance().getUser().data.mobile);
    }

    @Test
    public void thePhoneStepsRefuseEmptyFieldsAndAWrongCode() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.ll_update_mobile);
        UpdateMobileActivity step1 = next(main);
        click(step1, R.id.tv_next);
        assertEquals("验证码不能为空", toast());
        // A wrong code passes the empty check but is refused afterwards: the toast changes and no
        // next step starts.
        type(step1, R.id.et_verification_code, "000000");
        click(step1, R.id.tv_next);
        waitFor(() -> !"验证码不能为空".equals(toast()));
        assertNull(shadowOf(step1).getNextStartedActivity());

        click(step1, R.id.tv_verification_code);
        TextView button = step1.findViewById(R.id.tv_verification_code);
        assertTrue(!button.isEnabled());
        // Advancing the looper 61 seconds runs the whole 60-second countdown, after which the
        // button is enabled again with its retry label.
        shadowOf(step1.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals("重新获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        // Step 2 is built on its own here only to check its field checks. The phone number is
        // checked before the code for both buttons.
        NewMobileActivity step2 = org.robolectric.Robolectric.buildActivity(NewMobileActivity.class).setup().get();
        click(step2, R.id.tv_verification_code);
        assertEquals("手机号不能为空", toast());
        click(step2, R.id.tv_define);
        assertEquals("手机号不能为空", toast());
        type(step2, R.id.et_new_mobile, "13911112222");
        click(step2, R.id.tv_define);
        assertEquals("验证码不能是空", toast());
    }

    @Test
    public void aNewPasswordClosesEveryScreenAndLogsIn() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.ll_update_password);
        UpdatePasswordActivity change = next(main);
        click(change, R.id.tv_verification_code);
        waitFor(() -> server.verifyCode("13800000001") != null);
        type(change, R.id.et_new_password, "778899");
        type(change, R.id.et_verification_code, server.verifyCode("13800000001"));
        click(change, R.id.tv_define);
        waitFor(change::isFinishing);
        // A successful change finishes both the change screen and main and clears the stored user.
        // The login screen it starts then accepts the new password.
        assertTrue(main.isFinishing());
        assertNull(UserUtils.getInstance().getUser());
        LoginActivity login = next(change);
        type(login, R.id.et_account, "20190001");
        type(login, R.id.et_password, "778899");
        click(login, R.id.tv_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void thePasswordChangeRefusesEmptyFields() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.ll_update_password);
        UpdatePasswordActivity change = next(main);
        // The checks run password first, then code. A wrong code gets past both, but the screen
        // stays open.
        click(change, R.id.tv_define);
        assertEquals("密码不能为空", toast());
        type(change, R.id.et_new_password, "778899");
        click(change, R.id.tv_define);
        assertEquals("验证码不能为空", toast());
        type(change, R.id.et_verification_code, "000000");
        click(change, R.id.tv_define);
        waitFor(() -> !"验证码不能为空".equals(toast()));
        assertTrue(!change.isFinishing());
    }

    @Test
    public void switchingToTheGasMeterRestartsTheAppWithItsSkin() {
        MainActivity main = myTab("20190001", "123456");
        click(main, R.id.ll_switch_account);
        SwitchAccountActivity accounts = next(main);
        RecyclerView rcy = accounts.findViewById(R.id.rcy);
        // The account list has two rows. Tapping row 0 starts nothing, while row 1 switches the
        // user to meter 20190002 and starts a new MainActivity.
        waitFor(() -> rcy.getChildCount() == 2);
        click(rcy.findViewHolderForAdapterPosition(0).itemView);
        assertNull(shadowOf(accounts).getNextStartedActivity());
        click(rcy.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> shadowOf(accounts).peekNextStartedActivity() != null);
        MainActivity gas = next(accounts);
        assertEquals("20190002", UserUtils.getInstance().getUser().data.code);
        // The new main's bottom bar takes the gas meter's colour, read from its ColorDrawable
        // background.
        assertEquals(Color.parseColor("#D84315"), ((ColorDrawable) gas.findViewById(R.id.ll_bottom).getBackground()).getColor());
        click(gas, R.id.ll_my);
        waitFor(() -> screen(gas).contains("表号：20190002"));
    }

    /**
     * Returns the first MyFragment among main's fragments, and fails the test if the tab has not
     * been created.
     */
    static MyFragment myFragment(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no my tab");
    }
}
