/*
 * Applies an ExcludeInnerLineSpaceSpan across the whole text before it is shown, sized from the
 * view's current text size. The text can come from the EText layout attribute at construction,
 * from a string resource, or from any CharSequence passed to setCustomText.
 */
package com.welberex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welberex.common.R;
import com.welberex.common.utils.Utils;

/**
 * 解决TextView上下文边距问题
 */
public class ETextView extends androidx.appcompat.widget.AppCompatTextView {
    public ETextView(Context context) {
        this(context, null);
    }

    public ETextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ETextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If EText is absent, getString returns null and setCustomText returns early, leaving the
        // text unchanged.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ETextView);
        String eText = typedArray.getString(R.styleable.ETextView_EText);
        typedArray.recycle();
        setCustomText(eText);
    }

    public void setCustomText(int resId) {
        setCustomText(Utils.getString(resId));
    }

    public void setCustomText(CharSequence text) {
        if (text == null) {
            return;
        }

        // The span receives the pixel size current at this call, truncated to int, so set the text
        // size before calling setCustomText.
        int textSize = (int) getTextSize();
        SpannableStringBuilder builder;
        if (text instanceof SpannableStringBuilder) {
            // A SpannableStringBuilder passed in is reused, so the span is added to the caller's
            // own object. Any other CharSequence is copied into a new builder, which keeps the
            // spans it already carries.
            builder = (SpannableStringBuilder) text;

            builder.setSpan(
                    new ExcludeInnerLineSpaceSpan(textSize),
                    0,
                    text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        } else {
            builder = new SpannableStringBuilder(text);
            builder.setSpan(
                    new ExcludeInnerLineSpaceSpan(textSize),
                    0,
                    text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        setText(builder);
    }
}
