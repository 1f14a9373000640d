/*
 * Draws three rounded bars whose heights change on a fixed timer, giving a bouncing-bar animation.
 * While the view is attached, a runnable that reposts itself invalidates the view every INTERVAL
 * ms. Each onDraw advances mStartIndex to the next row of PERCENT_ARRAY and draws the bars from
 * that row. The bar width, corner radius and height it uses are set in onSizeChanged.
 */
package com.welberex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welberex.common.R;

import java.util.Random;

/**
 * 直播中跳动的三根柱状动画
 */
public class LiveView extends View {
    /**
     * 每个item高度占比
     */
    private final static float[][] PERCENT_ARRAY = {
            {0.5f, 0.25f, 0},
            {0.25f, 0, 0.5f},
            {0, 0.25f, 0.5f},
            {0.3f, 0.6f, 0.3f}
    };
    /**
     * 间隔
     */
    private final static int INTERVAL = 200;

    private final Paint mPaint;

    /**
     * 帧数
     */
    private final int mIntervalSize;

    /**
     * item 宽度
     */
    private float mItemWidth;

    /**
     * 圆角半径
     */
    private float mItemRadius;

    /**
     * item 高度
     */
    private float mItemHeight;

    /**
     * item 开始索引
     */
    private int mStartIndex;
    private int color = Color.WHITE;

    public LiveView(Context context) {
        this(context, null);
    }

    public LiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveView);
        color = typedArray.getColor(R.styleable.LiveView_dbz_color, color);
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        // There are four frames. The random start of 0 to 2 only changes which frame appears
        // first, because onDraw increments the index before reading it.
        mIntervalSize = PERCENT_ARRAY.length;
        mStartIndex = new Random().nextInt(3);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            // Reposting this same runnable keeps the loop going until onDetachedFromWindow removes
            // it.
            postDelayed(this, INTERVAL);
        }
    };

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int widthSize = w - getPaddingStart() - getPaddingEnd();
        int heightSize = h - getPaddingTop() - getPaddingBottom();

        // The padded width is split into five equal slots, with bars in slots 0, 2 and 4 and gaps
        // in slots 1 and 3. For a 50 px content width each bar is 10 px wide, spanning x 0–10,
        // 20–30 and 40–50, with a 5 px radius that fully rounds the ends.
        mItemWidth = (float) widthSize / 5;
        mItemHeight = heightSize;
        mItemRadius = mItemWidth * 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every draw advances one frame, including draws triggered by setColor or by layout, not
        // only those from the timer.
        mStartIndex = (mStartIndex + 1) % mIntervalSize;
        float[] item = PERCENT_ARRAY[mStartIndex];

        float start = getPaddingStart();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float left = start + 0;
        float right = left + mItemWidth;
        // Each bar's top is pushed down by its fraction of the content height, while its bottom
        // stays at the bottom padding. With a 40 px height, 0.25 gives a 30 px bar and 0 gives a
        // full 40 px bar.
        canvas.drawRoundRect(
                left,
                top + item[0] * mItemHeight,
                right,
                bottom,
                mItemRadius,
                mItemRadius,
                mPaint);

        left = start + 2 * mItemWidth;
        right = left + mItemWidth;
        canvas.drawRoundRect(
                left,
                top + item[1] * mItemHeight,
                right,
                bottom,
                mItemRadius,
                mItemRadius,
                mPaint);

        left = start + 4 * mItemWidth;
        right = left + mItemWidth;
        canvas.drawRoundRect(
                left,
                top + item[2] * mItemHeight,
                right,
                bottom,
                mItemRadius,
                mItemRadius,
                mPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(runnable, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(runnable);
    }

    public void setColor(int color) {
        this.color = color;
        mPaint.setColor(color);
        invalidate();
    }
}
