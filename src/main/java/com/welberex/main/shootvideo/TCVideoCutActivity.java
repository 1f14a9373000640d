/*
 * Receives a video path under key_video_editer_path, lets the cutter view trim that video, and
 * passes the trimmed file's path to TCVideoEditerActivity under the same extra name, which the
 * editor reads. A cancel finishes this screen, while a completed cut leaves it on the back stack,
 * so backing out of the editor returns here.
 */
package com.welberex.main.shootvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.ugckit.UGCKitVideoCut;
import com.welberex.main.databinding.ActivityVideoCutBinding;

/**
 * Module:   TCVideoCutActivity
 * <p>
 * Function: 裁剪选中的视频（key_video_editer_path），裁好的视频进入编辑
 */
public class TCVideoCutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoCutBinding binding = ActivityVideoCutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoCutterLayout.setVideoPath(getIntent().getStringExtra("key_video_editer_path"));
        binding.videoCutterLayout.setOnCutListener(new UGCKitVideoCut.OnCutListener() {
            @Override
            public void onCutterCompleted(String videoPath) {
                Intent intent = new Intent(TCVideoCutActivity.this, TCVideoEditerActivity.class);
                intent.putExtra("key_video_editer_path", videoPath);
                startActivity(intent);
            }

            @Override
            public void onCutterCanceled() {
                finish();
            }
        });
    }
}
