// Stand-in for TextBannerView (com.superluo:textbannerview, which no registry serves): shows the given lines one at a time, turning to the next every few seconds.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Keeps one single-line, end-ellipsized TextView per string in a ViewFlipper that turns every
 * three seconds; setDatas rebuilds the lines and flips only when there are at least two.
 */
public class TextBannerView extends RelativeLayout {
    private static final int INTERVAL = 3000;
    private final ViewFlipper mFlipper;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFlipper = new ViewFlipper(context);
        mFlipper.setFlipInterval(INTERVAL);
        addView(mFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(List<String> datas) {
        mFlipper.stopFlipping();
        mFlipper.removeAllViews();
        for (String text : datas) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            mFlipper.addView(textView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (datas.size() > 1) {
            mFlipper.startFlipping();
        }
    }
}
