/*
 * A title bar inflated from its own layout; the kit screens set its text and click handlers
 * through these methods. The back text is fixed in the constructor and the next button starts
 * hidden, so a screen only gets that button by calling setNext.
 */
package com.tencent.qcloud.ugckit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.qcloud.ugckit.databinding.UgckitTitleBarLayoutBinding;

/**
 * The kit screens' title bar: back on the left, the title, an optional right text and an optional next
 * button.
 */
public class TitleBarLayout extends RelativeLayout {
    private final UgckitTitleBarLayoutBinding binding;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UgckitTitleBarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.pageTitleLeftText.setText("返回");
        binding.btnNext.setVisibility(GONE);
    }

    public void setTitle(String title) {
        binding.pageTitle.setText(title);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        binding.pageTitleLeftText.setOnClickListener(listener);
    }

    /**
     * Each call replaces both the text and the handler. The recorder relies on this to swap the
     * music label for the track name.
     */
    public void setRight(String text, OnClickListener listener) {
        binding.pageTitleRightText.setText(text);
        binding.pageTitleRightText.setOnClickListener(listener);
    }

    /**
     * The only place the next button is made visible; nothing here hides it again.
     */
    public void setNext(String text, OnClickListener listener) {
        binding.btnNext.setText(text);
        binding.btnNext.setVisibility(VISIBLE);
        binding.btnNext.setOnClickListener(listener);
    }
}
