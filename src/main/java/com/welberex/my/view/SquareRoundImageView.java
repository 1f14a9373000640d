/*
 * Measures the rounded image view's height under its width constraint, keeping the corner rounding
 * of its parent class.
 */
package com.welberex.my.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A rounded-corner image as tall as it is wide.
 */
public class SquareRoundImageView extends RoundedImageView {

    public SquareRoundImageView(Context context) {
        super(context);
    }

    public SquareRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height spec dropped: EXACTLY 300px wide measures 300×300 whatever height the layout asks
        // for.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
