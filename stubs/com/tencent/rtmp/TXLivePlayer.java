// Stand-in for LiteAV's TXLivePlayer (stream decoding and rendering are native): tells its listener that playback began; it shows no picture.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    private ITXLivePlayListener listener;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /**
     * The listener hears the begin event inside this call and playType is ignored, unlike the
     * LiteAV player, which reports it later, once playback of the stream has started.
     */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        if (listener != null) {
            listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        }
        return 0;
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setMute(boolean mute) {
    }

    public void seek(int time) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }
}
