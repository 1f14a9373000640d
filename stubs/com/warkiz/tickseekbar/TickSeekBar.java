// Stand-in for TickSeekBar: a seek bar from 0 to max, set in code or dragged with a finger.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Progress is whole numbers from 0 to max. The listener hears every change: fromUser while a finger drags the
 * thumb (between onStartTrackingTouch and onStopTrackingTouch), not from user on setProgress.
 */
public class TickSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100;
    private int progress;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only View sees the attributes here: this stub reads none of the bar's own XML settings,
     * unlike TickSeekBar, which takes its max, progress, ticks and colours from them.
     */
    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = Math.max(0, max);
        if (progress > this.max) setProgress(progress, false);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void setProgress(int value, boolean fromUser) {
        value = (int) Math.max(0, Math.min(max, value));
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = value;
            params.progressFloat = value;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float thumbRadius() {
        return Math.min(getHeight() / 2f, 10 * getResources().getDisplayMetrics().density);
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (20 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through: the thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                float fraction = (event.getX() - getPaddingLeft() - thumbRadius()) / trackWidth();
                setProgress(Math.round(Math.max(0, Math.min(1, fraction)) * max), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Only the track, its filled part and the thumb are drawn; the stub shows no tick marks or
     * tick texts, which TickSeekBar can draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = thumbRadius();
        float y = getHeight() / 2f;
        float startX = getPaddingLeft() + radius;
        float thumbX = startX + (max == 0 ? 0 : progress / max) * trackWidth();
        paint.setStrokeWidth(Math.max(2, radius / 3));
        paint.setColor(0x66ffffff);
        canvas.drawLine(startX, y, startX + trackWidth(), y, paint);
        paint.setColor(0xffff4f44);
        canvas.drawLine(startX, y, thumbX, y, paint);
        paint.setColor(0xffffffff);
        canvas.drawCircle(thumbX, y, radius * 0.8f, paint);
    }
}
