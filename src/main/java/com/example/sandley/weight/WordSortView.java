/*
 * Arranges child views left to right in rows, starting a new row whenever the next child would
 * pass the right padding, like a tag cloud. onMeasure and onLayout run the same wrapping loop over
 * the children, with onMeasure measuring each child first and onLayout placing them, so a change
 * to the wrap rule must be made in both. The side padding and the horizontal and vertical gaps
 * come from the view's styled attributes.
 */
package com.example.sandley.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.sandley.R;

// 自定义的一个流式布局 (类似TagsCloud的效果)
public class WordSortView extends ViewGroup {

    // 默认界面内左边间距:23，右边间距:23
    private int VIEW_PADDING_HOR = 23;
    // 标签之间的间距
    private int MARGIN_END = 10;
    // 标签之间的纵向间距
    private int MARGIN_BOTTOM = 10;

    public WordSortView(Context context) {
        this(context, null);
    }

    public WordSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the three spacing fields are always read from the
     * attributes.
     */
    public WordSortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WordSortView);
        // 边界间距
        float pad = ta.getDimension(2, 0);
        // 横向间距
        float marginEnd = ta.getDimension(1, 0);
        // 纵向间距
        float marginBottom = ta.getDimension(0, 0);

        this.VIEW_PADDING_HOR = (int) pad;
        this.MARGIN_END = (int) marginEnd;
        this.MARGIN_BOTTOM = (int) marginBottom;

        ta.recycle();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        // 当前 view 的宽度:
        final int width = r - l;
        int xPos = VIEW_PADDING_HOR;
        // Rows are counted from 1, so the first row has a top offset of zero.
        int yPos = 1;
        for (int index = 0; index < childCount; index++) {
            final View child = getChildAt(index);
            // 获取孩子的宽度与高度
            final int childW = child.getMeasuredWidth();
            final int childH = child.getMeasuredHeight();

            int rightScreen = xPos + childW;
            // Example: width 300, padding 23, gap 10, children 100 wide: the first spans 23–123
            // and the second 133–233, but the third would end at 343 > 277, so it wraps to 23–123
            // on row 2.
            if (rightScreen > (width - VIEW_PADDING_HOR)) {
                // 换行
                rightScreen = VIEW_PADDING_HOR + childW;
                yPos++;
            }

            // The top of row n is (n-1)*(MARGIN_BOTTOM+childH), using the current child's height,
            // so rows line up only when all children share one height.
            int bottomScreen = (yPos - 1) * (MARGIN_BOTTOM + childH) + childH;
            // 子view 布局
            child.layout(rightScreen - childW, bottomScreen - childH, rightScreen, bottomScreen);
            xPos = rightScreen + MARGIN_END;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int childCount = getChildCount();
        final int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = 0;
        int xPos = VIEW_PADDING_HOR;
        int yPos = 1;

        for (int index = 0; index < childCount; index++) {

            final View child = getChildAt(index);
            // A spec of 0 is UNSPECIFIED with size 0, so each child takes its preferred size
            // whatever this view's width is.
            child.measure(0, 0);
            // 获取孩子的宽度与高度
            final int childW = child.getMeasuredWidth();
            final int childH = child.getMeasuredHeight();

            int rightScreen = xPos + childW;
            if (rightScreen > (selfWidth - VIEW_PADDING_HOR)) {
                // 换行
                rightScreen = VIEW_PADDING_HOR + childW;
                yPos++;
            }

            // Height is rows times (child height plus vertical gap), taken from the last child;
            // with no children it stays 0.
            selfHeight = (childH + MARGIN_BOTTOM) * yPos;
            xPos = rightScreen + MARGIN_END;
        }
        setMeasuredDimension(selfWidth, selfHeight);
    }
}
