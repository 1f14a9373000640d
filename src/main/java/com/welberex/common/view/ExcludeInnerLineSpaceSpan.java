package com.welberex.common.view;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Makes each line exactly the given height (the text size), dropping the font's inner spacing
 * above and below the glyphs.
 */
public class ExcludeInnerLineSpaceSpan implements LineHeightSpan {

    private final int mHeight;

    public ExcludeInnerLineSpaceSpan(int height) {
        mHeight = height;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int originHeight = fm.descent - fm.ascent;
        if (originHeight <= 0) {
            return;
        }
        float ratio = mHeight * 1.0f / originHeight;
        fm.descent = Math.round(fm.descent * ratio);
        fm.ascent = fm.descent - mHeight;
    }
}
