/*
 * Seek bar that can draw its current progress value as text above the thumb, optionally with a
 * shadow. Styling is read once from attributes in init and stored in textPaint. onDraw draws the
 * normal bar first, then draws the number on top only when withText is set.
 */
package com.welberex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.welberex.common.R;

/**
 * 带数字的seekbar
 */
public class NumberSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {
    private final Paint textPaint = new Paint();
    private float textSize;
    private boolean withText = false;
    private int textColor = Color.BLACK;
    private int textMarginBottom = Color.BLACK;
    private boolean withTextShadow = false;
    private int textShadowColor = Color.BLACK;
    private float textShadowRadius = 0;
    private float textShadowOffsetX = 0;
    private float textShadowOffsetY = 0;

    public NumberSeekBar(Context context) {
        this(context, null);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberSeekBar);
        // Text and shadow attributes are read only when their flag is true; otherwise those fields
        // keep their initial values.
        withText = typedArray.getBoolean(R.styleable.NumberSeekBar_withText, false);
        if (withText) {
            // The fallback converts textSize, which is still 0 at this point, from dp, so a
            // missing text_size gives a 0 px text size.
            textSize = typedArray.getDimensionPixelSize(R.styleable.NumberSeekBar_text_size,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize,
                            context.getResources().getDisplayMetrics()));
            textColor = typedArray.getColor(R.styleable.NumberSeekBar_text_color, textColor);
            textMarginBottom = typedArray.getDimensionPixelSize(R.styleable.NumberSeekBar_textMarginBottom, 0);
        }

        withTextShadow = typedArray.getBoolean(R.styleable.NumberSeekBar_withTextShadow, false);
        if (withTextShadow) {
            textShadowColor = typedArray.getColor(R.styleable.NumberSeekBar_textShadowColor, textShadowColor);
            textShadowRadius = typedArray.getDimensionPixelSize(R.styleable.NumberSeekBar_textShadowRadius, 0);
            textShadowOffsetX = typedArray.getDimensionPixelOffset(R.styleable.NumberSeekBar_textShadowOffsetX, 0);
            textShadowOffsetY = typedArray.getDimensionPixelOffset(R.styleable.NumberSeekBar_textShadowOffsetY, 0);
        }

        typedArray.recycle();

        if (withText) {
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            // Centered alignment makes textX the middle of the number rather than its left edge.
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        if (withTextShadow) {
            // The shadow is set whenever withTextShadow is true, but it only appears if withText
            // also enables drawing.
            textPaint.setShadowLayer(textShadowRadius, textShadowOffsetX, textShadowOffsetY, textShadowColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (withText) {
            drawText(canvas);
        }

    }

    private void drawText(Canvas canvas) {
        int restoreCount = canvas.save();

        // The text baseline sits textMarginBottom pixels above the thumb's top edge, so the number
        // floats above the thumb.
        int top = getThumb().getBounds().top;

        //控件宽度 - 左右间隔
        int maxProgressWidth = getWidth() - getPaddingStart() - getPaddingEnd();

        //根据当前进度（占maxProgressWidth的百分比）在控件的x轴显示文字
        int textX = (int) (getPaddingStart() + (float) getProgress() / getMax() * maxProgressWidth);

        // The x position maps progress/max onto the padded width. With a 300 px width, 20 px
        // padding on each side and progress 25 of 100, textX = 20 + 0.25 × 260 = 85.
        canvas.drawText(String.valueOf(getProgress()), textX, top - textMarginBottom, textPaint);
        canvas.restoreToCount(restoreCount);
    }

}
