/*
 * Connects the six transition buttons of its inflated layout to one listener. Each button reports
 * its position plus one, so the first sends 1 and the sixth sends 6. Taps that arrive while no
 * listener is set are ignored.
 */
package com.tencent.qcloud.ugckit.module.picturetransition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tencent.qcloud.ugckit.databinding.UgckitPicTransitionLayoutBinding;

/**
 * The six transitions between pictures; a tap reports its type, 1 to 6.
 */
public class PictureTransitionLayout extends LinearLayout {
    private OnTransitionListener listener;

    public interface OnTransitionListener {
        void onTransition(int type);
    }

    public PictureTransitionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        UgckitPicTransitionLayoutBinding binding = UgckitPicTransitionLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        ImageButton[] buttons = {binding.transition1, binding.transition2, binding.transition3,
                binding.transition4, binding.transition5, binding.transition6};
        for (int i = 0; i < buttons.length; i++) {
            // A per-iteration copy, because the lambda needs an effectively final value and i
            // keeps changing.
            int type = i + 1;
            buttons[i].setOnClickListener(v -> {
                // The listener field is read at tap time, so it can be set before or after
                // construction.
                if (listener != null) listener.onTransition(type);
            });
        }
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        this.listener = listener;
    }
}
