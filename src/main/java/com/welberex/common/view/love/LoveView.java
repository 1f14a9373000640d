/*
 * Feeds every touch the layout itself receives into a GestureDetector, whose callbacks tell one
 * tap from two and report them to the EventClickListener. A double tap also adds an ImageView at
 * the touch point, animates it for 600 ms and removes it. Hearts from quick repeated double taps
 * overlap, and each removes itself.
 */
package com.welberex.common.view.love;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welberex.common.R;
import com.welberex.common.utils.DensityUtils;

/**
 * Root of a video page: a tap on the free area reports oneClick, a double tap draws a heart where
 * the finger was and reports doubleClick.
 */
public class LoveView extends RelativeLayout {

    private final GestureDetector mGestureDetector;
    private EventClickListener mListener;

    public LoveView(Context context) {
        this(context, null);
    }

    public LoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the layout receive the rest of the gesture;
                // returning false here would end the event stream, and no tap would be detected.
                return true;
            }

            // Fires only once the double-tap timeout passes with no second tap, so a double tap
            // never also reports oneClick.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.oneClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showLove(e.getX(), e.getY());
                if (mListener != null) {
                    mListener.doubleClick();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns the detector's result. Touches that children consume never get here, so a tap
        // over such a child is not reported.
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * A heart grows and fades out at (x, y), then is removed.
     */
    private void showLove(float x, float y) {
        int size = DensityUtils.dp2px(getContext(), 90);
        ImageView love = new ImageView(getContext());
        love.setImageResource(R.drawable.video_btn_like_s);
        LayoutParams params = new LayoutParams(size, size);
        // Centres the 90 dp square on x and puts its bottom edge at y. With a 270 px size and a
        // tap at (500, 800), the margins are 365 and 530.
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size;
        addView(love, params);
        AnimatorSet set = new AnimatorSet();
        // Scaling runs about the view's centre, the default pivot, while alpha falls to 0.
        set.playTogether(ObjectAnimator.ofFloat(love, "scaleX", 1f, 1.8f),
                ObjectAnimator.ofFloat(love, "scaleY", 1f, 1.8f),
                ObjectAnimator.ofFloat(love, "alpha", 1f, 0f));
        set.setDuration(600);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps finished hearts from piling up as children.
                removeView(love);
            }
        });
        set.start();
    }

    public void setEventOnClickListener(EventClickListener listener) {
        mListener = listener;
    }

    public interface EventClickListener {
        void oneClick();

        void doubleClick();
    }
}
