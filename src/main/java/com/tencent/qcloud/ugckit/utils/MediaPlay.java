/*
 * Plays audio URIs through one static MediaPlayer shared by every caller, so each new start stops
 * or releases whatever was held before. startMedia plays a single URI with no callback.
 * startMediaPlayList stores a callback, list and index, reports START, and passes the chosen entry
 * to startMediaId. startMediaId prepares synchronously, closes the loading spinner and reports
 * FINISH on completion or failure. stopMedia tears the player down and reports STOP. Call
 * setContext before loadingPopup, which builds the spinner that start, failure and stop each
 * dismiss.
 */
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;

import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.utils.video.MediaPlayCallBack;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 描    述：音频播放工具类
 */
public class MediaPlay {


    /**
     * Null whenever nothing is held. It is cleared on completion, on prepare failure and in
     * stopMedia, which uses it to decide whether to act.
     */
    private static MediaPlayer mMediaPlayer = null;
    private static MediaPlayCallBack mMediaPlayerCallBack = null;
    private static ArrayList<String> mAudioPlayIdList = null;
    //当前播放录音文件list的序号
    private static int mCurrentListIndex = 0;

    /**
     * Read only by loadingPopup to build the spinner, so it must be set before that call.
     */
    private static Context contexts;


    public static void setContext(Context context){
        contexts = context;
    }

    /**
     * Private so the class is reached only through its static methods.
     */
    private MediaPlay() {

    }

    /**
     * 单一音频播放
     *
     * @param context
     * @param audio
     */
    public static void startMedia(Context context, String audio) {
        // Stopping first sends STOP to any list callback still registered and frees the old player
        // before a new one replaces it.
        stopMedia();
        // MediaPlayer.create prepares synchronously and returns null when the URI cannot be
        // opened. In that case nothing plays and no callback is told.
        mMediaPlayer = MediaPlayer.create(context, Uri.parse(audio));
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.start();
        mMediaPlayer.setOnCompletionListener(mp -> {

            if (mp != null) {
                mp.stop();
                mp.release();
            }

            mMediaPlayer = null;
        });
    }


    /**
     * 音频播放List
     * 播放One,样例:   startMediaPlayList(this, callBack, audioList, 0)
     *
     * @param context
     * @param pSoundPlayCallBack 语音播放回调
     * @param pPlayList          播放语音文件id（//uri）list
     * @param startIndex         开始播放 audioList的index
     */
    public static void startMediaPlayList(final Context context, MediaPlayCallBack pSoundPlayCallBack, ArrayList<String> pPlayList,
                                          int startIndex) {
        boolean bFalg = false;
        // Rejects a null or empty list, or a start index at or past the end, such as index 3 on a
        // three-entry list.
        if (pPlayList == null || pPlayList.size() == 0) {
            bFalg = true;
        } else if (startIndex >= pPlayList.size()) {
            bFalg = true;
        }

        if (bFalg) {
            return;
        }
        mMediaPlayerCallBack = pSoundPlayCallBack;
        mAudioPlayIdList = new ArrayList<>();
        // Keeps the caller's own list object, so later changes the caller makes to it are seen
        // here.
        mAudioPlayIdList = pPlayList;
        mCurrentListIndex = startIndex;
        if (mMediaPlayerCallBack != null) {
            //播放状态变化 播放START
            mMediaPlayerCallBack.mediaPlayCallBack(1, 0, 0);
        }
        startMediaId(context, mAudioPlayIdList.get(mCurrentListIndex));
    }


    /**
     * Releases the previous player without stopping it or calling back, unlike stopMedia, so the
     * list state just stored stays in place.
     */
    private static void startMediaId(final Context pContext, String audio) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(pContext, Uri.parse(audio));
            // prepare blocks the calling thread until the source is ready to play.
            mMediaPlayer.prepare();
        }catch (IllegalStateException | IllegalArgumentException | SecurityException | IOException e) {
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Nothing plays: the spinner closes and the list hears FINISH, as after a completion.
            if (loadingPopup != null) {
                loadingPopup.delayDismiss();
            }
            if (mMediaPlayerCallBack != null) {
                mMediaPlayerCallBack.mediaPlayCallBack(1, 3, mAudioPlayIdList.size());
            }
            return;
        }
        mMediaPlayer.start();
        // The spinner closes only once playback has actually started, after the blocking prepare.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss();
        }
        mMediaPlayer.setOnCompletionListener(mp -> {

            if (mp != null) {
                mp.stop();
                mp.release();
            }
            mMediaPlayer = null;
            //播放状态变化 播放FINISH
            if (mMediaPlayerCallBack != null) {
                // The FINISH payload is the list size, for example 5 for a five-entry list,
                // whichever entry just ended.
                mMediaPlayerCallBack.mediaPlayCallBack(1, 3, mAudioPlayIdList.size());
            }
        });
    }

    /**
     * 停止播放
     */
    public static void stopMedia() {
        if (loadingPopup != null) {
            loadingPopup.delayDismiss();
        }
        // Acts only while a player is held, playing or paused. A completed or never-started player
        // leaves the list, index and callback as they are.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            // A held list marks a list session, so its callback receives (1, 2, -1) and is then
            // dropped along with the list.
            if (mAudioPlayIdList != null) {
                if (mMediaPlayerCallBack != null) {
                    //播放状态变化 播放STOP
                    mMediaPlayerCallBack.mediaPlayCallBack(1, 2, -1);
                    mMediaPlayerCallBack = null;
                }

                mAudioPlayIdList = null;
            }
            //播放状态重置
            mCurrentListIndex = 0;
            if (mMediaPlayerCallBack != null) {
                //播放状态变化 播放STOP
                mMediaPlayerCallBack.mediaPlayCallBack(0, 2, -1);
            }

        }
    }

    /**
     * 转圈弹窗
     */
    private static LoadingPopup loadingPopup;
    /**
     * Each call builds a new popup from contexts and replaces the field, so later dismiss calls
     * reach only the newest one. Back presses and outside taps do not close it, which leaves that
     * to the delayDismiss calls in start, failure and stop.
     */
    public  static void loadingPopup() {
        loadingPopup = new LoadingPopup(contexts);
        loadingPopup.build();
        loadingPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .setBackPressEnable(false)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

}
