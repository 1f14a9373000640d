/*
 * Wraps one TXLivePusher, one lazily created TXLivePlayer and one TXIMMessageManager behind a
 * single object for a live room, so a host can preview, apply beauty and filter effects, push a
 * stream and open an IM group, while a viewer can log in, join a group and play a stream. The host
 * calls initTXLivePusher, then preview and effect methods, then start. In start, the push
 * handshake event triggers group creation, and end tears down both the stream and the group. The
 * viewer calls loginAndJoinGroup, which chains IM login, the quitting of a group persisted by an
 * earlier session, and the join; startPlay follows, and exit stops play and quits. Each SDK
 * outcome reaches the caller's callbacks through invokeOnMain on the main thread, and the IM
 * manager made in the constructor is released by logout and not recreated anywhere here.
 */
package com.welberex.live.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.im.Callbacks;
import com.welberex.common.im.TXIMMessageManager;
import com.welberex.live.utils.LiveUtils;
import com.welberex.network.utils.LogUtils;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * Registered as the IM listener in the constructor; the IM callbacks near the end forward
 * forced-offline, group-destroyed and message events to whichever room listener getListener picks.
 */
public class LiveRoomManage implements TXIMMessageManager.IMMessageListener {

    /**
     * Default filter strength in tenths, given to every filter index that initValue does not set
     * explicitly.
     */
    private static final int FILTER_BASIC_LEVEL = 5;

    // 美颜参数相关
    private int mBeautyPosition;
    /**
     * Saved strength for each beauty option, indexed by beauty position and sized from
     * LiveUtils.getBeautyList(), so setBeautyLevel can store a value for any listed position.
     */
    private int[] mBeautyLevel;
    private int mFilterPosition;
    /**
     * Saved strength per filter, indexed by filter position, in tenths; setFilter and
     * setSpecialRatio divide by 10 before passing it on, so 8 becomes 0.8f.
     */
    private int[] mFilterRatio;
    /**
     * Motion and background both load through setMotionTmpl, so only one is in effect; setting
     * either one resets the other's position to 0.
     */
    private int mMotionPosition;
    private int mBackgroundPosition;
    private int mGreenScreenPosition;

    // 推流参数相关
    private boolean isFrontCamera;
    /**
     * Only toggled while the back camera is in use; switchCamera clears it when moving to the
     * front camera.
     */
    private boolean isFlashLight;
    private boolean isMirror;
    /**
     * Set by the push-start lambda in start and cleared by stopPusher; it also keeps the handshake
     * event from firing the start callback twice.
     */
    private boolean isPushing;

    // 播放模式
    private static final int LIVE_PLAY_AUTO_MODE = 4096;
    /**
     * Mode values accepted by setTXLivePlayConfig; any other value leaves the new config at its
     * defaults.
     */
    private static final int LIVE_PLAY_SPEED_MODE = 8192;
    private static final int LIVE_PLAY_SMOOTH_MODE = 12288;

    /**
     * Id of the IM group currently created or joined; empty or null means none, which makes the
     * public quitGroup skip the IM call.
     */
    private String mRoomId;
    /**
     * Bound to the main looper so invokeOnMain can post callbacks from SDK threads onto the UI
     * thread.
     */
    private final Handler mHandler;
    private static final String TAG = LiveRoomManage.class.getSimpleName();
    private static final boolean isDebug = true;

    // IM
    private TXIMMessageManager mIMMessageManager;
    /**
     * Shared context handed to every pusher, player and IM manager created here.
     */
    private final Context mContext = BaseApplication.getAppContext();

    // 播放器接口类
    private TXLivePlayer mTxLivePlayer;
    /**
     * View given to the constructor; each newly created player renders into it, and onDestroy
     * destroys it.
     */
    private final TXCloudVideoView mTxVideoView;
    private Callbacks.OnLiveRoomPlayListener mPlayListener;

    // 推流器接口类
    private TXLivePusher mTXLivePusher;
    private TxLivePushListenerImpl mTxLivePushListener;
    private Callbacks.OnLiveRoomPushListener mPushListener;

    public LiveRoomManage(TXCloudVideoView videoView) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.mTxVideoView = videoView;
        // The field has no initializer, so this check always passes here; the manager gets this
        // object as listener before any login.
        if (mIMMessageManager == null) {
            mIMMessageManager = new TXIMMessageManager(mContext);
        }
        mIMMessageManager.setIMMessageListener(this);
        initValue();
    }

    /**
     * Resets every effect selection to 0 and fills default strengths; the explicit writes for
     * filters 0 to 8 need the filter list to hold at least nine entries, or the array write
     * throws.
     */
    private void initValue() {
        mBeautyPosition = 0;
        mFilterPosition = 0;
        mMotionPosition = 0;
        mBackgroundPosition = 0;
        mGreenScreenPosition = 0;
        mBeautyLevel = new int[LiveUtils.getBeautyList().size()];
        mFilterRatio = new int[LiveUtils.getFilterList().size()];
        // Filling first gives indexes beyond 8 the basic level; index 0, meaning no filter, then
        // gets 0.
        Arrays.fill(mFilterRatio, FILTER_BASIC_LEVEL);
        mFilterRatio[0] = 0;
        mFilterRatio[1] = 4;
        mFilterRatio[2] = 8;
        mFilterRatio[3] = 8;
        mFilterRatio[4] = 8;
        mFilterRatio[5] = 10;
        mFilterRatio[6] = 8;
        mFilterRatio[7] = 10;
        mFilterRatio[8] = 5;
    }

    /***********************************************************/
    // ==================      推流相关 start   ================ //
    /***********************************************************/

    public void initTXLivePusher() {
        // The pusher is built only once, so repeated calls keep the same listener; after
        // stopPusher nulls it, a call here builds a fresh one and assumes the front camera again.
        if (mTXLivePusher == null) {
            mTXLivePusher = new TXLivePusher(mContext);
            mTxLivePushListener = new TxLivePushListenerImpl();
            mTXLivePusher.setPushListener(mTxLivePushListener);
            isFrontCamera = true;
        }
    }

    /**
     * 推流回调
     */
    public void setPushListener(Callbacks.OnLiveRoomPushListener listener) {
        mPushListener = listener;
    }

    /**
     * 启动摄像头预览的函数
     */
    public void startCameraPreview(TXCloudVideoView videoView) {
        // Needs initTXLivePusher to have run first, because the pusher is used here without a null
        // check.
        mTXLivePusher.startCameraPreview(videoView);
    }

    /**
     * 关闭摄像头预览的函数
     */
    public void stopCameraPreview() {
        if (mTXLivePusher != null) {
            mTXLivePusher.stopCameraPreview(true);
        }
    }

    /**
     * 切换前后置摄像头
     */
    public boolean switchCamera() {
        if (mTXLivePusher != null) {
            mTXLivePusher.switchCamera();
            // The flag follows the SDK camera only when a pusher exists; without one the stored
            // value comes back unchanged, e.g. front stays true.
            isFrontCamera = !isFrontCamera;
            // The front camera has no flash in this class, so the saved flash state is dropped on
            // the switch to it.
            if (isFrontCamera && isFlashLight) {
                isFlashLight = false;
            }
        }
        return isFrontCamera;
    }

    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    /**
     * 是否开启镜像
     */
    public boolean switchMirror() {
        if (mTXLivePusher != null) {
            isMirror = !isMirror;
            mTXLivePusher.setMirror(isMirror);
        }
        return isMirror;
    }

    public boolean isMirror() {
        return isMirror;
    }

    /**
     * 是否开启闪光灯
     */
    public boolean switchFlashLight() {
        // Ignored on the front camera or without a pusher, in which case the current flag is
        // returned unchanged.
        if (mTXLivePusher != null && !isFrontCamera) {
            isFlashLight = !isFlashLight;
            mTXLivePusher.turnOnFlashLight(isFlashLight);
        }
        return isFlashLight;
    }

    public boolean isFlashLight() {
        return isFlashLight;
    }

    /***********************************************************/
    // ==================      美颜相关 start   ================ //
    /***********************************************************/

    /**
     * 获取美颜选择
     */
    public int getBeautyPosition() {
        return mBeautyPosition;
    }

    /**
     * 获取初始美颜值
     */
    public int[] getBeautyLevel() {
        // Returns the stored array itself, so the UI reads the same levels setBeautyLevel writes.
        return mBeautyLevel;
    }

    /**
     * 获取滤镜选择
     */
    public int getFilterPosition() {
        return mFilterPosition;
    }

    /**
     * 获取初始滤镜值
     */
    public int[] getFilterRatio() {
        return mFilterRatio;
    }

    public int getMotionPosition() {
        return mMotionPosition;
    }

    public int getBackgroundPosition() {
        return mBackgroundPosition;
    }

    public int getGreenPosition() {
        return mGreenScreenPosition;
    }

    /**
     * 设置磨皮
     */
    public void setBeauty(int position) {
        if (mTXLivePusher == null) {
            return;
        }
        mBeautyPosition = position;
        // Position 0 is a reset: the loop points mBeautyPosition at each option from the last
        // index down to 0 and zeroes it through setBeautyLevel, leaving mBeautyPosition at 0; with
        // 25 options that is 25 calls.
        if (position == 0) {
            for (int i = mBeautyLevel.length - 1; i >= 0; i--) {
                mBeautyPosition = i;
                setBeautyLevel(0);
            }
        } else if (position >= 1 && position <= 3) {
            // Positions 1 to 3 pick a smoothing style mapped to 0 to 2 and reapply that style's
            // saved level, e.g. position 2 sets style 1 with mBeautyLevel[2]; other positions only
            // record the selection for later setBeautyLevel calls.
            mTXLivePusher.getBeautyManager().setBeautyStyle(position - 1);
            mTXLivePusher.getBeautyManager().setBeautyLevel(mBeautyLevel[position]);
        }
    }

    /**
     * 设置美颜程度
     */
    public void setBeautyLevel(int level) {
        if (mTXLivePusher == null) {
            return;
        }
        // The level is stored under the current position before it is applied, so setBeauty can
        // restore it later; position 0 has no case below and is only stored.
        mBeautyLevel[mBeautyPosition] = level;
        // Cases 1 to 3 set style then level with the same mapping setBeauty uses; cases 4 to 24
        // each drive one separate face or skin adjustment.
        switch (mBeautyPosition) {
            case 1:
                LogUtils.e("[LiveRoom] setBeautyStyle() = BEAUTY_STYLE_SMOOTH, " + level);
                mTXLivePusher.getBeautyManager().setBeautyStyle(0);
                mTXLivePusher.getBeautyManager().setBeautyLevel(level);
                break;
            case 2:
                LogUtils.e("[LiveRoom] setBeautyStyle() = BEAUTY_STYLE_NATURE, " + level);
                mTXLivePusher.getBeautyManager().setBeautyStyle(1);
                mTXLivePusher.getBeautyManager().setBeautyLevel(level);
                break;
            case 3:
                LogUtils.e("[LiveRoom] setBeautyStyle() = BEAUTY_STYLE_HAZY, " + level);
                mTXLivePusher.getBeautyManager().setBeautyStyle(2);
                mTXLivePusher.getBeautyManager().setBeautyLevel(level);
                break;
            case 4:
                LogUtils.e("[LiveRoom] setWhitenessLevel() = " + level);
                mTXLivePusher.getBeautyManager().setWhitenessLevel(level);   //美白
                break;
            case 5:
                LogUtils.e("[LiveRoom] setRuddyLevel() = " + level);
                mTXLivePusher.getBeautyManager().setRuddyLevel(level);   //红润
                break;
            case 6:
                LogUtils.e("[LiveRoom] setEyeScaleLevel() = " + level);
                mTXLivePusher.getBeautyManager().setEyeScaleLevel(level);//大眼
                break;
            case 7:
                LogUtils.e("[LiveRoom] setFaceSlimLevel() = " + level);        //瘦脸
                mTXLivePusher.getBeautyManager().setFaceSlimLevel(level);
                break;
            case 8:
                LogUtils.e("[LiveRoom] setFaceVLevel() = " + level);
                mTXLivePusher.getBeautyManager().setFaceVLevel(level);//V脸
                break;
            case 9:
                LogUtils.e("[LiveRoom] setChinLevel() = " + level);
                mTXLivePusher.getBeautyManager().setChinLevel(level);//下巴
                break;
            case 10:
                LogUtils.e("[LiveRoom] setFaceShortLevel() = " + level);
                mTXLivePusher.getBeautyManager().setFaceShortLevel(level);//短脸
                break;
            case 11:
                LogUtils.e("[LiveRoom] setNoseSlimLevel() = " + level);
                mTXLivePusher.getBeautyManager().setNoseSlimLevel(level);//瘦鼻
                break;
            case 12:
                LogUtils.e("[LiveRoom] setEyeLightenLevel() = " + level);
                mTXLivePusher.getBeautyManager().setEyeLightenLevel(level);//亮眼
                break;
            case 13:
                LogUtils.e("[LiveRoom] setToothWhitenLevel() = " + level);
                mTXLivePusher.getBeautyManager().setToothWhitenLevel(level);//白牙
                break;
            case 14:
                LogUtils.e("[LiveRoom] setPounchRemoveLevel() = " + level);
                mTXLivePusher.getBeautyManager().setPounchRemoveLevel(level);//祛眼袋
                break;
            case 15:
                LogUtils.e("[LiveRoom] setWrinkleRemoveLevel() = " + level);
                mTXLivePusher.getBeautyManager().setWrinkleRemoveLevel(level);//祛皱
                break;
            case 16:
                LogUtils.e("[LiveRoom] setSmileLinesRemoveLevel() = " + level);
                mTXLivePusher.getBeautyManager().setSmileLinesRemoveLevel(level);//祛法令纹
                break;
            case 17:
                LogUtils.e("[LiveRoom] setForeheadLevel() = " + level);
                mTXLivePusher.getBeautyManager().setForeheadLevel(level);//额头
                break;
            case 18:
                LogUtils.e("[LiveRoom] setEyeDistanceLevel() = " + level);
                mTXLivePusher.getBeautyManager().setEyeDistanceLevel(level);//眼距
                break;
            case 19:
                LogUtils.e("[LiveRoom] setEyeAngleLevel() = " + level);
                mTXLivePusher.getBeautyManager().setEyeAngleLevel(level);//眼角
                break;
            case 20:
                LogUtils.e("[LiveRoom] setMouthShapeLevel() = " + level);
                mTXLivePusher.getBeautyManager().setMouthShapeLevel(level);//嘴型
                break;
            case 21:
                LogUtils.e("[LiveRoom] setNoseWingLevel() = " + level);
                mTXLivePusher.getBeautyManager().setNoseWingLevel(level);//鼻翼
                break;
            case 22:
                LogUtils.e("[LiveRoom] setNosePositionLevel() = " + level);
                mTXLivePusher.getBeautyManager().setNosePositionLevel(level);//鼻子位置
                break;
            case 23:
                LogUtils.e("[LiveRoom] setLipsThicknessLevel() = " + level);
                mTXLivePusher.getBeautyManager().setLipsThicknessLevel(level);//嘴唇厚度
                break;
            case 24:
                LogUtils.e("[LiveRoom] setFaceBeautyLevel() = " + level);
                mTXLivePusher.getBeautyManager().setFaceBeautyLevel(level);//脸型
                break;
        }
    }

    /**
     * 设置滤镜
     */
    public void setFilter(Resources res, int position) {
        if (mTXLivePusher == null) {
            return;
        }
        LogUtils.e("[LiveRoom] setFilter() = " + position);
        mFilterPosition = position;
        Bitmap bitmap;
        // Position 0 means no filter and passes a null bitmap; any other position decodes the
        // image resource LiveUtils.FILTERS[position].
        if (position != 0) {
            bitmap = BitmapFactory.decodeResource(res, LiveUtils.FILTERS[position]);
        } else {
            bitmap = null;
        }
        mTXLivePusher.setFilter(bitmap);
        LogUtils.e("[LiveRoom] setSpecialRatio() = " + mFilterRatio[position]);
        // Reapplies that filter's saved strength, e.g. position 1 with its default 4 gives 0.4f.
        mTXLivePusher.setSpecialRatio(mFilterRatio[position] / 10.0f);
    }

    /**
     * 调节滤镜效果
     */
    public void setSpecialRatio(int level) {
        if (mTXLivePusher == null) {
            return;
        }
        LogUtils.e("[LiveRoom] setSpecialRatio() = " + mFilterPosition + ", " + level);
        // Saved under the current filter so switching back restores it; level 10 gives a full
        // 1.0f.
        mFilterRatio[mFilterPosition] = level;
        mTXLivePusher.setSpecialRatio(level / 10.0f);
    }

    /**
     * 设置背景图片/视频
     */
    public void setGreenScreen(int position, String path) {
        if (mTXLivePusher == null) {
            return;
        }
        // Records the position and hands the path straight to the pusher; unlike background and
        // motion, nothing else is reset.
        mGreenScreenPosition = position;
        LogUtils.e("[LiveRoom] setGreen() = " + position + ", " + path);
        mTXLivePusher.setGreenScreenFile(path);
    }

    /**
     * 设置背景
     */
    public void setBackground(int position, String path) {
        if (mTXLivePusher == null) {
            return;
        }
        mBackgroundPosition = position;
        LogUtils.e("[LiveRoom] setBackground() = " + position + ", " + path);
        // Background and motion share setMotionTmpl, so applying a background replaces any motion
        // and clears its selection.
        mTXLivePusher.getBeautyManager().setMotionTmpl(path);
        mMotionPosition = 0;
    }

    /**
     * 设置动态
     */
    public void setMotion(int position, String path) {
        if (mTXLivePusher == null) {
            return;
        }
        mMotionPosition = position;
        LogUtils.e("[LiveRoom] setMotion() = " + position + ", " + path);
        mTXLivePusher.getBeautyManager().setMotionTmpl(path);
        // The motion template just replaced any background, so the background selection is
        // cleared.
        mBackgroundPosition = 0;
    }

    /***********************************************************/
    // ==================      直播开始 & 结束 start   ================ //
    /***********************************************************/

    /**
     * 直播开始
     */
    public void start(String pushUrl, String roomId, final Callbacks.CommonSuccessCallback successCallback,
                      final Callbacks.CommonErrorCallback errorCallback) {
        // Group creation waits for the push handshake: the lambda runs from the push listener on
        // event 1002, marks pushing, then creates an IM group whose id and name are both roomId.
        // Push failures after startPusher reach the push listener, not errorCallback.
        startPushStream(pushUrl, () -> {
            isPushing = true;
            createIMGroup(roomId, roomId, successCallback, errorCallback);
        }, errorCallback);
    }

    /**
     * 开始推流
     */
    private void startPushStream(String pushUrl, final Callbacks.CommonSuccessCallback successCallback,
                                 final Callbacks.CommonErrorCallback errorCallback) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setVideoQuality(3, true, false);
            // The success callback is installed before startPusher so that a handshake event
            // raised during or after that call finds it.
            mTxLivePushListener.setCallback(successCallback);
            int i = mTXLivePusher.startPusher(pushUrl);
            // Only a return of -5 is reported here, as error code -5; any other value returns with
            // no callback until the push listener reports an event.
            if (i == -5) {
                invokeErrorOnMain(errorCallback, i, "[LiveRoom] 推流失败[license 校验失败]");
                return;
            }
        } else {
            invokeErrorOnMain(errorCallback, -1, "mTXLivePusher未初始化");
        }
    }

    /**
     * 创建群
     *
     * @param groupId 群ID
     */
    public void createIMGroup(final String groupId, final String groupName, final Callbacks.CommonSuccessCallback successCallback,
                              final Callbacks.CommonErrorCallback errorCallback) {
        // If logout has already released the manager, nothing is called and neither callback
        // fires.
        if (mIMMessageManager != null) {
            mIMMessageManager.createGroup(groupId, groupName, new TXIMMessageManager.Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    printDebugLog("[IM] 创建群失败 " + errorCode + ", " + errorMsg);
                    // Error code 10025 is handled as success, so mRoomId is still set and the
                    // caller proceeds as if the group had just been created.
                    if (errorCode == 10025) {
                        onSuccess();
                    } else {
                        invokeErrorOnMain(errorCallback, errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess(Object... args) {
                    printDebugLog("[IM] 创建群成功");
                    // Kept so destroyGroup and quitGroup know which group to leave.
                    mRoomId = groupId;
                    invokeSuccessOnMain(successCallback);
                }
            });
        }
    }

    /**
     * 直播结束
     */
    public void end(boolean isOwner) {
        // When pushing, the pusher stops first; an owner then destroys the group, whose callbacks
        // log out in both outcomes, while a non-owner logs out directly. When not pushing, only
        // the preview stops and IM logs out, and the pusher object is kept.
        if (isPushing()) {
            stopPusher();
            if (isOwner) {
                destroyGroup();
            } else {
                logout();
            }
        } else {
            stopCameraPreview();
            logout();
        }
    }

    /**
     * 是否处于推流中
     */
    public boolean isPushing() {
        // Either the local flag or the SDK state counts, so the time between startPusher and the
        // handshake callback can still count as pushing when the SDK reports it.
        if (isPushing) return true;
        return mTXLivePusher != null && mTXLivePusher.isPushing();
    }

    /**
     * 停止推流
     */
    private void stopPusher() {
        if (mTXLivePusher != null) {
            // The listener is detached first so events raised while stopping cannot reach the
            // callbacks; the pusher is then dropped, so any later pusher use needs
            // initTXLivePusher again.
            mTxLivePushListener = null;
            mTXLivePusher.setPushListener(null);
            mTXLivePusher.stopCameraPreview(true);
            mTXLivePusher.stopPusher();
            mTXLivePusher = null;
        }
        isPushing = false;
    }

    /**
     * 销毁群
     */
    public void destroyGroup() {
        if (mIMMessageManager != null) {
            // Uses the id stored by createIMGroup; both outcomes clear it and log out, so ending
            // the room always ends the IM session too.
            mIMMessageManager.destroyGroup(mRoomId, new TXIMMessageManager.Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    printDebugLog("IM] 销毁群失败:" + errorCode + ":" + errorMsg);
                    mRoomId = "";
                    logout();
                }

                @Override
                public void onSuccess(Object... args) {
                    printDebugLog("[IM] 销毁群成功");
                    mRoomId = "";
                    logout();
                }
            });
        }
    }

    /**
     * 登出IM
     */
    private void logout() {
        if (mIMMessageManager != null) {
            // The listener is removed before unInitialize so no IM events reach this object during
            // shutdown; since the manager is created only in the constructor, the null-checked IM
            // methods here do nothing afterwards.
            mIMMessageManager.setIMMessageListener(null);
            mIMMessageManager.unInitialize();
            mIMMessageManager = null;
        }
    }

    /***********************************************************/
    // ==================      直播播放 start   ================ //
    /***********************************************************/

    /**
     * 拉流回调
     */
    public void setPlayListener(Callbacks.OnLiveRoomPlayListener listener) {
        mPlayListener = listener;
    }

    /**
     * 观看直播的函数
     */
    public void setTXLivePlayer() {
        // Creates the player if needed and applies the auto cache mode.
        checkTXLivePlayer();
        setTXLivePlayConfig(LIVE_PLAY_AUTO_MODE);
    }

    /**
     * 观看直播的函数
     *
     * @param playUrl  播放地址
     * @param videoView 播放窗口
     */
    public void startPlay(String playUrl, TXCloudVideoView videoView) {
        checkTXLivePlayer();
        // Rebinds the player to the given view, which can differ from the constructor view set at
        // creation.
        mTxLivePlayer.setPlayerView(videoView);
        // 1: FLV 直播
        mTxLivePlayer.startPlay(playUrl, 1);
    }

    /**
     * 停止播放的函数
     */
    public void stopPlay() {
        if (mTxLivePlayer != null) {
            // Stops playback, detaches listener and view, and drops the player; any later call
            // through checkTXLivePlayer builds a new one bound to the constructor view.
            mTxLivePlayer.stopPlay(true);
            mTxLivePlayer.setPlayListener(null);
            mTxLivePlayer.setPlayerView(null);
            mTxLivePlayer = null;
        }
    }

    /**
     * 暂停播放的函数
     */
    public void pause() {
        // Like resume, setMute and seek, this creates a player first when none exists, so the call
        // never meets a null player.
        checkTXLivePlayer();
        mTxLivePlayer.pause();
    }

    /**
     * 继续播放的函数
     */
    public void resume() {
        checkTXLivePlayer();
        mTxLivePlayer.resume();
    }

    /**
     * 退出当前房间
     */
    public void exit() {
        LogUtils.e("[LiveRoom] exit()");
        // Playback stops before the quit; quitGroup with a null callback still logs out, and
        // invokeSuccessOnMain skips the null.
        stopPlay();
        quitGroup(null);
    }

    public void onDestroy() {
        // remove player
        checkTXLivePlayer();
        // When no player exists, one is created just before this stop; the constructor view is
        // destroyed only after the player has stopped.
        mTxLivePlayer.stopPlay(true);
        mTxVideoView.onDestroy();
    }

    public void setMute(boolean mute) {
        checkTXLivePlayer();
        mTxLivePlayer.setMute(mute);
    }

    /**
     * 视频跳转
     */
    public void seek(int duration) {
        checkTXLivePlayer();
        mTxLivePlayer.seek(duration);
    }

    public void prepareLiveSeek() {

    }

    /**
     * 登录
     */
    public void login(long appId, final String userSig, final String userId, final String userName, final String userAvatar,
                      final Callbacks.CommonSuccessCallback successCallback, final Callbacks.CommonErrorCallback errorCallback) {
        // Logs the id, name and avatar but not the signature.
        LogUtils.e(TAG, "appId = " + appId);
        LogUtils.e(TAG, "userId = " + userId);
        LogUtils.e(TAG, "userName = " + userName);
        LogUtils.e(TAG, "userAvatar = " + userAvatar);
        // Captured locally so the callbacks use the manager that was initialized, even if logout
        // later clears the field.
        TXIMMessageManager imMessageMgr = mIMMessageManager;
        imMessageMgr.initialize(userId, userSig, (int) appId, new TXIMMessageManager.Callback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                final String message = "[IM] 初始化失败 " + errorCode + " -> " + errorMsg;
                printDebugLog(message);
                invokeErrorOnMain(errorCallback, errorCode, message);
            }

            @Override
            public void onSuccess(Object... args) {
                printDebugLog("[IM] 登录成功");
                imMessageMgr.setSelfProfile(userName, userAvatar);
                // A group id persisted by an earlier join means that session ended without
                // quitting; it is quit first so the user does not stay in it.
                final String joinGroupId = MMKVHelper.getJoinGroupId();
                if (TextUtils.isEmpty(joinGroupId)) {
                    invokeSuccessOnMain(successCallback);
                    return;
                }
                // 退出上次未退出的群
                quitGroup(joinGroupId, new TXIMMessageManager.Callback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        printDebugLog("quitGroup onError = " + errorCode + ", " + errorMsg);
                        // A failed quit still reports success but keeps the persisted id, so the
                        // next login tries the quit again.
                        mRoomId = "";
                        invokeSuccessOnMain(successCallback);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        printDebugLog("quitGroup onSuccess");
                        mRoomId = "";
                        MMKVHelper.setJoinGroupId("");
                        invokeSuccessOnMain(successCallback);
                    }
                });
            }
        });
    }

    /**
     * 退群
     */
    private void quitGroup(String groupId, final TXIMMessageManager.Callback callback) {
        // Without a manager, success is reported directly so the login flow still completes.
        if (mIMMessageManager != null) {
            mIMMessageManager.quitGroup(groupId, callback);
        } else {
            callback.onSuccess();
        }
    }

    /**
     * 主动退群
     */
    public void quitGroup(final Callbacks.CommonSuccessCallback successCallback) {
        LogUtils.e("[LiveRoom] quitGroup()");
        // With no manager, no current room or no logged-in user there is nothing to quit, but IM
        // is still logged out and success reported.
        if (mIMMessageManager == null || TextUtils.isEmpty(mRoomId)
                || StringUtils.isEmpty(mIMMessageManager.getLoginUser())) {
            logout();
            invokeSuccessOnMain(successCallback);
            return;
        }
        mIMMessageManager.quitGroup(mRoomId, new TXIMMessageManager.Callback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e("[IM] 退群失败 " + errorCode + ", " + errorMsg);
                // Failure looks like success to the caller: the room is cleared and IM logged out,
                // but the persisted id stays for the next login to retry.
                mRoomId = "";
                logout();
                invokeSuccessOnMain(successCallback);
            }

            @Override
            public void onSuccess(Object... args) {
                LogUtils.e("[IM] 退群成功");
                MMKVHelper.setJoinGroupId("");
                mRoomId = "";
                logout();
                invokeSuccessOnMain(successCallback);
            }
        });
    }

    /**
     * 加群
     */
    public void loginAndJoinGroup(int appId, String userId, String userSig, String userName, String userAvatar,
                                  String roomId, String group_id, final Callbacks.CommonSuccessCallback successCallback,
                                  final Callbacks.CommonErrorCallback errorCallback) {
        // group_id is only logged; the group actually joined is roomId.
        LogUtils.e(TAG, "roomId = " + roomId);
        LogUtils.e(TAG, "group_id = " + group_id);
        LogUtils.e(TAG, "appId = " + appId);
        LogUtils.e(TAG, "userId = " + userId);
        LogUtils.e(TAG, "userName = " + userName);
        LogUtils.e(TAG, "userAvatar = " + userAvatar);
        // The join waits for login, including its cleanup of a leftover group; a login error
        // reaches errorCallback and no join happens.
        login(appId, userSig, userId, userName, userAvatar, () -> joinGroup(roomId, successCallback, errorCallback), errorCallback);
    }

    /**
     * 加群
     */
    private void joinGroup(final String roomId, final Callbacks.CommonSuccessCallback successCallback, final Callbacks.CommonErrorCallback errorCallback) {
        if (mIMMessageManager != null) {
            mIMMessageManager.joinGroup(roomId, new TXIMMessageManager.Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    errorMsg = "[IM] 进群失败 " + errorCode + ", " + errorMsg;
                    printDebugLog(errorMsg);
                    invokeErrorOnMain(errorCallback, errorCode, errorMsg);
                }

                @Override
                public void onSuccess(Object... args) {
                    // The id is kept for quitGroup and persisted so a later login can quit the
                    // group if this session ends without quitting.
                    mRoomId = roomId;
                    printDebugLog("[IM] 进群成功");
                    MMKVHelper.setJoinGroupId(roomId);
                    invokeSuccessOnMain(successCallback);
                }
            });
        }
    }

    /**
     * 发消息
     */
    public void sendGroupTextMessage(String message, final Callbacks.CommonSuccessCallback successCallback,
                                     final Callbacks.CommonErrorCallback errorCallback) {
        LogUtils.e("[LiveRoom] sendGroupTextMessage = " + message);
        if (mIMMessageManager != null) {
            // Empty strings fill the first two arguments and only the message text varies; without
            // a manager neither callback fires.
            mIMMessageManager.sendGroupTextMessage("", "", message, new TXIMMessageManager.Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    LogUtils.e("[IM] 消息发送失败 " + errorCode + ", " + errorMsg);
                    invokeErrorOnMain(errorCallback, errorCode, errorMsg);
                }

                @Override
                public void onSuccess(Object... args) {
                    LogUtils.e("[IM] 消息发送成功");
                    invokeSuccessOnMain(successCallback);
                }
            });
        }
    }

    /***********************************************************/
    // ==================      播放内部 start   ================ //
    /***********************************************************/

    public void setTXLivePlayConfig(int livePlayMode) {
        // A fresh config each call, so earlier modes do not carry over: auto adapts the cache
        // between 1 and 5, speed pins both bounds to 1, and smooth turns adaptation off with both
        // at 5.
        TXLivePlayConfig livePlayConfig = new TXLivePlayConfig();
        switch (livePlayMode) {
            case LIVE_PLAY_AUTO_MODE:
                livePlayConfig.setAutoAdjustCacheTime(true);
                livePlayConfig.setMinAutoAdjustCacheTime(1);
                livePlayConfig.setMaxAutoAdjustCacheTime(5);
                break;
            case LIVE_PLAY_SPEED_MODE:
                livePlayConfig.setAutoAdjustCacheTime(true);
                livePlayConfig.setMinAutoAdjustCacheTime(1);
                livePlayConfig.setMaxAutoAdjustCacheTime(1);
                break;
            case LIVE_PLAY_SMOOTH_MODE:
                livePlayConfig.setAutoAdjustCacheTime(false);
                livePlayConfig.setMinAutoAdjustCacheTime(5);
                livePlayConfig.setMaxAutoAdjustCacheTime(5);
                break;
            default:
        }
        // The player is created if needed, so this can run before startPlay.
        checkTXLivePlayer();
        mTxLivePlayer.setConfig(livePlayConfig);
    }

    /**
     * Shared lazy creation point for the playback methods; isLivePlay reports whether a player
     * currently exists.
     */
    private void checkTXLivePlayer() {
        if (mTxLivePlayer == null) {
            initTXLivePlayer();
        }
    }

    public boolean isLivePlay() {
        return mTxLivePlayer != null;
    }

    private void initTXLivePlayer() {
        mTxLivePlayer = new TXLivePlayer(mContext);
        // New players render into the constructor view until startPlay rebinds them.
        mTxLivePlayer.setPlayerView(mTxVideoView);

        // 渲染模式：0 铺满屏幕
        mTxLivePlayer.setRenderMode(0);
        mTxLivePlayer.setPlayListener(new ITXLivePlayListenerImpl());
    }

    /***********************************************************/
    // ==================      拉流监听 start   ================ //
    /***********************************************************/

    private class ITXLivePlayListenerImpl implements ITXLivePlayListener {
        @Override
        public void onPlayEvent(int event, Bundle param) {
            // Only event 2004 and the two terminal events reach the play listener; every other
            // player event is ignored here.
            String text = getTextByEvent(event);
            switch (event) {
                //开始播放
                case 2004:
                    invokeLiveStartPlay();
                    break;
                // 网络断连且无法重连
                case -2301:
                // 播放结束
                case 2006:
                    // A disconnect after failed reconnects and the end of the stream are both
                    // reported as play errors, with the event code and its text.
                    invokeLivePlayError(event, text);
                    break;
            }
        }

        @Override
        public void onNetStatus(Bundle bundle) {

        }
    }

    /***********************************************************/
    // ==================      推流监听 start   ================ //
    /***********************************************************/

    private class TxLivePushListenerImpl implements ITXLivePushListener {
        /**
         * Set for each start and cleared after first use, so the handshake runs it at most once
         * per start.
         */
        Callbacks.CommonSuccessCallback successCallback;

        public void setCallback(Callbacks.CommonSuccessCallback callback) {
            this.successCallback = callback;
        }

        @Override
        public void onPushEvent(int event, Bundle param) {
            String text = getTextByEvent(event);
            switch (event) {
                // Event 1002 fires the start callback only while not yet pushing; that callback
                // sets isPushing itself, so repeated 1002 events are ignored.
                case 1002:
                    // 与服务器握手完毕，开始推流
                    if (successCallback != null && !isPushing) {
                        successCallback.onSuccess();
                        successCallback = null;
                    }
                    break;
                // These four codes go to the push listener as errors with their text; -1313 has no
                // entry in getTextByEvent, so its message is the fallback "event".
                case -1301:
                    // 打开摄像头失败
                case -1302:
                    // 打开麦克风失败
                case -1307:
                    // 推流失败，网络断连
                case -1313:
                    // 推流地址非法
                    invokePushError(event, text);
                    break;
                // Reported to the push listener as a busy network, with no code or text.
                case 1101:
                    // 上行网速不够用，进行软件提示
                    invokePushNetBusy();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onNetStatus(Bundle bundle) {

        }
    }

    /**
     * Maps push and play event codes to Chinese messages for the callbacks; any code not listed
     * yields the literal "event".
     */
    private static String getTextByEvent(final int event) {
        String text;
        switch (event) {
            case -1301:
                text = "打开摄像头失败";
                break;
            case -1302:
                text = "打开麦克风失败";
                break;
            case -1303:
                text = "视频编码失败";
                break;
            case -1304:
                text = "音频编码失败";
                break;
            case -1305:
                text = "不支持的视频分辨率";
                break;
            case -1306:
                text = "不支持的音频采样率";
                break;
            case -1307:
                text = "推流失败，请退出重新连接";
                break;
            case 1001:
                text = "已经成功连接到云端服务器";
                break;
            case 1002:
                text = "与服务器握手完毕，一切正常，准备开始上行推流";
                break;
            case 1003:
                text = "已成功启动摄像头";
                break;
            case 1101:
                text = "上行网速不够用，建议改善当前的网络环境";
                break;
            case 1102:
                text = "网络断连，已启动重连流程";
                break;


            case 2013:
                text = "视频加载完毕";
                break;
            case 2014:
                text = "加载结束";
                break;
            case -2301:
                text = "网络断连，且连续三次无法重新连接";
                break;


            case 2001:
                text = "已经连接服务器";
                break;
            case 2002:
                text = "已经连接服务器，开始拉流";
                break;
            case 2003:
                text = "渲染首个视频数据包（IDR）";
                break;
            case 2004:
                text = "视频播放开始";
                break;
            case 2006:
                text = "视频播放结束";
                break;
            case 2007:
                text = "视频播放加载中";
                break;
            case 2008:
                text = "解码器启动";
                break;
            case 2009:
                text = "视频分辨率改变";
                break;
            case 2011:
                text = "MP4 视频旋转角度";
                break;


            case 2103:
                text = "网络断连，已启动自动重连恢复";
                break;


            case 1005:
                text = "推流动态调整分辨率";
                break;
            case 1006:
                text = "推流动态调整码率";
                break;
            case 1007:
                text = "首帧画面采集完成";
                break;
            case 1008:
                text = "编码器启动";
                break;


            case 3001:
                text = "DNS 解析失败，启动重试流程";
                break;
            case 3002:
                text = "服务器连接失败，启动重试流程";
                break;
            case 3003:
                text = "服务器握手失败，启动重试流程";
                break;
            case 3004:
                text = "RTMP 服务器主动断开，请检查推流地址的合法性或防盗链有效期";
                break;
            case 3005:
                text = "RTMP 读/写失败，将会断开连接";
                break;


            default:
                text = "event";
                break;
        }
        return text;
    }

    /***********************************************************/
    // ==================      IM 监听 start   ================ //
    /***********************************************************/

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onForceOffline() {
        // Passed on to the room listener on the main thread.
        invokeForceOfflineOnMain();
    }

    @Override
    public void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> timUserProfiles) {

    }

    @Override
    public void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> timUserProfiles) {

    }

    @Override
    public void onGroupDestroyed(String groupId) {
        // Forwarded only when the id is non-empty, as checked in invokeGroupDestroyedOnMain.
        invokeGroupDestroyedOnMain(groupId);
    }

    @Override
    public void onGroupTextMessage(String groupId, String sender, String userName, String headPic, String text) {
        // Only the text is forwarded; group, sender, name and avatar are dropped, the same as for
        // custom group messages.
        invokeReceiveMessageOnMain(text);
    }

    @Override
    public void onC2CCustomMessage(String sendId, String cmd, String text) {

    }

    @Override
    public void onGroupCustomMessage(String groupId, String userId, String text) {
        invokeReceiveMessageOnMain(text);
    }

    @Override
    public void onDebugLog(String s) {

    }

    /***********************************************************/
    // ==========      主线程回调，LiveRoomListener  ============ //
    /***********************************************************/

    private void invokeMain(Runnable run) {
        // Runs inline when already on the main thread, avoiding a post; otherwise the work is
        // queued on mHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mHandler.post(run);
        }
    }

    private void invokeOnMain(Runnable run) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mHandler.post(run);
        }
    }

    private void invokeErrorOnMain(final Callbacks.CommonErrorCallback callback, final int errorCode, final String errorMsg) {
        if (callback != null) {
            // Null callbacks are skipped, which lets callers such as exit pass null.
            invokeOnMain(() -> callback.onError(errorCode, errorMsg));
        }
    }

    private void invokeSuccessOnMain(final Callbacks.CommonSuccessCallback callback) {
        if (callback != null) {
            invokeOnMain(callback::onSuccess);
        }
    }

    private void invokeLiveStartPlay() {
        // The listener is read once into a local so the posted runnable calls the listener present
        // at event time, even if setPlayListener replaces it first.
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onLiveStartPlay());
        }
    }

    private void invokeLivePlayError(final int code, final String msg) {
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onLivePlayError(code, msg));
        }
    }

    private void invokeVideoStartPlay() {
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onVideoStartPlay());
        }
    }

    private void invokeVideoLoading() {
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onVideoLoading());
        }
    }

    private void invokeVideoLoadingEnd() {
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onVideoLoadingEnd());
        }
    }

    private void invokeVideoPlayError(final int code, final String msg) {
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onVideoPlayError(code, msg));
        }
    }

    private void invokeVideoPlayEnd() {
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onVideoPlayEnd());
        }
    }

    private void invokeVideoTotalDuration(final int totalDuration) {
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onVideoTotalDuration(totalDuration));
        }
    }

    private void invokeVideoProgress(final int curProgress, final int totalProgress) {
        final Callbacks.OnLiveRoomPlayListener listener = mPlayListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onVideoProgress(curProgress, totalProgress));
        }
    }

    private void invokeReceiveMessageOnMain(final String text) {
        final Callbacks.OnLiveRoomListener listener = getListener();
        if (listener != null) {
            invokeOnMain(() -> listener.onReceiveMessage(text));
        }
    }

    private void invokeGroupDestroyedOnMain(final String groupId) {
        final Callbacks.OnLiveRoomListener listener = getListener();
        // An empty group id is not forwarded.
        if (listener != null && !TextUtils.isEmpty(groupId)) {
            invokeOnMain(() -> listener.onGroupDestroyed(groupId));
        }
    }

    private void invokeForceOfflineOnMain() {
        final Callbacks.OnLiveRoomListener listener = getListener();
        if (listener != null) {
            invokeOnMain(listener::onForceOffline);
        }
    }

    private Callbacks.OnLiveRoomListener getListener() {
        // The push listener wins when set, otherwise the play listener; both are
        // OnLiveRoomListener, so IM events reach whichever role this instance plays.
        return mPushListener == null ? mPlayListener : mPushListener;
    }

    private void invokePushError(final int code, final String msg) {
        final Callbacks.OnLiveRoomPushListener listener = mPushListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onPushError(code, msg));
        }
    }

    private void invokePushNetBusy() {
        final Callbacks.OnLiveRoomPushListener listener = mPushListener;
        if (listener != null) {
            invokeOnMain(() -> listener.onPushNetBusy());
        }
    }

    private void printDebugLog(String logText, Object... args) {
        // isDebug is a constant true, so every call logs; callers pass no args, so the text goes
        // through String.format as is, and a stray format specifier in an IM error message throws
        // IllegalFormatException, which is caught and that line is not logged.
        if (isDebug) {
            try {
                //noinspection ConstantConditions
                logText = String.format(logText, args);
                Log.e(TAG, logText);
            } catch (IllegalFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
