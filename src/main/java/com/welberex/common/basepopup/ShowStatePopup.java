/*
 * Shows a small status popup with a background, an image and a text over a transparent backdrop.
 * The setters only store values, and build copies them into the views. Call build after the
 * setters. A zero resource id or an empty text leaves that view as the layout defines it.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.welberex.common.R;
import com.welberex.common.databinding.PopupShowStateBinding;

public class ShowStatePopup extends BasePopup<PopupShowStateBinding> {
    /**
     * Starts with a default drawable, so build applies a background even when the setter is never
     * called; passing 0 keeps the layout's own background.
     */
    private int layoutBackgroundResId = R.drawable.shape_popup_state_background;
    /**
     * Defaults to 0, which build takes to mean keep the layout's image.
     */
    private int stateImageViewResId;
    private String stateText;
    public ShowStatePopup(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public ShowStatePopup(Fragment fragment) {
        super(fragment);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_show_state;
    }

    public ShowStatePopup setLayoutBackgroundResId(int layoutBackgroundResId) {
        this.layoutBackgroundResId = layoutBackgroundResId;
        return this;
    }

    public ShowStatePopup setStateImageViewResId(int stateImageViewResId) {
        this.stateImageViewResId = stateImageViewResId;
        return this;
    }

    public ShowStatePopup setStateText(String stateText) {
        this.stateText = stateText;
        return this;
    }

    public ShowStatePopup build(){
        if(layoutBackgroundResId != 0){
            binding.llLayout.setBackgroundResource(layoutBackgroundResId);
        }
        if(stateImageViewResId != 0){
            binding.imageView.setImageResource(stateImageViewResId);
        }
        // StringUtils.isEmpty covers both null and "", so neither replaces the layout's title
        // text.
        if(!StringUtils.isEmpty(stateText)){
            binding.tvTitle.setText(stateText);
        }
        return this;
    }

}
