/*
 * Loads one rewarded video ad, pre-caches its video through a local proxy cache and, when shown,
 * launches a portrait or landscape reward activity. onAdLoaded registers this object as a
 * CacheListener and starts prefetching, and onVideoCached fires once per load, either at once if
 * the file is already cached or when the cache reports 100 percent. sendLoadError opens the
 * activity after the destroyed, showing and shown guards and hands the listener and a shown
 * callback over through static fields of RewardActivityConfig. A lifecycle callback releases the
 * ad when the creating activity dies and clears showing when a reward activity dies.
 */
package com.melsaro.sdk.core.rewardvideo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.melsaro.sdk.activity.LandscapeRewardActivity;
import com.melsaro.sdk.activity.PortraitRewardActivity;
import com.melsaro.sdk.activity.RewardActivityConfig;
import com.melsaro.sdk.core.AdViewHandler;
import com.melsaro.sdk.core.BaseSingleAdView;
import com.melsaro.sdk.core.config.ActivityDestroyListener;
import com.melsaro.sdk.core.config.ActivityLifecycleListener;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.listener.ActionCallback;
import com.melsaro.sdk.thirdParty.videocache.CacheListener;
import com.melsaro.sdk.thirdParty.videocache.HttpProxyCacheServer;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.DisplayUtil;
import com.melsaro.sdk.util.MediaCacheUtils;

import java.io.File;

public class RewardVideoADImp extends BaseSingleAdView implements CacheListener {

    RewardVideoADListener rewardListener;
    HttpProxyCacheServer videoCache;

    public RewardVideoADImp(Activity activity, String ad_position_id, RewardVideoADListener rewardListener) {
        super(activity, ad_position_id);
        this.rewardListener = rewardListener;
        try{
            if(lifecycleCallbacks == null){
                // Reacts to every destroyed activity in the app: the creating activity triggers
                // release, and a reward activity, matched by its class name inside toString, ends
                // the showing state so that guard no longer blocks.
                lifecycleCallbacks = new ActivityLifecycleListener(new ActivityDestroyListener() {

                    @Override
                    public void onDestroyed(Activity activity) {
                        if(activity == RewardVideoADImp.this.activity){
                            release();
                        }
                        // Relies on toString including the class name, as Object's default does.
                        if (activity.toString().contains(LandscapeRewardActivity.class.getName())||activity.toString().contains(PortraitRewardActivity.class.getName())) {
                            showing = false;
                        }
                    }
                });
            }
            // Removing before adding leaves exactly one registration of this callback.
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    /**
     * Always 0; RewardVideoAD reads it through its private getter.
     */
    public long getExpireTimestamp() {
        return 0L;
    }

    public void setDefaultVolumeEnable(boolean enable) {
        this.volumeEnable = enable;
    }

    /**
     * Defaults to sound on; sent to the reward activity as the volumeEnable extra.
     */
    private boolean volumeEnable = true;
    /**
     * Set by the reward activity through shownCallback and reset on each load; blocks a second
     * show of the same ad.
     */
    private boolean shown = false;
    /**
     * Set in release's finally block, so a released ad refuses to show even if parts of release
     * threw.
     */
    private boolean destroyed = false;
    /**
     * Makes onVideoCached fire at most once per load, since both the isCached check and
     * onCacheAvailable can report completion.
     */
    private boolean cachedNotified = false;
    /**
     * True from the moment a show starts until a reward activity is destroyed; blocks overlapping
     * shows.
     */
    private boolean showing = false;

    /**
     * Listener exceptions are printed and swallowed. cachedNotified is set only after the call
     * returns, so a listener that throws is called again at the next completion report.
     */
    private void notifyVideoCached(){
        try{
            if(rewardListener != null && !cachedNotified){
                rewardListener.onVideoCached();
                cachedNotified = true;
            }
        }catch (Throwable e){
            e.printStackTrace();
        }

    }
    ActivityLifecycleListener lifecycleCallbacks;

    /**
     * Removes this object from the cache's listeners for the current video URL and from the
     * Application's callbacks, and detaches the destroy listener. destroyed is set last, after the
     * base release, whether or not the earlier steps threw.
     */
    @Override
    public void release(){
        try{
            if(videoCache != null && adModel != null){
                videoCache.unregisterCacheListener(this,adModel.vurl);
            }
            if(activity != null){
                activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            if(null != lifecycleCallbacks){
                lifecycleCallbacks.destroyListener = null;
            }
        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            super.release();
            destroyed = true;
        }
    }

    @Override
    public void onAdLoaded(AdModel model) {
        try{
             if(adHelper != null && adHelper.interceptAd(this, model,6,rewardListener)){
                return;
            }
            cachedNotified = false;
            shown = false;
            if(rewardListener!= null) rewardListener.onADLoad();
            // The listener is registered before the isCached check and the prefetch, so a download
            // that finishes in between still reaches onCacheAvailable. If the file is already
            // cached, onVideoCached fires immediately and a later 100 percent report is ignored by
            // notifyVideoCached.
            videoCache = MediaCacheUtils.getSecondaryVideoCache(activity);
            String originalUrl = model.vurl;
            //注册一个缓存完成的回调监听
            videoCache.registerCacheListener(this,originalUrl);
            //检测是否已经存在
            if(videoCache.isCached(originalUrl)){
                AdLogger.logTrace("originalUrl : "+originalUrl+"已经存在于缓存中");
                AdLogger.logDebug( "isCached onVideoCached");
                notifyVideoCached();
            }
            //开启预缓存
            MediaCacheUtils.prefetchStream(videoCache,originalUrl);
        }catch (Throwable e){
            // Failures here are reported as error 300 through onAdErrorWithListener.
            e.printStackTrace();
            AdViewHandler.onAdErrorWithListener(activity, ADError.parseErr(300),rewardListener);
        }
    }


    @Override
    public void onAdError(ADError adError) {
        AdViewHandler.dispatchAdError(activity,adError,rewardListener,false);
    }

    /**
     * Called by the proxy cache as the download progresses; only the 100 percent report counts as
     * cached, so reports of 40 and then 100 give one onVideoCached.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String originalUrl, int percentsAvailable) {
        AdLogger.logTrace("onCacheAvailable :  cacheFile = "+ cacheFile.getAbsolutePath()+" url = "+originalUrl+" percentsAvailable = "+percentsAvailable );
        if(percentsAvailable == 100){
            AdLogger.logTrace("视频缓存完毕");
            AdLogger.logDebug( "onCacheAvailable onVideoCached");
            notifyVideoCached();
        }
    }

    /**
     * Returns the shown flag; RewardVideoAD.hasShown forwards here.
     */
    public boolean onNetworkError() {
        return shown;
    }


    /**
     * Guards run in a fixed order: adHelper interception, then destroyed, showing and shown, and
     * each of the last three reports onNoAD with error 300 and returns. Only after all of them
     * pass does showing become true and the activity start.
     */
    public void sendLoadError(){
        try{
            if(adHelper != null && adHelper.interceptAd(this, adModel,6,rewardListener)){
                return;
            }
            if(destroyed){
                DisplayUtil.showMessage(this.activity,"当前广告已被销毁，无法展示。");
                AdLogger.logErrorMessage("当前广告已被销毁，无法展示。");
                if(rewardListener != null){
                    rewardListener.onNoAD(ADError.parseErr(300,"广告已被销毁"));
                }
                return;
            }
            if(showing){
                AdLogger.logErrorMessage("当前广告正在展示中，无法重复展示");
                if(rewardListener != null){
                    rewardListener.onNoAD(ADError.parseErr(300,"广告正在展示中"));
                }
                return;
            }
            if(shown){
                AdLogger.logErrorMessage("同一条广告不允许多次展示，请再次拉取后展示");
                if(rewardListener != null){
                    rewardListener.onNoAD(ADError.parseErr(300,"不允许多次展示"));
                }
                return;
            }
            showing = true;
            // The current resource orientation picks the activity: portrait uses
            // PortraitRewardActivity, and any other value uses LandscapeRewardActivity.
            boolean isPortrait = getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT;
            Class targetClass = isPortrait ? PortraitRewardActivity.class: LandscapeRewardActivity.class;
            Intent intent = new Intent(activity,targetClass);
            // These fields are static, so they hold the listener, load time and callback of
            // whichever ad was shown last; the callback marks this instance as shown.
            RewardActivityConfig.rewardListener = rewardListener;
            RewardActivityConfig.lastLoadTime = lastLoadTime;
            RewardActivityConfig.shownCallback = new ActionCallback() {
                @Override
                public void call() {
                    shown = true;
                }
            };

            // The ad model and the sound preference travel as the data and volumeEnable extras.
            intent.putExtra("data",adModel);
            intent.putExtra("volumeEnable",volumeEnable);
            activity.startActivity(intent);
        }catch (Throwable e){
            // Any exception while launching is reported as error 300.
            e.printStackTrace();
            AdViewHandler.onAdErrorWithListener(activity, ADError.parseErr(300),rewardListener);
        }
    }
}
