/*
 * Drives the login screen and the main screen through the helpers of AppTest. The tests cover the
 * saved user and push alias after login, the saved-login shortcut, field checks, the password
 * reset, the tabs, and the return to login when the session ends.
 */
package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.login.LoginActivity;
import com.example.sandley.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

    @Test
    public void logInOpensTheMainScreenWithTheHomeTabsData() {
        MainActivity main = logIn("20190001", "123456");
        // Results arrive on network threads, so the screen text is polled instead of read once.
        waitFor(() -> screen(main).contains("欢迎您，张伟"));
        waitFor(() -> screen(main).contains("86.50"));
        assertEquals("20190001", UserUtils.getInstance().getUser().data.code);
        // The alias is stored in the jpush_alias preferences as jpush_pass_ followed by the login
        // code.
        assertEquals("jpush_pass_20190001", main.getSharedPreferences("jpush_alias", 0).getString("alias", null));
    }

    @Test
    public void aSavedLoginSkipsTheForm() {
        logIn("20190001", "123456");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a user saved by the earlier login, a new login screen finishes itself and starts
        // the main screen without showing the form.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCallAndAWrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login);
        // Empty fields are checked on the device, so the toast is asserted at once with no
        // waiting.
        assertEquals("请输入表号", toast());
        type(login, R.id.et_account, "20190001");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());

        type(login, R.id.et_password, "000000");
        click(login, R.id.tv_login);
        // A wrong password has to go to the server, so its reply is awaited.
        waitFor(() -> "密码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "20190001");
        click(login, R.id.tv_forget_password);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_forget).getVisibility());
        type(login, R.id.et_forget_mobile, "13800000001");
        click(login, R.id.tv_verification_code);
        // The code is read back once the server has recorded one for this mobile number, then
        // typed in as a user would.
        waitFor(() -> server.verifyCode("13800000001") != null);
        type(login, R.id.et_verification_code, server.verifyCode("13800000001"));
        type(login, R.id.et_new_password, "246810");
        click(login, R.id.tv_define);
        // A successful reset shows the login form again, and the new password is then accepted
        // there.
        waitFor(() -> login.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);

        type(login, R.id.et_password, "246810");
        click(login, R.id.tv_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void theTabsSwitchPagesAndTheBarTakesTheSkinsColour() {
        MainActivity main = logIn("20190001", "123456");
        ViewPager pager = main.findViewById(R.id.vp);
        int[] tabs = {R.id.ll_shopping, R.id.ll_service, R.id.ll_my, R.id.ll_home};
        // pages[i] is the pager index expected after clicking tabs[i]: the service tab shows page
        // 2, and home, clicked last, shows page 0.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            if (i == 0) {
                waitFor(() -> screen(main).contains("自制辣椒酱"));
            }
        }
        assertEquals(R.mipmap.home_select, shadowOf(((android.widget.ImageView) main.findViewById(R.id.iv_home)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor("#1565C0"), ((ColorDrawable) main.findViewById(R.id.ll_bottom).getBackground()).getColor());
    }

    @Test
    public void anExpiredSessionReturnsToLogin() {
        MainActivity main = logIn("20190001", "123456");
        waitFor(() -> screen(main).contains("欢迎您，张伟"));
        // Resetting the server after login leaves the app holding a session the server no longer
        // knows.
        server.reset();
        comeBackTo(main);
        // Coming back to the screen must finish it, open the login screen and clear the saved
        // user.
        waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserUtils.getInstance().getUser());
    }
}
