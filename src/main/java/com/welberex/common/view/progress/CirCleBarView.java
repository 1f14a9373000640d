/*
 * Draws the ring from two values, progress and total, which setProgress and setTotalProgress store
 * and onDraw turns into an arc sweep and a percentage. Both setters use postInvalidate, so they
 * can be called from a background thread.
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
 * Download ring: a grey track with a red arc for progress out of the total, and the percentage in
 * the middle.
 */
public class CirCleBarView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Stays positive, since setTotalProgress rejects other values, which keeps the division in
     * onDraw defined.
     */
    private int mTotalProgress = 100;
    private int mProgress;

    public CirCleBarView(Context context) {
        this(context, null);
    }

    public CirCleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirCleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(4 * density);
        mTrackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(4 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#FF4556"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * density);
    }

    /**
     * The value that counts as complete; values of 0 or less are ignored.
     */
    public void setTotalProgress(int totalProgress) {
        if (totalProgress > 0) {
            mTotalProgress = totalProgress;
            postInvalidate();
        }
    }

    public void setProgress(int progress) {
        // Clamped against the total at the time of the call: with a total of 100, 150 is stored as
        // 100 and -5 as 0.
        mProgress = Math.max(0, Math.min(progress, mTotalProgress));
        postInvalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mArcPaint.getStrokeWidth();
        // Subtracting the stroke keeps the ring, which is centred on the oval's edge, inside the
        // view. In a 100 by 80 view with an 8 px stroke, the oval is 72 square at (14, 4).
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        float fraction = mProgress / (float) mTotalProgress;
        // Starts at 12 o'clock (-90 degrees) and sweeps clockwise by the progress fraction: 25 of
        // 100 is 90 degrees.
        canvas.drawArc(mOval, -90, 360 * fraction, false, mArcPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The percentage is truncated, so 2 of 3 shows 66%. The baseline is shifted by half of
        // ascent plus descent so the text sits vertically centred.
        canvas.drawText((int) (fraction * 100) + "%", getWidth() / 2f,
                getHeight() / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
