package com.example.sandley;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.view.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Steps shared by the my tab's tests: open the tab, find a list row by its words, answer a dialog. */
public abstract class MyTabTest extends AppTest {

    /** Logs in as u1 (张伟) and opens the my tab. */
    protected MainActivity myTab() {
        MainActivity main = logIn("20190001", "123456");
        click(main, R.id.ll_my);
        return main;
    }

    /** Taps a view of the screen and shows the screen it opens. */
    protected <T extends Activity> T open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    /** The shown list row under root (a goods line under its order) that holds all the words; the list scrolls on until it shows. */
    protected static View row(View root, String... words) {
        View[] found = new View[1];
        waitFor(() -> {
            frame(root);
            found[0] = findRow(root, words);
            if (found[0] == null) {
                RecyclerView list = firstList(root);
                if (list != null) {
                    if (list.canScrollVertically(1)) {
                        list.scrollBy(0, list.getHeight() / 2);
                    } else {
                        list.scrollToPosition(0);
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static View row(Activity activity, String... words) {
        return row(activity.getWindow().getDecorView(), words);
    }

    /** The outermost row below view that holds the words. */
    private static View findRow(View view, String[] words) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!seen(child)) {
                    continue;
                }
                if (view instanceof RecyclerView && holds(texts(child), words)) {
                    return child;
                }
                View r = findRow(child, words);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static boolean holds(String text, String[] words) {
        for (String word : words) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static RecyclerView firstList(View view) {
        return find(view, RecyclerView.class);
    }

    /** The view with the id that is wholly on the screen (a pager holds one on each page). */
    protected static View shown(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        View[] found = new View[1];
        waitFor(() -> {
            frame(root);
            found[0] = findShown(root, id);
            return found[0] != null;
        });
        return found[0];
    }

    private static View findShown(View view, int id) {
        if (!seen(view)) {
            return null;
        }
        Rect rect = new Rect();
        if (view.getId() == id && view.getGlobalVisibleRect(rect) && rect.width() == view.getWidth()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View r = findShown(((ViewGroup) view).getChildAt(i), id);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Draws the screen once, as a device does each frame: a pager's page slides on as it is drawn. */
    protected static void frame(View view) {
        view.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** The user pulls the list under root down to reload it. */
    protected static void refresh(View root) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            frame(root);
        }
        SmartRefreshLayout layout = find(root, SmartRefreshLayout.class);
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        callsAnswered();
    }

    /** The user pulls the end of the list under root up to load its next page. */
    protected static void loadMore(View root) {
        SmartRefreshLayout layout = find(root, SmartRefreshLayout.class);
        RecyclerView list = find(layout, RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        callsAnswered();
    }

    protected static void refresh(Activity activity) {
        refresh(activity.getWindow().getDecorView());
    }

    /** The first shown view of a type under root. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (!seen(view)) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T r = find(((ViewGroup) view).getChildAt(i), type);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Whether the view is on the screen (a pager's other pages are not). */
    private static boolean seen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Taps a view inside a row. */
    protected static void click(View row, int id) {
        View view = row.findViewById(id);
        assertNotNull(view);
        click(view);
    }

    /** The dialog on top: its message, after which its button is tapped. */
    protected static String answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        String message = String.valueOf(shadowOf(dialog).getMessage());
        click(dialog.getButton(button));
        return message;
    }

    protected static final int OK = DialogInterface.BUTTON_POSITIVE;
}
