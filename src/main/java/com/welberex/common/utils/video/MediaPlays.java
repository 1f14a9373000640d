package com.welberex.common.utils.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;

import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.utils.video.bean.AudioBean;

import java.util.ArrayList;

/**
 * Plays music previews one at a time: startMediaPlayList plays the track of the given music id
 * from a list, stopMedia ends it. All state is static, so one player is shared by the process.
 */
public class MediaPlays {

    private static MediaPlayer mMediaPlayer;
    private static MediaPlayCallBack mCallBack;
    /**
     * Used only to build the loading popup, so setContext must run before loadingPopup().
     */
    private static Context contexts;
    private static LoadingPopup loadingPopup;

    private MediaPlays() {
    }

    public static void setContext(Context context) {
        contexts = context;
    }

    /**
     * Plays the track of audioId from the list; the callback hears STATE_PLAY when it starts and
     * STATE_STOP when it ends.
     */
    public static void startMediaPlayList(Context context, MediaPlayCallBack callBack, ArrayList<AudioBean> playList, String audioId) {
        if (playList == null) {
            return;
        }
        for (int i = 0; i < playList.size(); i++) {
            AudioBean audio = playList.get(i);
            if (audioId != null && audioId.equals(audio.getId())) {
                mCallBack = callBack;
                play(context, audio.getUrl(), i);
                return;
            }
        }
    }

    private static void play(Context context, String url, int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mMediaPlayer = MediaPlayer.create(context, Uri.parse(url));
        dismissLoading();
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setOnCompletionListener(mp -> {
            mp.release();
            mMediaPlayer = null;
            if (mCallBack != null) {
                mCallBack.mediaPlayCallBack(MediaPlayCallBack.TYPE_ID, MediaPlayCallBack.STATE_STOP, position);
            }
        });
        mMediaPlayer.start();
        if (mCallBack != null) {
            mCallBack.mediaPlayCallBack(MediaPlayCallBack.TYPE_ID, MediaPlayCallBack.STATE_PLAY, position);
        }
    }

    public static void stopMedia() {
        dismissLoading();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mCallBack = null;
    }

    /**
     * A centred spinner that neither back nor an outside tap closes; the next start or stop
     * dismisses it.
     */
    public static void loadingPopup() {
        dismissLoading();
        loadingPopup = new LoadingPopup(contexts);
        loadingPopup.build();
        loadingPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .setBackPressEnable(false)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    private static void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.delayDismiss();
            loadingPopup = null;
        }
    }
}
