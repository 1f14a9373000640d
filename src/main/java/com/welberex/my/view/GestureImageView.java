/*
 * Lets the user pinch to scale the whole view between 1x and 4x while plain taps still behave as
 * clicks. The ScaleGestureDetector is fed every touch event and updates scale. scale is applied to
 * the view through setScaleX and setScaleY.
 */
package com.welberex.my.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that pinches to zoom (1x to 4x); taps still reach its click listener.
 */
public class GestureImageView extends AppCompatImageView {

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new factor multiplies the running scale and is clamped to 1..4. For example,
                // 3.5 times 1.5 gives 5.25, stored as 4; 1.2 times 0.5 gives 0.6, stored as 1.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The detector sees every event; while a pinch is in progress the event is consumed here,
        // otherwise super handles it, so taps still reach the click listener.
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
