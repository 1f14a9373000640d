/*
 * Draws a ring-shaped progress bar: a faint full circle as the track, with a red arc on top whose
 * sweep is progress/max of 360 degrees, starting at the top. The setters clamp their values and
 * call postInvalidate, so they can be called from any thread. onDraw reads the values through the
 * synchronized getters. The paints and the oval are created once and reused on every frame.
 */
package com.welberex.common.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress around the reward icon: progress out of max, drawn clockwise from the top.
 */
public class RoundProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by onDraw so that drawing allocates nothing.
     */
    private final RectF mOval = new RectF();
    /**
     * setMax rejects values of 0 or less, so this stays at least 1 and the division in onDraw
     * never divides by zero.
     */
    private int mMax = 100;
    /**
     * Kept within 0..mMax by both setters.
     */
    private int mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the 3 dp stroke to pixels; at density 2 it is 6 px.
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(3 * density);
        mTrackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(3 * density);
        // Rounds only the two ends of the arc; the track is a closed circle and needs no cap.
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#FF3F3F"));
    }

    public synchronized int getMax() {
        return mMax;
    }

    /**
     * Values below 1 are ignored; progress is kept within the new maximum.
     */
    public synchronized void setMax(int max) {
        if (max > 0) {
            mMax = max;
            mProgress = Math.min(mProgress, mMax);
            postInvalidate();
        }
    }

    public synchronized int getProgress() {
        return mProgress;
    }

    public synchronized void setProgress(int progress) {
        // With max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mArcPaint.getStrokeWidth();
        // A stroke is centred on the oval's edge, so the full stroke width is taken off to keep
        // the ring inside the view; for a 100x80 view with a 6 px stroke, size is 74, left is 13
        // and top is 3.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        // A start of -90 degrees is the top. 360f makes the sweep float arithmetic, so 25 of 100
        // gives 90 degrees with no integer truncation.
        canvas.drawArc(mOval, -90, 360f * getProgress() / getMax(), false, mArcPaint);
    }
}
