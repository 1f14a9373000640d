/*
 * Two SeekBars stacked vertically share one change listener. When one bar crosses the other, the
 * listener moves the other bar to keep start <= end, then reports both progress values. setRange
 * sets both maxima, then the start, then the end, and each of these steps can fire the listener.
 */
package com.tencent.qcloud.ugckit.component.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Chooses a range [start, end] of 0..max (ms) with two thumbs; a thumb moved past the other one takes it
 * along.
 */
public class RangeSlider extends LinearLayout {
    private final SeekBar startBar;
    private final SeekBar endBar;
    private OnRangeChangeListener listener;

    public interface OnRangeChangeListener {
        void onRangeChanged(long start, long end);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        addView(startBar);
        addView(endBar);
        SeekBar.OnSeekBarChangeListener changed = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Moving the other bar fires this listener again for that bar; its check then
                // passes, so the chain stops after one nested call. For example, dragging start to
                // 70 with end at 50 moves end to 70, and [70, 70] is reported twice.
                if (bar == startBar && progress > endBar.getProgress()) endBar.setProgress(progress);
                if (bar == endBar && progress < startBar.getProgress()) startBar.setProgress(progress);
                if (listener != null) listener.onRangeChanged(startBar.getProgress(), endBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        startBar.setOnSeekBarChangeListener(changed);
        endBar.setOnSeekBarChangeListener(changed);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    public void setRange(int max, int start, int end) {
        startBar.setMax(max);
        endBar.setMax(max);
        // Start is set before end. If start > end is passed, setting end pulls start down with it:
        // (100, 40, 20) ends as [20, 20].
        startBar.setProgress(start);
        endBar.setProgress(end);
    }
}
