package com.welberex.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * ImageSpan with space on its left and right. verticalAlignment takes ImageSpan's ALIGN_BOTTOM /
 * ALIGN_BASELINE, or ALIGN_TEXT_CENTER to centre the image on the text line.
 */
public class MarginImageSpan extends ImageSpan {

    public static final int ALIGN_TEXT_CENTER = -100;

    private final int mMarginLeft;
    private final int mMarginRight;
    private final int mAlignment;

    public MarginImageSpan(@NonNull Drawable drawable, int verticalAlignment, int marginLeft, int marginRight) {
        super(drawable, verticalAlignment == ALIGN_TEXT_CENTER ? ALIGN_BOTTOM : verticalAlignment);
        mAlignment = verticalAlignment;
        mMarginLeft = marginLeft;
        mMarginRight = marginRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (mAlignment != ALIGN_TEXT_CENTER) {
            return mMarginLeft + super.getSize(paint, text, start, end, fm) + mMarginRight;
        }
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            int textHeight = textFm.descent - textFm.ascent;
            if (height > textHeight) {
                // Grow the line evenly above and below so the image fits centred.
                int extra = (height - textHeight) / 2;
                fm.ascent = textFm.ascent - extra;
                fm.descent = textFm.descent + (height - textHeight - extra);
            } else {
                fm.ascent = textFm.ascent;
                fm.descent = textFm.descent;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return mMarginLeft + drawable.getBounds().right + mMarginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        if (mAlignment != ALIGN_TEXT_CENTER) {
            super.draw(canvas, text, start, end, x + mMarginLeft, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int textCenter = y + (fm.descent + fm.ascent) / 2;
        int transY = textCenter - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x + mMarginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
