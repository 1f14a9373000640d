/*
 * Replaces the typeface set through the attributes or theme with one of two fonts from
 * TypefaceUtil, chosen by whether that typeface was bold.
 */
package com.welberex.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welberex.common.utils.TypefaceUtil;

/**
 * TextView in the app's number font (Barlow, from TypefaceUtil): SemiBold when the text style is
 * bold, Medium otherwise.
 */
public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout editor preview skips TypefaceUtil and keeps the typeface from the attributes.
        if (!isInEditMode()) {
            Typeface current = getTypeface();
            // Read after super has applied the text style from the attributes.
            boolean bold = current != null && current.isBold();
            setTypeface(bold ? TypefaceUtil.getBoldTypeface() : TypefaceUtil.getTypeface());
        }
    }
}
