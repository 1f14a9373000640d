/*
 * Runs a countdown by reposting a single Runnable every hundredth of the set time. Each run moves
 * the progress one step toward 100 or 0, redraws and calls the listener. start and stop only add
 * and remove that Runnable on the view's message queue, so progress persists between them and
 * start resumes from it. onDraw layers a filled inner circle, an outline, the TextView's own text
 * and the progress arc, in that order.
 */
package com.welberex.common.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Countdown ring around a text. start() runs the progress from its current value to the end
 * (0 to 100 for COUNT, 100 to 0 for COUNT_BACK) over the time set by setTimeMillis, reporting
 * each step to the listener with its what; stop() pauses it where it is.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    public enum ProgressType {
        /** From 0 up to 100. */
        COUNT,
        /** From 100 down to 0. */
        COUNT_BACK
    }

    /**
     * One Paint shared by every shape; onDraw sets style, colour and width before each use.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mInCircleColor = Color.TRANSPARENT;
    private int mOutLineColor = Color.BLACK;
    /**
     * Widths are in pixels, passed straight to setStrokeWidth.
     */
    private int mOutLineWidth = 2;
    private int mProgressColor = Color.BLUE;
    private int mProgressLineWidth = 8;
    /**
     * Time for a full run from 0 to 100; the default of 3000 ms gives steps of 30 ms.
     */
    private long mTimeMillis = 3000;
    private int mProgress = 0;
    /**
     * Sets only the direction that start runs in; the arc is drawn from the progress value either
     * way.
     */
    private ProgressType mProgressType = ProgressType.COUNT_BACK;
    private OnCountdownProgressListener mListener;
    /**
     * Passed back unchanged with every progress report, so one listener can tell several bars
     * apart.
     */
    private int mListenerWhat;

    private final Runnable mProgressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending copy so that only one step is queued at a time.
            removeCallbacks(this);
            boolean done;
            if (mProgressType == ProgressType.COUNT) {
                mProgress = Math.min(100, mProgress + 1);
                done = mProgress >= 100;
            } else {
                mProgress = Math.max(0, mProgress - 1);
                done = mProgress <= 0;
            }
            invalidate();
            if (mListener != null) {
                mListener.onProgress(mListenerWhat, mProgress);
            }
            // At the end no step is posted, so the run stops after the listener hears the final
            // value. If start is called with the progress already at its end, the listener hears
            // that value once and nothing more.
            if (!done) {
                postDelayed(this, stepMillis());
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setInCircleColor(int color) {
        mInCircleColor = color;
        invalidate();
    }

    public void setOutLineColor(int color) {
        mOutLineColor = color;
        invalidate();
    }

    public void setOutWidth(int width) {
        mOutLineWidth = width;
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setProgressLineWidth(int width) {
        mProgressLineWidth = width;
        invalidate();
    }

    /**
     * Time for the whole ring, 0 to 100.
     */
    public void setTimeMillis(long timeMillis) {
        mTimeMillis = timeMillis;
    }

    public void setProgressType(ProgressType progressType) {
        mProgressType = progressType;
        invalidate();
    }

    /**
     * 0 to 100.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        mListenerWhat = what;
        mListener = listener;
    }

    public void start() {
        removeCallbacks(mProgressChangeTask);
        post(mProgressChangeTask);
    }

    public void stop() {
        removeCallbacks(mProgressChangeTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending step keeps it from running and reposting after the view leaves the
        // window.
        stop();
        super.onDetachedFromWindow();
    }

    private long stepMillis() {
        // Integer division means times under 100 ms would give 0, so each step waits at least 1
        // ms.
        return Math.max(1, mTimeMillis / 100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the outline width so the stroke stays within the smaller side.
        float outRadius = size / 2f - mOutLineWidth / 2f;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mInCircleColor);
        canvas.drawCircle(cx, cy, outRadius, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mOutLineWidth);
        mPaint.setColor(mOutLineColor);
        canvas.drawCircle(cx, cy, outRadius, mPaint);

        // Text is drawn after both circles so the fill does not cover it, and before the arc,
        // which lies on top.
        super.onDraw(canvas);

        float half = mProgressLineWidth / 2f;
        // A square of the smaller side, centred and inset by half the arc width so the stroke fits
        // inside the view.
        mArcRect.set(cx - size / 2f + half, cy - size / 2f + half, cx + size / 2f - half, cy + size / 2f - half);
        mPaint.setStrokeWidth(mProgressLineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mProgressColor);
        // Sweeps 3.6 degrees per point of progress, clockwise from 12 o'clock: a progress of 25
        // gives 90 degrees.
        canvas.drawArc(mArcRect, -90, 360f * mProgress / 100f, false, mPaint);
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }
}
