/*
 * Inflates the cut-edit item layout and gives callers its range slider, through which the cut
 * range is set and read.
 */
package com.tencent.qcloud.ugckit.component.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.qcloud.ugckit.databinding.UgckitItemEditViewBinding;

/**
 * The cut slider over the video's frames (the stand-in renderer draws no frames).
 */
public class VideoCutView extends RelativeLayout {
    private final UgckitItemEditViewBinding binding;

    public VideoCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UgckitItemEditViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Returns the slider from the inflated layout, the same object on each call.
     */
    public RangeSlider getRangeSlider() {
        return binding.rangeSlider;
    }
}
