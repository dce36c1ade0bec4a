/*
 * A ViewPager that ignores swipes by default and always switches pages without animation. The
 * noScroll flag decides whether touch events reach the pager's own handling.
 */
package com.example.sandley.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * True by default, so swiping between pages stays off until setNoScroll(false) is called.
     */
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    /*
    设置是否禁止滑动，true时禁止滑动
    */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false reports the touch as unhandled, so no drag starts on the pager.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting while scrolling is disabled lets child views keep their own touches.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);

    }
    /*
      viewpager中的方法，设置滑动到第几个
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // smoothScroll is ignored, so both overloads jump straight to the page whatever noScroll
        // is set to.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }


}
