/*
 * Draws the letters passed to setLetters top to bottom in equal-height cells, and maps touch
 * positions to cell indexes. mTouchedIndex is the only touch state. It picks the highlighted
 * letter and suppresses repeats, so the listener hears onLetterChange only when the finger enters
 * a new cell, then onTouchEnd on lift or cancel. With no letters the view draws nothing and
 * declines touches.
 */
package com.welberex.common.utils.selectbank.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical strip of index letters. Touching or sliding over it reports the letter under the
 * finger, and lifting the finger reports the end of the touch.
 */
public class FastIndexView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the view's own list, whose contents setLetters replaces. getLetters returns this live
     * list itself.
     */
    private final List<String> mLetters = new ArrayList<>();
    private OnLetterChangeListener mListener;
    /**
     * -1 while no touch is in progress; otherwise the index of the highlighted letter.
     */
    private int mTouchedIndex = -1;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        mLetters.clear();
        mLetters.addAll(letters);
        // The letter count sets the wanted height, so a new list needs a new measure as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public List<String> getLetters() {
        return mLetters;
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The wanted cell is the text line height plus 4 pixels, and the width is a W plus 12
        // pixels and padding. resolveSize lets the parent's spec override both.
        int cell = (int) Math.ceil(fm.descent - fm.ascent) + 4;
        int width = (int) Math.ceil(mPaint.measureText("W")) + getPaddingLeft() + getPaddingRight() + 12;
        int height = cell * mLetters.size() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.isEmpty()) {
            return;
        }
        // Drawing and touch both use the cell height from the actual height, not the measured
        // wish, so the letters spread over whatever height the layout gives.
        float cell = cellHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mTouchedIndex ? Color.parseColor("#FF4556") : Color.parseColor("#404040"));
            float centerY = getPaddingTop() + cell * i + cell / 2f;
            // drawText takes a baseline, so subtracting the ascent-descent midpoint centres the
            // glyphs vertically in the cell.
            canvas.drawText(mLetters.get(i), x, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: 10 letters in 200 pixels of content give 20-pixel cells, so y 45 below
                // the top padding is cell 2. Positions above or below the strip clamp to the first
                // or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                index = Math.max(0, Math.min(mLetters.size() - 1, index));
                // Only a change of cell redraws and notifies, so moving within one letter fires
                // nothing.
                if (index != mTouchedIndex) {
                    mTouchedIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onLetterChange(mLetters.get(index));
                    }
                }
                // Consuming the down is what keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the index lets the next down report its letter, even when it is the
                // same one as before.
                mTouchedIndex = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onTouchEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float cellHeight() {
        // Keeps the divisor at least 1; both callers already return on an empty list.
        int size = Math.max(1, mLetters.size());
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) size;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        void onTouchEnd();
    }
}
