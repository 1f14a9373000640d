/*
 * Stacks three full-size ImageViews: the pulse ring at the back, a fixed ring, and the avatar on
 * top, inset by 3 dp so the fixed ring shows around it. No images are set here; the getters expose
 * the three views. setEnablePlay cancels any running pulse and, when enabled, starts a new endless
 * scale-and-fade on the back ring. Detaching from the window cancels the pulse.
 */
package com.welberex.common.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An avatar inside a ring; while its owner is live (setEnablePlay(true)) a second ring pulses
 * outwards behind it.
 */
public class AnimationImageView extends FrameLayout {

    private final ImageView mAnimatorCircleView;
    private final ImageView mCircleView;
    private final ImageView mImageView;
    private AnimatorSet mAnimator;

    public AnimationImageView(Context context) {
        this(context, null);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAnimatorCircleView = new ImageView(context);
        mCircleView = new ImageView(context);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // addView order is drawing order, so later children draw on top of earlier ones.
        addView(mAnimatorCircleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mCircleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // 3 dp in pixels, for example 9 pixels at density 3.
        int ring = (int) (3 * getResources().getDisplayMetrics().density);
        imageParams.setMargins(ring, ring, ring, ring);
        addView(mImageView, imageParams);
        // Hidden until setEnablePlay(true) is called.
        mAnimatorCircleView.setVisibility(INVISIBLE);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public ImageView getCircleView() {
        return mCircleView;
    }

    public ImageView getAnimatorCircleView() {
        return mAnimatorCircleView;
    }

    public void setEnablePlay(boolean enable) {
        // Cancelling first means repeated calls never leave two animations running on the same
        // view.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mAnimatorCircleView.setVisibility(enable ? VISIBLE : INVISIBLE);
        if (enable) {
            // Each cycle grows the ring from 1 to 1.3 times its size while fading it from opaque
            // to clear, then restarts from the start values.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mAnimatorCircleView, "scaleX", 1f, 1.3f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mAnimatorCircleView, "scaleY", 1f, 1.3f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimatorCircleView, "alpha", 1f, 0f);
            for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY, alpha}) {
                // The repeat count is set on each child animator, since AnimatorSet has no repeat
                // of its own. The set's 1000 ms duration replaces each child's.
                animator.setRepeatCount(ValueAnimator.INFINITE);
            }
            mAnimator = new AnimatorSet();
            mAnimator.playTogether(scaleX, scaleY, alpha);
            mAnimator.setDuration(1000);
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animation once the view leaves the window. mAnimator is kept, so a
        // later setEnablePlay cancels it before starting anew.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }
}
