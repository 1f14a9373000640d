/*
 * A text view that cuts its text to a maximum pixel width, adding "..." when needed. The width,
 * the initial text and a flag that forces the normal default typeface all come from XML
 * attributes.
 */
package com.welberex.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.welberex.common.R;
import com.welberex.common.utils.Utils;

public class MaxWidthTextView extends AppCompatTextView {

    private float mMaxWidth;

    public MaxWidthTextView(Context context) {
        this(context, null);
    }

    public MaxWidthTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthTextView);
        // Without the attribute the limit is Integer.MAX_VALUE, so text is never cut.
        mMaxWidth = ta.getDimension(R.styleable.MaxWidthTextView_max_width, Integer.MAX_VALUE);
        String customText = ta.getString(R.styleable.MaxWidthTextView_mText);
        boolean typeface = ta.getBoolean(R.styleable.MaxWidthTextView_typeface, false);
        ta.recycle();
        // Runs only after mMaxWidth is read, since setCustomText measures against it.
        setCustomText(customText);
        if (typeface) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setCustomText(String text) {
        if (TextUtils.isEmpty(text)) {
            setText("");
        } else {
            int n = text.length();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // The measuring Paint copies only this view's text size.
            paint.setTextSize(getTextSize());
            float add = paint.measureText(text);
            if (add <= mMaxWidth) {
                setText(text);
            } else {
                // 逐字缩短并加省略号，直到宽度不超过最大宽度
                for (int i = n - 1; i >= 0; i--) {
                    // Skips a cut that would split a surrogate pair, so an emoji is never halved.
                    if (i > 0 && Character.isHighSurrogate(text.charAt(i - 1))) continue;
                    String temp = text.substring(0, i) + "...";
                    float len = paint.measureText(temp);
                    if (len <= mMaxWidth) {
                        setText(temp);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Resolves the string resource and applies the same width cut.
     */
    public void setCustomText(@StringRes int resId) {
        setCustomText(Utils.getString(resId));
    }
}
