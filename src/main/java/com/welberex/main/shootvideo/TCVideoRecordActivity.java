/*
 * Drives the kit's recorder view through the activity lifecycle: recording starts in onStart,
 * stops in onStop and is released in onDestroy. Choosing music opens SettingsMusicActivity for a
 * result, and its answer is handed back to the recorder. A finished recording opens
 * TCVideoEditerActivity with the video path, the cover path and, when present, the
 * background-music details.
 */
package com.welberex.main.shootvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.ugckit.UGCKitVideoRecord;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.qcloud.ugckit.musics.SettingsMusicActivity;
import com.welberex.main.databinding.ActivityVideoRecordBinding;

/**
 * Module:   TCVideoRecordActivity
 * <p>
 * Function: 录制短视频（/main/Video_Record），可选背景音乐，录完进入编辑
 */
public class TCVideoRecordActivity extends Activity {
    /**
     * onActivityResult matches this request code to recognise the music picker's answer.
     */
    private static final int REQUEST_CODE_MUSIC = 13108;
    private ActivityVideoRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoRecordLayout.setOnRecordListener(new UGCKitVideoRecord.OnRecordListener() {
            @Override
            public void onChooseMusic() {
                startActivityForResult(new Intent(TCVideoRecordActivity.this, SettingsMusicActivity.class), REQUEST_CODE_MUSIC);
            }

            @Override
            public void onRecordCompleted(String videoPath, String coverPath, MusicInfo musicInfo) {
                // the music is in the recording: the editer gets only its id, cover and name
                Intent intent = new Intent(TCVideoRecordActivity.this, TCVideoEditerActivity.class);
                intent.putExtra("key_video_editer_path", videoPath);
                intent.putExtra("coverpath", coverPath);
                // When no music info comes back, the bgm extras are left out of the intent.
                if (musicInfo != null) {
                    intent.putExtra("bgm_id", musicInfo.id);
                    intent.putExtra("bgm_pic", musicInfo.pic);
                    intent.putExtra("bgm_name", musicInfo.name);
                }
                startActivity(intent);
            }

            @Override
            public void onRecordCanceled() {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stop() in onStop, so the recorder runs only while the screen is visible.
        binding.videoRecordLayout.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.videoRecordLayout.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the music picker answers RESULT_FIRST_USER
        if (requestCode == REQUEST_CODE_MUSIC && resultCode == RESULT_FIRST_USER && data != null) {
            // TCVideoEditerActivity.musicInfo turns the returned intent into music info, which the
            // recorder then takes.
            binding.videoRecordLayout.setRecordMusicInfo(TCVideoEditerActivity.musicInfo(data));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() comes last, after the final stop() from onStop.
        binding.videoRecordLayout.release();
    }
}
