/*
 * Draws mCircleCount dots of 3 dp radius in a row centred in the view. Dots are spaced by
 * mCircleSpacing, one diameter unless set, with mCurrentIndex filled white and the rest grey. Page
 * selection sets the white dot, and scroll progress is ignored. After setCircleCount,
 * notifyDataSetChanged pulls the index back into range and remeasures.
 */
package com.welberex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one circle a page, the current one filled.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private int mCircleSpacing;
    private int mCircleCount;
    private int mCurrentIndex;

    public CircleNavigator(Context context) {
        super(context);
        mRadius = (int) (3 * context.getResources().getDisplayMetrics().density);
        mCircleSpacing = mRadius * 2;
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 4 dots of radius 6 with spacing 12 give 4*12 + 3*12 = 84 pixels plus padding.
        // Spacing counts only between dots.
        int width = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing + getPaddingLeft() + getPaddingRight();
        int height = mRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        // Starts at the first dot's centre, with the row centred in the actual width.
        float x = (getWidth() - contentWidth) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mCircleSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Keeps the index valid after the count shrinks. With zero circles it becomes 0, and
        // nothing is drawn.
        if (mCurrentIndex >= mCircleCount) {
            mCurrentIndex = Math.max(0, mCircleCount - 1);
        }
        requestLayout();
        invalidate();
    }
}
