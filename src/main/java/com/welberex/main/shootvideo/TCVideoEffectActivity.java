/*
 * Hosts the video-edit kit's effect panel and turns its two callbacks into an activity result:
 * applying an effect returns RESULT_OK, and cancelling just closes the screen.
 */
package com.welberex.main.shootvideo;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qcloud.ugckit.UGCKitVideoEffect;
import com.welberex.main.databinding.ActivityVideoEffectBinding;

/**
 * Module:   TCVideoEffectActivity
 * <p>
 * Function: 视频特效（滤镜），选中即应用到正在编辑的视频并返回编辑
 */
public class TCVideoEffectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoEffectBinding binding = ActivityVideoEffectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoEffectLayout.setOnVideoEffectListener(new UGCKitVideoEffect.OnVideoEffectListener() {
            @Override
            public void onEffectApply() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onEffectCancel() {
                // No setResult is called here, so the caller receives the default RESULT_CANCELED
                // and can tell a cancel from an applied effect.
                finish();
            }
        });
    }
}
