// Stand-in for the LiteAV UGC SDK's TXUGCRecord (a camera and microphone recorder): it captures nothing; it counts the
// recording time on the main looper, stops at the configured longest time, and writes a small file as the video and
// a plain frame as the cover.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TXUGCRecord {
    private static TXUGCRecord instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXRecordCommon.TXUGCSimpleConfig config;
    private TXRecordCommon.ITXVideoRecordListener listener;
    private String bgmPath;
    private boolean bgmPlaying;
    private boolean recording;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            long elapsed = SystemClock.uptimeMillis() - startedAt;
            if (config != null && config.maxDuration > 0 && elapsed >= config.maxDuration) {
                stopRecord();
                return;
            }
            if (listener != null) listener.onRecordProgress(elapsed);
            handler.postDelayed(this, 100);
        }
    };

    private TXUGCRecord(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) instance = new TXUGCRecord(context);
        return instance;
    }

    public void startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView videoView) {
        this.config = config;
    }

    public void stopCameraPreview() {
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    /** The background music played while recording; answers its length in ms (0: unknown to this stand-in). */
    public int setBGM(String path) {
        bgmPath = path;
        return 0;
    }

    /** The length of a music file in ms: this stand-in decodes nothing and answers 0. */
    public int getMusicDuration(String path) {
        return 0;
    }

    /** Plays the music set by setBGM; it goes into the recording while it plays. */
    public boolean playBGMFromTime(int startTime, int endTime) {
        bgmPlaying = bgmPath != null;
        return bgmPlaying;
    }

    public boolean stopBGM() {
        bgmPlaying = false;
        return true;
    }

    /** 0 when recording starts, -1 when it already runs. */
    public int startRecord() {
        if (recording) return -1;
        recording = true;
        startedAt = SystemClock.uptimeMillis();
        handler.post(tick);
        return 0;
    }

    /** Ends the recording and reports the files on the main thread. */
    public int stopRecord() {
        if (!recording) return -1;
        recording = false;
        handler.removeCallbacks(tick);
        long duration = Math.min(SystemClock.uptimeMillis() - startedAt,
                config != null && config.maxDuration > 0 ? config.maxDuration : Long.MAX_VALUE);
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        // as the SDK: 2 (RECORD_RESULT_OK_REACHED_MAXDURATION) when it stopped at the longest time, else 0
        result.retCode = config != null && config.maxDuration > 0 && duration >= config.maxDuration ? 2 : 0;
        File dir = new File(context.getCacheDir(), "record");
        dir.mkdirs();
        String name = "TXUGC_" + System.currentTimeMillis();
        result.videoPath = new File(dir, name + ".mp4").getPath();
        result.coverPath = new File(dir, name + ".jpg").getPath();
        try (OutputStream video = new FileOutputStream(result.videoPath);
             OutputStream cover = new FileOutputStream(result.coverPath)) {
            video.write(("recorded " + duration + " ms" + (bgmPlaying ? " with " + bgmPath : ""))
                    .getBytes(StandardCharsets.UTF_8));
            Bitmap frame = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            frame.compress(Bitmap.CompressFormat.JPEG, 80, cover);
            result.descMsg = "ok";
        } catch (IOException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        TXRecordCommon.ITXVideoRecordListener target = listener;
        handler.post(() -> {
            if (target != null) target.onRecordComplete(result);
        });
        return 0;
    }

    public void release() {
        recording = false;
        handler.removeCallbacks(tick);
        listener = null;
        bgmPath = null;
        bgmPlaying = false;
    }
}
