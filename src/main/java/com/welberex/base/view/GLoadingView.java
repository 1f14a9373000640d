/*
 * Draws a white arc sweeping 270 degrees, inset by its stroke width, and while running moves its
 * start 10 degrees each frame. Each onDraw schedules the next one while mRunning is true. start
 * therefore needs only one invalidate to begin the loop, and stop ends it at the next draw.
 */
package com.welberex.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc shown while a pull-down refresh loads; start() turns it, stop() halts it.
 */
public class GLoadingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mAngle;
    private boolean mRunning;

    public GLoadingView(Context context) {
        this(context, null);
    }

    public GLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        // The 3dp stroke is converted to pixels for the current screen density.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
    }

    public void start() {
        mRunning = true;
        // Without this call a stopped view would not draw again until something else invalidated
        // it.
        invalidate();
    }

    public void stop() {
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the full stroke width keeps the outer half of the stroke inside the view
        // bounds.
        float inset = mPaint.getStrokeWidth();
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mRect, mAngle, 270, false, mPaint);
        if (mRunning) {
            // For example, 355 plus 10 wraps around to 5.
            mAngle = (mAngle + 10) % 360;
            // Asks for the next draw on the next animation frame, which keeps the arc turning.
            postInvalidateOnAnimation();
        }
    }
}
