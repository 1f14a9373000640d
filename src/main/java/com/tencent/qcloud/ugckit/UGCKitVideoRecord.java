/*
 * A camera recorder screen assembled in code: a preview view, a record button at the bottom, a
 * progress label in the centre and a title bar on top. The constructor reads the min and max
 * durations into the recorder config. It also picks up music stored through MMKVHelper when the
 * stored type is music. start() and stop() run the preview with that config. The record button
 * toggles recording, and the recorder reports progress and completion back through this view.
 * Completion resets the state and passes the files and the music on.
 */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.databinding.UgckitRecordButtonBinding;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.SharedPreferencesUtils;

import java.util.Locale;

/**
 * Records a video with the camera, from the upload limit's min_time to its max_time (the recorder stops by
 * itself at max_time), over the chosen background music: the one the short-video popup stored, or one
 * picked with the music button before recording. A tap on the record button starts; another tap stops once
 * min_time is reached. The listener hears the video and cover files.
 */
public class UGCKitVideoRecord extends FrameLayout implements TXRecordCommon.ITXVideoRecordListener {
    private final TXCloudVideoView videoView;
    private final TitleBarLayout titleBar;
    private final TextView progressTime;
    private final UgckitRecordButtonBinding recordButton;
    /**
     * Durations in ms, filled in the constructor from the stored limits in seconds. They are also
     * the source of the min and max shown to the user.
     */
    private final TXRecordCommon.TXUGCSimpleConfig config = new TXRecordCommon.TXUGCSimpleConfig();
    private final TXUGCRecord recorder;
    private MusicInfo musicInfo;
    /**
     * True from a successful startRecord until onRecordComplete. While it is true, the music
     * button does nothing.
     */
    private boolean recording;
    /**
     * The last progress value shown, in ms. toggleRecord compares it with minDuration to decide
     * whether a stop is allowed.
     */
    private long recordedMs;
    private OnRecordListener listener;

    public interface OnRecordListener {
        void onChooseMusic();

        void onRecordCompleted(String videoPath, String coverPath, MusicInfo musicInfo);

        void onRecordCanceled();
    }

    public UGCKitVideoRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TXCloudVideoView(context);
        addView(videoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recordButton = UgckitRecordButtonBinding.inflate(LayoutInflater.from(context), this, false);
        addView(recordButton.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        progressTime = new TextView(context);
        progressTime.setTextColor(Color.WHITE); // over the black camera preview
        addView(progressTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        titleBar = new TitleBarLayout(context, null);
        addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // The stored limits in seconds become ms; for example, min 3 and max 60 give 3000 and
        // 60000. They are read only here, so later changes to the stored values need a new view.
        config.minDuration = SharedPreferencesUtils.getMinTime() * 1000;
        config.maxDuration = SharedPreferencesUtils.getMaxTime() * 1000;
        titleBar.setTitle("拍摄");
        titleBar.setOnBackClickListener(v -> {
            if (listener != null) listener.onRecordCanceled();
        });
        // Blocked while recording, so the music can only be changed before a take.
        titleBar.setRight("音乐", v -> {
            if (!recording && listener != null) listener.onChooseMusic();
        });
        recordButton.ivRecordPause.setVisibility(GONE);
        recordButton.layoutComposeRecordBtn.setOnClickListener(v -> toggleRecord());
        // Shows 0.0 and the max in the label before any recording, and sets recordedMs to 0.
        showProgress(0);

        recorder = TXUGCRecord.getInstance(context);
        // The listener is set before any stored music is applied, and it is cleared in release().
        recorder.setVideoRecordListener(this);
        // Only the music type builds a track from the stored fields. A stored track with an empty
        // path is then ignored by setRecordMusicInfo.
        if ("music".equals(MMKVHelper.getMusicType())) {
            MusicInfo music = new MusicInfo();
            music.path = MMKVHelper.getMusicPath();
            music.name = MMKVHelper.getMusicName();
            music.id = MMKVHelper.getMusicID();
            music.pic = MMKVHelper.getMusicPic();
            setRecordMusicInfo(music);
        }
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /** The background music to record over; a track without a file is ignored. */
    public void setRecordMusicInfo(MusicInfo music) {
        if (music == null || TextUtils.isEmpty(music.path)) return;
        // Kept so that recording can play the track from 0 and completion can report it. The title
        // bar's right text becomes the track name, or the plain music label when the name is
        // empty.
        musicInfo = music;
        recorder.setBGM(music.path);
        titleBar.setRight(TextUtils.isEmpty(music.name) ? "音乐" : music.name, v -> {
            if (!recording && listener != null) listener.onChooseMusic();
        });
    }

    public void start() {
        recorder.startCameraSimplePreview(config, videoView);
    }

    public void stop() {
        recorder.stopCameraPreview();
    }

    private void toggleRecord() {
        if (!recording) {
            // A return of 0 from startRecord means recording started. Any other value leaves the
            // state and the button as they were, so the user can tap again.
            if (recorder.startRecord() == 0) {
                recording = true;
                if (musicInfo != null) {
                    // Plays the track from its start for its full length, as the recorder measures
                    // it.
                    recorder.playBGMFromTime(0, recorder.getMusicDuration(musicInfo.path));
                }
                recordButton.ivRecordPause.setVisibility(VISIBLE);
            }
        } else if (recordedMs < config.minDuration) {
            ToastUtil.toastShortMessage("至少要录满" + config.minDuration / 1000 + "秒");
        } else {
            // This only asks the recorder to stop. The recording flag is cleared in
            // onRecordComplete, when the recorder reports the result.
            recorder.stopRecord();
        }
    }

    private void showProgress(long ms) {
        recordedMs = ms;
        // Shows seconds with one decimal out of the whole max seconds; for example, 2400 ms with a
        // max of 60000 reads 2.4 / 60. Locale.ROOT keeps the dot as the decimal separator.
        progressTime.setText(String.format(Locale.ROOT, "%.1f / %d秒", ms / 1000f, config.maxDuration / 1000));
    }

    @Override
    public void onRecordEvent(int event, Bundle param) {
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        showProgress(milliSecond);
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        recording = false;
        if (musicInfo != null) recorder.stopBGM();
        recordButton.ivRecordPause.setVisibility(GONE);
        showProgress(0);
        // A negative return code is a failure: the toast shows the recorder's message and the
        // listener is not called.
        if (result.retCode < 0) {
            ToastUtil.toastShortMessage("录制失败：" + result.descMsg);
        } else if (listener != null) {
            listener.onRecordCompleted(result.videoPath, result.coverPath, musicInfo);
        }
    }

    public void release() {
        recorder.setVideoRecordListener(null);
        recorder.release();
    }
}
