/*
 * Second step of the picture-to-video flow. It takes the path list stored under pic_list in the
 * starting intent, hands it to the picture-join view, and when that view reports a finished video
 * starts the editor with the video's path under key_video_editer_path, the extra the editor reads.
 * A cancel finishes this screen.
 */
package com.welberex.main.shootvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.ugckit.UGCKitPictureJoin;
import com.welberex.main.databinding.PictureJoinLayoutBinding;

/**
 * Module:   TCPictureJoinActivity
 * <p>
 * Function: 图片转场：把选中的图片（pic_list）合成视频，进入编辑
 */
public class TCPictureJoinActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureJoinLayoutBinding binding = PictureJoinLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pictureTransition.setInputPictureList(getIntent().getStringArrayListExtra("pic_list"));
        binding.pictureTransition.setOnPictureJoinListener(new UGCKitPictureJoin.OnPictureJoinListener() {
            @Override
            public void onPictureJoinCompleted(String videoPath) {
                Intent intent = new Intent(TCPictureJoinActivity.this, TCVideoEditerActivity.class);
                intent.putExtra("key_video_editer_path", videoPath);
                // This screen is not finished here, so backing out of the editor returns to it.
                startActivity(intent);
            }

            @Override
            public void onPictureJoinCanceled() {
                finish();
            }
        });
    }
}
