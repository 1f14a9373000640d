// Stand-in for LiteAV's TXVodPlayer (video decoding and rendering are native): it shows no picture and plays every
// file as a clip of CLIP_SECONDS. It keeps the play state, tells its listener that playback began and, while playing,
// reports the progress (elapsed and duration, in seconds) every half second on the main thread; at the end it starts
// again when looping, else reports the end. Pause and stop end the reports.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    static final int CLIP_SECONDS = 60;
    private static final int PROGRESS_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::progress;
    private ITXVodPlayListener listener;
    private String url;
    private boolean playing;
    private boolean loop;
    private int elapsedMs;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        elapsedMs = 0;
        if (listener != null) {
            listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        }
        play(true);
        return 0;
    }

    /** Goes to the time, in seconds. */
    public void seek(int time) {
        elapsedMs = time * 1000;
    }

    public void pause() {
        play(false);
    }

    public void resume() {
        play(url != null);
    }

    public int stopPlay(boolean clearLastFrame) {
        play(false);
        url = null;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void detachTRTC() {
    }

    private void play(boolean play) {
        playing = play;
        handler.removeCallbacks(progress);
        if (play) handler.postDelayed(progress, PROGRESS_INTERVAL_MS);
    }

    private void progress() {
        elapsedMs += PROGRESS_INTERVAL_MS;
        if (elapsedMs >= CLIP_SECONDS * 1000 && !loop) {
            play(false);
            if (listener != null) listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            return;
        }
        elapsedMs %= CLIP_SECONDS * 1000;
        handler.postDelayed(progress, PROGRESS_INTERVAL_MS);
        if (listener != null) {
            Bundle param = new Bundle();
            param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, elapsedMs / 1000);
            param.putInt(TXLiveConstants.EVT_PLAY_DURATION, CLIP_SECONDS);
            listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
        }
    }
}
