package com.tencent.qcloud.ugckit.module.cut;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.tencent.qcloud.ugckit.databinding.UgckitVideoPlayLayoutBinding;

/**
 * The preview area of the cut, edit and picture-join screens: the editor's renderer would draw the video
 * into it; the stand-in renderer draws nothing, so it stays black.
 */
public class VideoPlayLayout extends FrameLayout {

    public VideoPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        UgckitVideoPlayLayoutBinding.inflate(LayoutInflater.from(context), this, true).layoutPlayer.setBackgroundColor(Color.BLACK);
    }
}
