/*
 * Badge text view that shows a count capped at 99 and hides itself when the count is not positive.
 */
package com.welberex.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class MyBadgeView extends AppCompatTextView {
    public MyBadgeView(Context context) {
        this(context, null);
    }

    public MyBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNum(int num) {
        // Counts above 99 display as 99, e.g. 150 shows 99.
        if (num > 99) {
            num = 99;
        }
        setText(String.valueOf(num));
        // Zero or a negative count still sets the text, but INVISIBLE keeps the badge's layout
        // space.
        if (num <= 0) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }
}
