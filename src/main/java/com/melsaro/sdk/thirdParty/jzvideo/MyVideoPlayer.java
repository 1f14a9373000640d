/*
 * Plays ad videos on top of the JzvdStd player, reports ad playback milestones, and can start
 * playback by itself once the view scrolls fully into sight. Every public playAd method and
 * queueAd ends in setupAd. setupAd stores the listeners and tracker, sets the cover and display
 * type, picks a pre-cached, proxied or original URL, and calls setUp. Base-class callbacks
 * (onInfo, onProgress, onState*) then drive VideoListener events and AdViewHandler reports, and
 * flags keep most reports to one per instance. Players coordinate auto-play through values read
 * and written via c.d(), compared with each player's playerId by a LayoutTimerTask that a Timer
 * runs between attach and detach.
 */
package com.melsaro.sdk.thirdParty.jzvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.melsaro.sdk.core.AdViewHandler;
import com.melsaro.sdk.core.BaseAdView;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.config.LargeADCutType;
import com.melsaro.sdk.core.config.SdkConfig;
import com.melsaro.sdk.core.config.SplashHolderMode;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.core.widget.VideoListener;
import com.melsaro.sdk.listener.ActionCallback;
import com.melsaro.sdk.listener.VideoProgressListener;
import com.melsaro.sdk.thirdParty.videocache.CacheListener;
import com.melsaro.sdk.thirdParty.videocache.HttpProxyCacheServer;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.DisplayUtil;
import com.melsaro.sdk.util.MediaCacheUtils;
import com.melsaro.sdk.util.StringUtil;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements CacheListener so that setupAd can register the player on a proxied URL and
 * onCacheAvailable then receives cache progress.
 */
public class MyVideoPlayer extends JzvdStd implements CacheListener {

    /**
     * Runs on the Timer's background thread, first after 100 ms and then every 800 ms, while the
     * view is attached with layoutTimerEnabled. It decides whether this player should start and
     * posts startVideo to the UI thread.
     */
    public class LayoutTimerTask extends TimerTask {
        @Override
        public void run() {
            try {
                // A hidden player returns before any check, so it neither writes the shared values
                // nor starts.
                if (MyVideoPlayer.this.getVisibility() != VISIBLE) {
                    AdLogger.logTrace("MyVideoPlayer 未显示状态");
                    return;
                }
                Rect rectGlobal = new Rect();
                Rect rectLocal = new Rect();
                Point point = new Point();
                //获取当前view在窗口中的可见区域
                MyVideoPlayer.this.getGlobalVisibleRect(rectGlobal, point);
                //获取当前view在本身区域内可视的区域大小，相对于自身的偏移，在view内部滚动（比如scrollview ，listview等），当子view的偏移不为0，表示滚动了
                MyVideoPlayer.this.getLocalVisibleRect(rectLocal);
                //判断是否自动播放
                int realVideoHeight = MyVideoPlayer.this.getHeight();
                AdLogger.logDebug("videoHeight == " + realVideoHeight);
                // The visible height inside the view. The next line also requires the local rect
                // to begin at the top, and the height to lie strictly between 90% and 110% of the
                // view height. For a 400 px view the bound is 360 < shown < 440, so 380 px shown
                // with top 0 counts, while 350 px, or any clip at the top, does not.
                int showingHeight = rectLocal.bottom - rectLocal.top;
                // 包括顶部偏移在内一起判断，
                boolean viewCouldShowing = rectLocal.top == 0 && realVideoHeight * 0.9 < showingHeight && showingHeight < realVideoHeight * 1.1;
                boolean isFirstTotalShow = false;
                // getGlobalVisibleRect gives window coordinates, and subtracting the status bar
                // height from initContext shifts them. For example, a global bottom of 1200 with a
                // 60 px bar gives 1140.
                int showingVideoBottom = rectGlobal.bottom - screenOffset;
                // Read once before the branches, so the comparisons below use this snapshot even
                // if this player's own branch writes a new value through c.d().b(...).
                int showingVideoTrueBottom = c.d().b();
                AdLogger.logDebug("PlayStatus.getInstance().getShowingVideoTrueBottom() ==" + c.d().b());
                //记录最大的bottom
                if (MyVideoPlayer.this.playerId == c.d().a()) {
                    //当前正在播放的就最大
                    if (viewCouldShowing) {
                        // When this player's id equals c.d().a() and it is fully shown, its bottom
                        // is stored and the task returns, so it never reaches the start logic. If
                        // it is not fully shown, 0 is written instead.
                        c.d().b(showingVideoBottom);
                        return;
                    } else {
                        //本播放器显示区域被隐藏了，应该作为初始播放窗口
                        c.d().b(0);
                    }
                } else {
                    //记录最大的bottom
                    if (viewCouldShowing) {
                        //当前没有视频在播放
                        if (showingVideoTrueBottom == 0) {
                            // A snapshot of 0 marks a fully shown player as the one to start.
                            c.d().a(false);
                            isFirstTotalShow = true;
                        }

                        // A snapshot larger than this player's bottom also marks it. For example,
                        // 1140 against this bottom of 700 qualifies, while 1140 against 1300 does
                        // not.
                        if (showingVideoTrueBottom > showingVideoBottom) {
                            c.d().a(false);
                            isFirstTotalShow = true;
                        }
                    }
                }
                AdLogger.logDebugTagged(logTag, "isFirstTotalShow = " + isFirstTotalShow + " PlayStatus.getInstance().isShowing() = " + c.d().c() + playerId + " \n LayoutTimerTask  globalRect = " + rectGlobal.toString() + " getLocalVisibleRect = " + rectLocal.toString());
                // The lock is on the class, not the instance, so only one player's timer thread at
                // a time runs this check of c.d().c() and the updates that follow.
                synchronized (MyVideoPlayer.class) {
                if (isFirstTotalShow && !c.d().c()) {
                    //当前还在播放，其播放状态一直是true
                    if (c.d().a() == playerId) {
                        Log.d(logTag, "当前播放视频正在播放");
                    } else {
                        // startVideo works on views, so it is posted to the UI thread instead of
                        // being called on the Timer thread. The shared values below are written
                        // right away, before the posted call has run.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                startVideo();
                            }
                        });

                        //标记当前正在播放的视频播放器
                        c.d().a(true);
                        c.d().a(playerId);
                    }

                }
                }
            } catch (Throwable err) {
                // A Throwable escaping run() would end the Timer's thread. Catching it here keeps
                // later ticks running.
                err.printStackTrace();
            }
        }
    }
    private Timer layoutTimer;
    LayoutTimerTask layoutTimerTask;
    VideoListener videoListener;
    BaseAdView adInfo;
    AdViewHandler adTracker;
    String logTag = "MyVideoPlayer";
    /**
     * Compared with c.d().a() to tell whether this player is the one stored there. Detach and
     * release write 0 back.
     */
    int playerId = hashCode();//播放器唯一的标识
    /**
     * Status bar height from initContext. It is subtracted from global rect bottoms.
     */
    int screenOffset = 0;
    /**
     * Set only by playRewardAd. onStatePlaying passes it to reportExposure when no BaseAdView is
     * set.
     */
    long startPosition = 0;
    /**
     * setupAd copies it into dataSource.looping, so setLoop has to run before setupAd to have any
     * effect.
     */
    private boolean loop = true;
    /**
     * Set only by playAdFullscreen and never cleared here. It changes the display type in setupAd,
     * hides the thumbnail on each progress tick, and turns off the 25% and 75% reports.
     */
    private boolean fullScreenAd = false;
    private boolean muted = false;
    private boolean layoutTimerEnabled = false;
    private boolean proxyEnabled = false;
    private boolean rewardEnabled = false;
    private boolean hasCoverImage = false;
    /**
     * This and the next four flags limit each tracker report to one call per instance. Nothing in
     * this class resets them.
     */
    private boolean startReported = false;
    private boolean progress25Reported = false;
    private boolean progress50Reported = false;
    private boolean progress75Reported = false;
    private boolean completeReported = false;
    HttpProxyCacheServer proxyServer;

    AdModel adModel;
    /**
     * False when the ad's configured duration, scaled by 1000, is shorter than the media duration.
     * onProgress then caps the duration and reports completion itself, and onStateAutoComplete
     * skips its own completion handling.
     */
    private boolean withinDuration = true;
    /**
     * The last duration passed to onProgress. loadCachedFrame scales it to pick a frame position.
     */
    long currentDuration = 0;

    VideoProgressListener progressListener;
    /**
     * When false, onStatePlaying logs an error instead of reporting exposure.
     */
    private boolean exposeEnabled = true;
    View.OnTouchListener adTouchListener;
    Context appContext;

    /**
     * Set by the first 100% cache notification, so the completion callback and the frame load run
     * only once.
     */
    boolean cacheCompleted = false;
    ActionCallback cacheCompleteCallback;
    Bitmap cachedFrame;

    public MyVideoPlayer(Context context) {
        super(context);
        AdConfigManager.getInstance().getIsDebug();
        SdkConfig.getInstance().getPlayerSetting();
        initContext(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdConfigManager.getInstance().getIsDebug();
        SdkConfig.getInstance().getPlayerSetting();
        initContext(context);
    }

    private void initContext(Context context) {
        try {
            // If measuring fails, screenOffset stays 0 and appContext stays unset, because the
            // assignment comes after the measurement.
            screenOffset = DisplayUtil.getStatusBarHeight(context);
            this.appContext = context;
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    /**
     * Common setup for every public play method. Callbacks and flags are stored first so that
     * later player events can reach them. Then the cover and display type are applied, the URL is
     * chosen, and setUp is called. fullScreenAd, loop, rewardEnabled and proxyEnabled are read
     * here, so their setters must run first.
     */
    private void setupAd(AdViewHandler adTracker, BaseAdView adInfo, AdModel adModel, boolean muted, boolean timerEnabled, Drawable coverImg, VideoListener videoListener, View.OnTouchListener adTouchListener) {
        this.videoListener = videoListener;
        this.adInfo = adInfo;
        this.adTracker = adTracker;
        this.adModel = adModel;
        this.adTouchListener = adTouchListener;
        this.muted = muted;
        this.layoutTimerEnabled = timerEnabled;
        try {
            // Only the outer catch guards this line and the URL choice below, so a failure here
            // skips setUp entirely.
            this.isClickShowController = false;
            this.setVisibility(View.VISIBLE);
            try {
                //封面图
                if(coverImg == null){
                    // Without a drawable, adModel.videoimage is loaded into thumbImageView through
                    // the loader in the glide package. With a drawable, splashHolderMode picks
                    // between setting it as the background or loading it through that loader, and
                    // any other mode leaves the cover unset.
                    try {
                        com.melsaro.sdk.thirdParty.glide.c.e(this.getContext()).a(adModel.videoimage).a(thumbImageView);
                    }catch (Throwable err){
                        err.printStackTrace();
                    }
                }else {
                    thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (SdkConfig.getInstance().splashHolderMode == SplashHolderMode.DEFAULT) {
                        // setBackground needs API 16, so older versions fall back to
                        // setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            thumbImageView.setBackground(coverImg);
                        } else {
                            thumbImageView.setBackgroundDrawable(coverImg);
                        }
                    }
                    else if (SdkConfig.getInstance().splashHolderMode == SplashHolderMode.GlIDE){
                        try {
                            com.melsaro.sdk.thirdParty.glide.c.e(this.getContext()).d(coverImg).a(thumbImageView);
                        }catch (Throwable err){
                            err.printStackTrace();
                        }
                    }
                }

                //全面屏视频设置
                if(fullScreenAd) {
                    // Only fullscreen ads read the cut type. CUT_BOTTOM and CUT_TO_CENTER both
                    // select display type 2, and CUT_TO_CENTER also sets gravity. DEFAULT or a
                    // non-fullscreen ad selects 0. setVideoImageDisplayType is a static call on
                    // Jzvd, not on this instance.
                    LargeADCutType adCutType = AdConfigManager.getInstance().getLargeADCutType();
                    if(adCutType != LargeADCutType.DEFAULT){
                        if(adCutType == LargeADCutType.CUT_BOTTOM){
                            Jzvd.setVideoImageDisplayType(2);
                        }
                        else if (adCutType == LargeADCutType.CUT_TO_CENTER) {
                            this.setVideoGravity(17);
                            Jzvd.setVideoImageDisplayType(2);
                        }
                    }else {
                        Jzvd.setVideoImageDisplayType(0);
                    }
                }else {
                    Jzvd.setVideoImageDisplayType(0);
                }
            }catch (Throwable err){
                err.printStackTrace();
            }

            String vUrl = "";
            vUrl = adModel.vurl;
            boolean cacheReady = false;
            String playUrl;
            try {
                // First choice is the shared cache from MediaCacheUtils. Its proxy URL is used
                // only when isCached reports the original URL as cached and the proxy URL is not
                // empty.
                HttpProxyCacheServer videoCache = MediaCacheUtils.getVideoCache(appContext);
                cacheReady = videoCache.isCached(vUrl);
                playUrl = videoCache.getProxyUrl(vUrl);
            }catch (Throwable err){
                err.printStackTrace();
                // On failure playUrl is cleared, so the isEmpty check below sends the choice to
                // the fallback branch.
                playUrl = "";
            }

            if(cacheReady && !StringUtil.isEmpty(playUrl)){
                AdLogger.logDebug("Use preCache url " + playUrl + " instead of original url " + vUrl);
                vUrl = playUrl;
            }
            else {
                // Second choice is this.proxyServer, which only initProxy sets, and initProxy also
                // enables the proxy. Registering the listener here is what later drives
                // onCacheAvailable. Without a proxy, the original URL plays.
                boolean noVideoUrl = this.proxyServer == null || !proxyEnabled;
                if (noVideoUrl) {
                    AdLogger.logDebug("Use original url " + vUrl);
                } else {
                    try {
                        playUrl = this.proxyServer.getProxyUrl(vUrl);
                        this.proxyServer.registerCacheListener(this, vUrl);
                        AdLogger.logDebug("Use proxy url " + playUrl + " instead of original url " + vUrl);
                        vUrl = playUrl;
                    } catch (Throwable err) {
                        err.printStackTrace();
                        AdLogger.logDebug("getProxyUrl Exception, Use original url " + vUrl);
                    }
                }
            }
            // The second setUp argument is a constant 0 on every path.
            JZDataSource dataSource = new JZDataSource(vUrl, "");
            dataSource.looping = this.loop;
            this.setUp(dataSource, 0);
            boolean coverAttached = false;
            // hasCoverImage is true when the first image entry is non-null and non-empty. Reward
            // ads then show that image, and loadCachedFrame runs only when it is false.
            if (!adModel.image.isEmpty() && adModel.image.get(0) != null && !"".equals(adModel.image.get(0))) {
                coverAttached = true;
            }
            hasCoverImage = coverAttached;
            if (rewardEnabled && coverAttached) {
                try {
                    com.melsaro.sdk.thirdParty.glide.c.e(getContext()).a(adModel.image.get(0)).a(thumbImageView);
                }catch (Throwable err){
                    err.printStackTrace();
                }
            }
        }catch (Throwable err){
            err.printStackTrace();
        }
    }

    /**
     * Used by reward ads that have the proxy and no cover image: takes a frame from the fully
     * cached video and shows it as the thumbnail. Called from onCacheAvailable at 100% and from
     * progress ticks above 85.
     */
    private void loadCachedFrame(){
        try {
            if (this.proxyServer != null && proxyEnabled && !hasCoverImage && rewardEnabled) {
                String vUrl = "";
                vUrl = adModel.vurl;
                boolean cacheReady = this.proxyServer.isCached(vUrl);
                if(cacheReady){
                    vUrl = this.proxyServer.getProxyUrl(vUrl);
                    // Scales currentDuration by 1000. For example, 30000 from onProgress becomes
                    // 30,000,000, a position at the video's end.
                    long position = currentDuration * 1000;
                    // The path component of the proxy URL is passed as the file to read from.
                    cachedFrame = MediaCacheUtils.getVideoFrame(Uri.parse(vUrl).getPath(), true, position);
                    com.melsaro.sdk.thirdParty.glide.c.e(getContext()).a(cachedFrame).a(thumbImageView);
                }
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    /**
     * onInfo calls this again when rendering starts, so a muted flag stored in setupAd takes
     * effect then. Any failure is only printed.
     */
    private void applyVolume(){
        try {
            if (muted) {
                this.mediaInterface.setVolume(0f, 0f);
                // Muting also gives up audio focus through Jzvd's shared listener. Unmuting does
                // not request focus back here.
                mAudioManager.abandonAudioFocus(Jzvd.onAudioFocusChangeListener);
            } else {
                this.mediaInterface.setVolume(1f, 1f);
            }
        }catch (Throwable err){
            err.printStackTrace();
        }
    }

    /**
     * 定时器，根据播放器的可见区域自动开始播放
     */
    private void startLayoutTimer() {
        try {
            // A fresh Timer is built on each call because a cancelled Timer cannot be scheduled
            // again. onAttachedToWindow calls this on every attach when the timer is enabled.
            this.layoutTimer = new Timer();
            this.layoutTimerTask = new LayoutTimerTask();
            AdLogger.logDebugTagged(logTag, "startLayoutTimer");
            layoutTimer.schedule(layoutTimerTask, 100, 800);
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    /**
     * Hides controls and the thumbnail, then calls initProxy before setupAd so the proxied branch
     * can be taken. No BaseAdView is passed, so exposure goes through reportExposure with
     * startPosition. setup runs with the timer on and looping off, even if the preparation above
     * throws.
     */
    public void playRewardAd(Activity activity, long startPosition, AdModel adModel, boolean muted, VideoListener videoListener) {
        try {
            this.isAllControllerClear = true;
            this.rewardEnabled = true;
            this.hideThumbImageViewAlways = true;
            this.startPosition = startPosition;
            if (thumbImageView != null) {
                thumbImageView.setVisibility(View.GONE);
            }
            initProxy(activity);
            this.setReward(true);
        } catch (Throwable err) {
            err.printStackTrace();
        }
        this.playAdLooped(new AdViewHandler(activity), null, adModel, muted, true, false, videoListener, null);
    }

    /**
     * Uses the proxy server held by SdkConfig when one exists. Otherwise it builds one on the
     * video cache directory and stores it there, so later calls reuse it. Enabling comes first, so
     * proxyEnabled stays true even if building fails.
     */
    public void initProxy(Context context) {
        try {
            Context appCtx = context.getApplicationContext();
            this.setProxyEnabled(true);
            this.proxyServer = SdkConfig.getInstance().getProxyServer();
            if (this.proxyServer == null) {
                this.proxyServer = new HttpProxyCacheServer.Builder(appCtx)
                        .a(DisplayUtil.getVideoCacheDir(appCtx))
                        .build();
                SdkConfig.getInstance().setProxyServer(this.proxyServer);
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }

    }

    @Override
    public void a(View v, MotionEvent motionEvent) {
        try {
            super.a(v, motionEvent);
            AdLogger.logTraceTagged(logTag, "onAutoVideoTouched v = " + playerId);
            if (this.adModel != null && !this.adModel.canFullScreenClick) {
                return;
            }
            if (this.adTouchListener != null) {
                this.adTouchListener.onTouch(v, motionEvent);
            }

        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    public void playAd(AdViewHandler adTracker, BaseAdView adInfo, AdModel adModel) {
        // Reuses the listeners already stored and turns the layout timer off.
        playAdFullscreen(adTracker, adInfo, adModel, null, this.videoListener, this.adTouchListener, false);
    }

    public void playAdWithCover(AdViewHandler adTracker, BaseAdView adInfo, AdModel adModel, Drawable coverImg, VideoListener videoListener, View.OnTouchListener adTouchListener) {
        playAdFullscreen(adTracker, adInfo, adModel, coverImg, videoListener, adTouchListener, true);
    }

    /**
     * Sets fullScreenAd and turns looping off before setupAd, which reads both. Muted is always
     * passed to setupAd as false.
     */
    public void playAdFullscreen(AdViewHandler adTracker, BaseAdView adInfo, AdModel adModel, Drawable coverImg, VideoListener videoListener, View.OnTouchListener adTouchListener, boolean timerEnabled) {
        try {
            this.isAllControllerClear = true;
            this.setVideoGravity(1);

            this.fullScreenAd = true;
            this.setLoop(false);

            a(false);
            if (thumbImageView != null) {
                thumbImageView.setBackgroundColor(Color.TRANSPARENT);
                thumbImageView.setVisibility(View.GONE);
            }

            if (mpParent != null) {
                // Colors the player's parent with the background color from SdkConfig, visible
                // around the video.
                mpParent.setBackgroundColor(SdkConfig.getInstance().getVideoBgColor());
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
        setupAd(adTracker, adInfo, adModel, false, timerEnabled, coverImg, videoListener, adTouchListener);
    }

    public void playAdWithoutCover(AdViewHandler adTracker, BaseAdView adInfo, AdModel adModel, VideoListener videoListener, View.OnTouchListener adTouchListener) {
        // Like the other looped variants, this plays once without looping. This variant is unmuted
        // and has no layout timer.
        playAdLooped(adTracker, adInfo, adModel, false, false, false, videoListener, adTouchListener);
    }

    public void playAdWithFlags(AdViewHandler adTracker, BaseAdView adInfo, AdModel adModel, boolean targetMuted, boolean timerEnabled, VideoListener videoListener, View.OnTouchListener adTouchListener) {
        this.playAdLooped(adTracker, adInfo, adModel, targetMuted, timerEnabled, false, videoListener, adTouchListener);
    }

    public void playAdLooped(AdViewHandler adTracker, BaseAdView adInfo, AdModel adModel, boolean targetMuted, boolean timerEnabled, boolean looped, VideoListener videoListener, View.OnTouchListener adTouchListener) {
        setLoop(looped);
        this.setupAd(adTracker, adInfo, adModel, targetMuted, timerEnabled, null, videoListener, adTouchListener);
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        AdLogger.logTrace("onCacheAvailable :  cacheFile = " + cacheFile.getAbsolutePath() + " url = " + url + " percentsAvailable = " + percentsAvailable);
        // Only the 100% notification is acted on. cacheCompleted keeps repeated 100% events from
        // running the callback and frame load again.
        if(percentsAvailable == 100) {
            if(!cacheCompleted) {
                cacheCompleted = true;
                AdLogger.logTrace("视频缓存完毕");
                if (this.cacheCompleteCallback != null) {
                    cacheCompleteCallback.call();
                }
                loadCachedFrame();
            }
        }
    }

    public void queueAd(AdViewHandler adTracker, BaseAdView adInfo, AdModel adModel,boolean targetMuted, boolean timerEnabled, VideoListener videoListener, View.OnTouchListener adTouchListener) {
        playAdLooped(adTracker, adInfo, adModel, targetMuted, timerEnabled, false, videoListener, adTouchListener);
    }

    /**
     * Applies the volume to the current media at once. onInfo applies it again when rendering
     * starts.
     */
    public void setMuted(boolean muted) {
        try {
            this.muted = muted;
            applyVolume();
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    public void setProxyEnabled(boolean proxyEnabled) {
        this.proxyEnabled = proxyEnabled;
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
            AdLogger.logDebugTagged(logTag, hashCode() + " onAttachedToWindow");
            // On attach, the player whose id equals c.d().a() is resumed, which only has an effect
            // from the paused state. The timer restarts on each attach when enabled.
            if (playerId == c.d().a()) {
                resumeVideo();
            }
            if(layoutTimerEnabled) {
                startLayoutTimer();
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onAutoCompletion() {
        AdLogger.logDebugTagged(logTag, "onAutoCompletion");
        super.onAutoCompletion();
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
            AdLogger.logDebugTagged(logTag, hashCode() + " onDetachedFromWindow");
            // Only the player whose id equals c.d().a() pauses and writes false and 0 back. The
            // layout timer is cancelled for every player.
            if (playerId == c.d().a()) {
                pauseVideo();
                c.d().a(false);
                c.d().a(0);
                c.d().b(0);
            }
            cancelLayoutTimer();
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        AdLogger.logDebugTagged(logTag, "onError what ==" + what + "extra ==" + extra);
    }

    @Override
    public void onInfo(int what, int extra) {
        try {
            super.onInfo(what, extra);
            AdLogger.logDebugTagged(logTag, "onInfo: what ==" + what + "extra ==" + extra);
            // Render start is where volume is applied and VideoListener.start fires on each
            // occurrence. The tracker's start report is sent only the first time.
            if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                applyVolume();
                if (videoListener != null) {
                    videoListener.start();
                }
                if (adTracker != null) {
                    if (!startReported) {
                        adTracker.reportVideoStart(adModel);
                        startReported = true;
                    }
                }
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        try {
            super.onProgress(progress, position, duration);
            if (fullScreenAd) {
                this.hideThumbImageViewAlways = true;
            }
            // Kept for loadCachedFrame.
            currentDuration = duration;
            AdLogger.logTraceTagged(logTag, "onProgress: progress = " + progress + "  position = " + position + "  duration =" + duration);
            // A negative ad duration skips the cap. Example: ad duration 15 gives 15000, and
            // against a media duration of 30000 withinDuration becomes false and duration becomes
            // 15000. Position 15000 then yields 100, and completion is reported below.
            if (this.adModel != null && adModel.duration >= 0) {
                withinDuration = adModel.duration * 1000 >= duration;
                if(!withinDuration){
                    duration = adModel.duration * 1000;
                }
            }


            // Rounds half up. Example: 7500 of 30000 gives 25.0 + 0.5, cast to 25, which is not
            // above 25, so the quarter report waits until 7650 gives 26. With a duration of 0, a
            // positive position makes the division infinite, and the cast gives Integer.MAX_VALUE.
            int reportProgress = (int) (100.0 * position / duration + 0.5);
            AdLogger.logDebug("reportProgress == " + reportProgress);
            if (progressListener != null) {
                progressListener.onVideoProgress(reportProgress, position, duration);
            }
            if (adTracker != null) {
                // Thresholds are strictly greater than. Fullscreen ads skip the quarter and
                // three-quarter calls but still set the flags, so those reports are never sent
                // later.
                if (reportProgress > 25) {
                    if (!progress25Reported) {
                        if (!fullScreenAd) {
                            adTracker.reportVideoQuarter(adModel);
                        }
                        progress25Reported = true;
                    }
                }

                if (reportProgress > 50) {
                    if (!progress50Reported) {
                        adTracker.reportVideoHalf(adModel);
                        progress50Reported = true;
                    }
                }

                if (reportProgress > 75) {
                    if (!progress75Reported) {
                        if (!fullScreenAd) {
                            adTracker.reportVideoThreeQuarter(adModel);
                        }
                        progress75Reported = true;
                    }
                }
                //视频播放提前结束
                if (reportProgress >= 100 && !withinDuration && !completeReported) {
                    if (videoListener != null) {
                        videoListener.onVideoComplete();
                    }
                    if (adTracker != null) {
                        if (!completeReported) {
                            adTracker.reportVideoEnd(adModel);
                            completeReported = true;
                        }
                    }
                }
            }
            // Each tick above 85% tries the frame load, and loadCachedFrame checks its own
            // conditions.
            if(reportProgress > 85){
                loadCachedFrame();
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        AdLogger.logDebugTagged(logTag, "onStateAutoComplete");
        try {
            // When withinDuration is false, onProgress has already handled completion, so nothing
            // is sent here. completeReported is shared with onProgress, so the end report goes out
            // once.
            if (withinDuration) {
                if (videoListener != null) {
                    videoListener.onVideoComplete();
                }
                if (adTracker != null) {
                    if (!completeReported) {
                        adTracker.reportVideoEnd(adModel);
                        completeReported = true;
                    }
                }
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        AdLogger.logDebugTagged(logTag, "onStateError");
        AdLogger.logDebugTagged(logTag, "视频播放出错，请检查相关参数设置或稍后再试。");
        try {
            if (videoListener != null) {
                videoListener.onVideoError(ADError.parseErr(301, "视频播放出错"));
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onStateNormal() {
        // The listener is told before the base handling, unlike the other state callbacks here.
        if (videoListener != null) {
            videoListener.onVideoNormal();
        }
        super.onStateNormal();

        AdLogger.logDebugTagged(logTag, "onStateNormal");
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        AdLogger.logDebugTagged(logTag, "onStatePause");
        if (videoListener != null) {
            videoListener.onVideoPause();
        }
    }

    @Override
    public void onStatePlaying() {
        try {
            super.onStatePlaying();
            if (videoListener != null) {
                videoListener.onVideoPlaying();
            }
            AdLogger.logDebugTagged(logTag, "onStatePlaying + getDuration() = " + getDuration());
            // Handed to the tracker along with the ad. The tracker decides when to call it, and
            // the listener then receives getDuration.
            ActionCallback adReportCallback = new ActionCallback() {
                @Override
                public void call() {
                    if (videoListener != null) {
                        videoListener.onVideoDuration(getDuration());
                    }
                }
            };
            // Runs on every call to onStatePlaying. adInfo decides between exposeAd and
            // reportExposure, and nothing here sends exposure only once.
            if (exposeEnabled) {
                if (adTracker != null) {
                    if (adInfo != null) {
                        adTracker.exposeAd(adInfo, adModel, adReportCallback);
                    } else {
                        adTracker.reportExposure(startPosition, adModel, adReportCallback);
                    }
                }
            } else {
                AdLogger.logErrorMessage("检测到播放器根布局异常，根布局不存在或者隐藏状态");
            }
        }catch (Throwable err){
            err.printStackTrace();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        AdLogger.logDebugTagged(logTag, "onStatePreparing");
        try {
            if (videoListener != null) {
                videoListener.onVideoPreparing();
            }
            j.setVisibility(GONE);

        }catch (Throwable err){
            err.printStackTrace();
        }
    }

    /**
     * Cancels both the Timer and its task, and purge drops cancelled tasks from the queue. When
     * the timer never started, both checks skip.
     */
    public void cancelLayoutTimer() {
        if (layoutTimer != null) {
            layoutTimer.cancel();
            layoutTimer.purge();
        }
        if (layoutTimerTask != null) {
            layoutTimerTask.cancel();
        }
    }

    /**
     * Unlike detach, this writes false and 0 to the shared values whether or not this player is
     * the one stored there. releaseAllPlayers calls a static Jzvd release, not one limited to this
     * instance.
     */
    public void releasePlayer() {
        try {
            cancelLayoutTimer();

            c.d().a(false);
            c.d().a(0);
            c.d().b(0);
            if (proxyServer != null && adModel != null) {
                proxyServer.unregisterCacheListener(this, adModel.vurl);
            }
            releaseAllPlayers();
        }catch (Throwable err){
            err.printStackTrace();
        }
    }

    public void pauseVideo() {
        // 4: 播放中
        if (state == 4) {
            // pauseVideo and resumeVideo both click the same start button, so the state check is
            // what decides whether a click pauses or resumes.
            startButton.performClick();
        }
    }

    public void setADOnTouchListener(View.OnTouchListener adOnTouchListener) {
        try {
            this.adTouchListener = adOnTouchListener;
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    public void setCacheCompleteListener(ActionCallback callback) {
        this.cacheCompleteCallback = callback;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setNeedExpose(boolean needExpose) {
        this.exposeEnabled = needExpose;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setVideoProgressListener(VideoProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void startVideo() {
        try {
            super.startVideo();
        } catch (Throwable err) {
            err.printStackTrace();
        }
        AdLogger.logDebugTagged(logTag, "startVideo");
    }

    public void requestTextureLayout(){
        try{
            // Works on Jzvd.CURRENT_JZVD, which need not be this instance.
            Jzvd.CURRENT_JZVD.textureView.requestLayout();
        }catch (Throwable err){
            err.printStackTrace();
        }
    }

    public void resumeVideo() {
        // 5: 暂停
        if (state == 5) {
            startButton.performClick();
        }
    }

    public void releaseAllPlayers(){
        try{
            // Static release on Jzvd. A failure is only printed.
            Jzvd.releaseAllVideos();
        }catch (Throwable err){
            err.printStackTrace();
        }
    }
}
