// Stand-in for SVGAPlayer's SVGAImageView: plays an SVGAVideoEntity for its length (frames / fps) and reports to its callback; the drawings are not rendered.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/** One run per startAnimation; stopAnimation ends it early. Either way the callback hears onFinished. */
public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        if (videoItem == null) return;
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            old.removeAllListeners();
            old.cancel();
        }
        int frames = videoItem.getFrames();
        // Each start plays the item once here, unlike the library, whose loops setting repeats it
        // without end at its default of 0.
        ValueAnimator run = ValueAnimator.ofInt(0, frames - 1);
        run.setInterpolator(new LinearInterpolator());
        run.setDuration(frames * 1000L / videoItem.getFPS());
        run.addUpdateListener(animation -> {
            if (callback != null) callback.onStep((int) animation.getAnimatedValue(), animation.getAnimatedFraction());
        });
        run.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) return;
                animator = null;
                if (callback != null) callback.onFinished();
            }
        });
        animator = run;
        run.start();
    }

    public void stopAnimation() {
        if (animator != null) animator.end();
    }
}
