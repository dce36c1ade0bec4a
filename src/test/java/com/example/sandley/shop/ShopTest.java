package com.example.sandley.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.AppTest;
import com.example.sandley.R;
import com.example.sandley.view.main.MainActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The shop tab as a user reaches it on a phone of today's size, and the texts its lists show, scrolled into
 * sight or not.
 */
@Config(qualifiers = "w360dp-h780dp")
abstract class ShopTest extends AppTest {

    /** Logs in and opens the shop tab once its three sections have loaded. */
    protected MainActivity shopTab(String meter, String password) {
        MainActivity main = logIn(meter, password);
        // a second log-in in a test leaves the first user's saved-login start behind
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        click(main, R.id.ll_shopping);
        waitFor(() -> loaded(main, R.id.rl_family, R.id.rcy_family_shopping)
                && loaded(main, R.id.rl_enterprise, R.id.rcy_enterprise_shopping)
                && texts(main.findViewById(R.id.rcy_exclusive_shopping)).length() > 0);
        return main;
    }

    /** Whether a section of the front page shows its goods, or was hidden for having none. */
    private static boolean loaded(MainActivity main, int section, int list) {
        return main.findViewById(section).getVisibility() == View.GONE || texts(main.findViewById(list)).length() > 0;
    }

    /** The texts of the shown views under the screen, one a line, also those scrolled out of sight. */
    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Lets a frame pass, so that lists lay out what their adapters changed. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The resource the image view shows. */
    protected static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The shown view whose text contains the given one. */
    protected static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user pulls the list up at its end, asking for the next page. */
    protected static void pullUp(Activity activity) {
        SmartRefreshLayout layout = activity.findViewById(R.id.smart_layout);
        ((OnLoadMoreListener) listener(layout, "mLoadMoreListener")).onLoadMore(layout);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user pulls the list down, asking for it afresh. */
    protected static void pullDown(Activity activity) {
        SmartRefreshLayout layout = activity.findViewById(R.id.smart_layout);
        ((OnRefreshListener) listener(layout, "mRefreshListener")).onRefresh(layout);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object listener(SmartRefreshLayout layout, String name) {
        try {
            Field listener = SmartRefreshLayout.class.getDeclaredField(name);
            listener.setAccessible(true);
            return listener.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the list row that shows the text. */
    protected static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    protected static void tapRow(View root, String text) {
        click(row(root, text));
    }

    /** The innermost list row that shows the text, once it has loaded; a list is scrolled through till it shows. */
    protected static View row(View root, String text) {
        View[] view = new View[1];
        try {
            waitFor(() -> {
                frame();
                view[0] = find(root, text);
                for (int i = 0; view[0] == null && root instanceof RecyclerView && i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
                    ((RecyclerView) root).scrollToPosition(i);
                    frame();
                    view[0] = find(root, text);
                }
                return view[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no row shows " + text);
        }
        return row(view[0]);
    }

    /** The list row that holds the view. */
    protected static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
