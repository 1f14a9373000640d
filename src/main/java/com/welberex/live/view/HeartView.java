/*
 * Spawns like-heart images inside a frame. Each addHeartView call adds an ImageView anchored at
 * the bottom centre and plays one two-second AnimatorSet on it: the heart rises by 80% of the
 * frame's height, drifts sideways by a random amount, fades out, and grows from 60% to full size.
 * Each heart removes itself when its set ends, so repeated calls keep several hearts in flight at
 * once.
 */
package com.welberex.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welberex.live.R;

import java.util.Random;

/**
 * The like hearts: each addHeartView() adds a heart at the bottom centre that floats up with a
 * sideways drift while it fades, and is removed at the end.
 */
public class HeartView extends FrameLayout {
    private static final long DURATION = 2000;
    private final Random mRandom = new Random();

    public HeartView(Context context) {
        this(context, null);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turned off so that a heart drifting past the frame's edge is still drawn and not cut
        // off.
        setClipChildren(false);
    }

    public void addHeartView() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.live_detail_liked_img);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Before layout getHeight() is 0, and the max(…, 1) clamp then gives a rise of -0.8 px. A
        // 1000 px tall frame gives -800 px.
        float rise = -Math.max(getHeight(), 1) * 0.8f;
        // nextFloat() - 0.5 lies in [-0.5, 0.5). On a 1080 px wide frame the drift therefore runs
        // from -324 px up to just under 324 px.
        float drift = (mRandom.nextFloat() - 0.5f) * Math.max(getWidth(), 1) * 0.6f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, TRANSLATION_Y, 0, rise),
                ObjectAnimator.ofFloat(heart, TRANSLATION_X, 0, drift),
                ObjectAnimator.ofFloat(heart, ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(heart, SCALE_X, 0.6f, 1f),
                ObjectAnimator.ofFloat(heart, SCALE_Y, 0.6f, 1f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the set is cancelled, so a cancelled heart is
                // removed as well.
                removeView(heart);
            }
        });
        set.start();
    }
}
