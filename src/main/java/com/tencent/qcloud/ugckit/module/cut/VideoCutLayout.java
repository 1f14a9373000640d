/*
 * Wraps the cut kit's range slider, hides its rotate button, and keeps the chosen start and end
 * along with a label of their difference in seconds. setVideoDuration seeds the slider and the
 * label. After that, each range change the slider reports goes through show, which updates both
 * fields and the label.
 */
package com.tencent.qcloud.ugckit.module.cut;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.qcloud.ugckit.component.slider.RangeSlider;
import com.tencent.qcloud.ugckit.databinding.UgckitVideoCutKitBinding;

import java.util.Locale;

/**
 * The cut bar: the range slider over the whole video and the length of the chosen range.
 */
public class VideoCutLayout extends RelativeLayout {
    private final UgckitVideoCutKitBinding binding;
    /**
     * start and end are read back by getStartTime and getEndTime. Both are 0 until
     * setVideoDuration runs or the slider reports a change.
     */
    private long start;
    private long end;

    public VideoCutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UgckitVideoCutKitBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivRotate.setVisibility(GONE);
        // Slider changes go straight to show, so the stored range always matches what the label
        // says.
        getRangeSlider().setOnRangeChangeListener(this::show);
    }

    /** Offers 0..duration, first choosing the start up to maxDuration. */
    public void setVideoDuration(long duration, long maxDuration) {
        // Durations are cast to int for the slider. For example, duration 30000 and maxDuration
        // 15000 give setRange(30000, 0, 15000).
        getRangeSlider().setRange((int) duration, 0, (int) Math.min(duration, maxDuration));
        show(0, Math.min(duration, maxDuration));
    }

    private void show(long start, long end) {
        this.start = start;
        this.end = end;
        // The label treats the values as milliseconds. For example, start 2000 and end 9500 show
        // 7.5.
        binding.tvChooseDuration.setText(String.format(Locale.ROOT, "已选取%.1f秒", (end - start) / 1000f));
    }

    public RangeSlider getRangeSlider() {
        return binding.videoEditView.getRangeSlider();
    }

    public long getStartTime() {
        return start;
    }

    public long getEndTime() {
        return end;
    }
}
