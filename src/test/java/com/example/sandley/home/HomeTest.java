package com.example.sandley.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sandley.AppTest;
import com.example.sandley.R;
import com.example.sandley.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's jobs: log in, wait for the dashboard, then tap through the screens.
 */
abstract class HomeTest extends AppTest {

    /** Logs in and waits until the home tab shows the meter's figures and its first calls have all answered. */
    protected MainActivity home(String meter, String password) {
        MainActivity main = logIn(meter, password);
        waitFor(() -> text(main, R.id.tv_balance).length() > 0);
        callsAnswered();
        return main;
    }

    /** Taps a view of the screen and shows the screen it opens. */
    protected <T extends Activity> T open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    /** Each row of the list as its shown texts, laid out as far as the list goes. */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    /** All the texts the screen shows, top to bottom, as if it were tall enough for all of them. */
    protected static String page(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        StringBuilder out = new StringBuilder();
        texts(root, out);
        return out.toString();
    }

    protected static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rcy);
    }

    protected static void waitForRows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() >= count);
    }

    protected static void clickRow(RecyclerView list, int position) {
        rows(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
