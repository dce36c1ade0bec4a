package com.example.sandley;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.sandley.base.http.RequestShopUtils;
import com.example.sandley.base.http.RequestUtils;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.login.LoginActivity;
import com.example.sandley.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Runs the app under Robolectric against the backend stand-in on 127.0.0.1, the way a user drives it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;

    private final Map<Activity, Intent> startedWith = new HashMap<>();
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void pointTheAppAtTheBackend() {
        // as on a device: Retrofit then hands its callbacks to the main looper
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("sandley.api.url", server.apiUrl());
            System.setProperty("sandley.shop.url", server.shopUrl());
        }
        server.reset();
    }

    /** Lets the calls still under way answer, so that none reaches the next test's screens. */
    @After
    public void letTheCallsUnderWayAnswer() {
        callsAnswered();
    }

    /** Waits until every call under way has answered and the screens have taken the answers. */
    protected static void callsAnswered() {
        waitFor(() -> runningCalls(RequestUtils.class) + runningCalls(RequestShopUtils.class) == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int runningCalls(Class<?> requestUtils) {
        try {
            Field instance = requestUtils.getDeclaredField("instance");
            Field retrofit = requestUtils.getDeclaredField("retrofit");
            instance.setAccessible(true);
            retrofit.setAccessible(true);
            Object utils = instance.get(null);
            return utils == null ? 0 : ((OkHttpClient) ((Retrofit) retrofit.get(utils)).callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, its clock going on, until the condition holds; the network answers on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the screens open so far take their answers, logs out as the my tab does, opens the launcher, logs in through its form and returns the main screen it opens. */
    protected MainActivity logIn(String meter, String password) {
        callsAnswered();
        UserUtils.getInstance().clearUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, meter);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Creates and shows the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            Class<T> type = (Class<T>) from.getClassLoader().loadClass(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            T activity = controller.get();
            startedWith.put(activity, intent);
            controllers.put(activity, controller);
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result that a finished child screen set back to the screen that started it. */
    protected void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(startedWith.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen is turned: it is made anew and keeps its view models. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T turn(T activity) {
        ActivityController<T> controller = ((ActivityController<T>) controllers.get(activity)).recreate();
        T turned = controller.get();
        startedWith.put(turned, startedWith.get(activity));
        controllers.put(turned, controller);
        shadowOf(Looper.getMainLooper()).idle();
        return turned;
    }

    /** The user leaves the screen and comes back to it. */
    protected void comeBackTo(Activity activity) {
        controllers.get(activity).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown views under a view, one a line, also those scrolled out of sight. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out, false);
        return out.toString();
    }

    /** The text a user sees on the screen, one shown view a line. */
    protected static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out, true);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out, boolean onScreenOnly) {
        if (!view.isShown() || onScreenOnly && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, onScreenOnly);
            }
        }
    }
}
