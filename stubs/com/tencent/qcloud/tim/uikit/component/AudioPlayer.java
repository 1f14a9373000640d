// Stand-in for TUIKit's AudioPlayer (voice messages). The app turns voice input off
// (InputLayout.disableAudioInput) and this kit plays no voice, so there is never anything to stop.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
