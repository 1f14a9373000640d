/*
 * Lucky draw prize popup: setTitle and setImageUrl store values that build pushes to titleTv and,
 * through Glide, to showLuckyIv, with default_img80 shown while loading or on failure. The back
 * and get texts forward taps to separate listeners, OnBackListener and OnAgainListener, and
 * neither button calls delayDismiss.
 */
package com.welberex.task.popup;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupWinAwardLuckyBinding;

public class WinAwardLuckyPopup extends BasePopup<PopupWinAwardLuckyBinding> {

    /**
     * Holds the back callback despite its name; backTv fires it.
     */
    private OnBackListener onItemListener;
    private OnAgainListener onAgainListener;
    private String imageUrl;
    private String title;

    public WinAwardLuckyPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_win_award_lucky;
    }

    @Override
    protected void initPopup() {
        binding.backTv.setOnClickListener(v -> {
            if (onItemListener != null) onItemListener.onBackClick();
        });
        // getTv reports through onAgainClick, the same callback name WinAwardPopup uses for its
        // again button.
        binding.getTv.setOnClickListener(v -> {
            if (onAgainListener != null) onAgainListener.onAgainClick();
        });
    }

    public WinAwardLuckyPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public WinAwardLuckyPopup setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Run after the setters; values set later are not shown until build is called again.
     */
    public WinAwardLuckyPopup build() {
        binding.titleTv.setText(title);
        Glide.with(getContext()).load(imageUrl).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.showLuckyIv);
        return this;
    }

    public WinAwardLuckyPopup setOnBackClickListener(OnBackListener onItemListener) {
        this.onItemListener = onItemListener;
        return this;
    }

    public WinAwardLuckyPopup setOnAgainClickListener(OnAgainListener onAgainListener) {
        this.onAgainListener = onAgainListener;
        return this;
    }

    public interface OnBackListener {
        void onBackClick();
    }

    public interface OnAgainListener {
        void onAgainClick();
    }
}
