/*
 * Measures and places children in left-to-right rows, starting a new row when the next child plus
 * its margins would pass the inner width. onMeasure adds up row heights to size the view. onLayout
 * repeats the same wrap test on the laid-out width and shifts each row by the gravity from
 * setGrivate, which asks for a new layout. Both passes skip GONE children and cast to
 * LinearLayout.LayoutParams to read margins.
 */
package com.welberex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * LinearLayout that lays its children out in rows and wraps to a new row when the next child
 * does not fit the width. setGrivate picks where each row sits: GRAVITY_LEFT (the default),
 * GRAVITY_RIGHT or GRAVITY_CENTER.
 */
public class WarpLinearLayout extends LinearLayout {

    public static final int GRAVITY_LEFT = 1;
    public static final int GRAVITY_RIGHT = 2;
    public static final int GRAVITY_CENTER = 3;

    /**
     * Any value other than GRAVITY_RIGHT or GRAVITY_CENTER lays rows out from the left.
     */
    private int mGravity = GRAVITY_LEFT;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGrivate(int gravity) {
        mGravity = gravity;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every visible child stays in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The child is measured against the full spec with nothing marked as used, so its size
            // does not depend on what is already in the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The rowWidth > 0 test puts a child wider than the limit on a row of its own instead
            // of leaving an empty row. Example with a limit of 300: widths 120, 120 and 100 give a
            // first row of 240, then 240 + 100 = 340 passes 300, so the third child opens a second
            // row.
            if (rowWidth > 0 && rowWidth + w > maxWidth) {
                totalHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // The loop adds a row's height only when the next row starts, so the last row is added
        // here.
        totalHeight += rowHeight;
        // usedWidth is the widest row, so a wrap_content view gets no wider than its rows need.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Collect one row, then place it.
            int rowWidth = 0;
            int rowHeight = 0;
            int end = start;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // Same break rule as onMeasure. A row always takes at least one child, so start
                // moves forward and the outer loop ends.
                if (rowWidth > 0 && rowWidth + w > maxWidth) {
                    break;
                }
                rowWidth += w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            int left = getPaddingLeft();
            if (mGravity == GRAVITY_RIGHT) {
                left += maxWidth - rowWidth;
            } else if (mGravity == GRAVITY_CENTER) {
                // Centering splits the leftover space, e.g. a 240-wide row in 300 starts 30 in
                // from the left padding.
                left += (maxWidth - rowWidth) / 2;
            }
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += rowHeight;
            start = end;
        }
    }
}
