/*
 * Loads template-rendered native ads for one ad position and passes them, as NativeExpressADView
 * objects sized to the requested ADSize, to a NativeExpressADListener. The base class calls
 * onAdsLoaded or onAdError, and both report to the same listener through AdViewHandler. A callback
 * on the Application calls release when the creating activity is destroyed; release destroys every
 * view, nulls the list and listener and unregisters the callback. getVideoOption returns the
 * options set through setVideoOption or, when none is set, a default from DisplayUtil.
 */
package com.melsaro.sdk.core.nativ;

import android.app.Activity;

import com.melsaro.sdk.core.AdViewHandler;
import com.melsaro.sdk.core.BaseListAdView;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.config.ActivityLifecycleListener;
import com.melsaro.sdk.core.config.VideoOption;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.core.model.AdResponse;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressADImp extends BaseListAdView {

    /**
     * Applied to every view built in onAdsLoaded.
     */
    ADSize adSize;
    /**
     * Null until setVideoOption is called; getVideoOption substitutes the default for null.
     */
    VideoOption videoOption;

    ActivityLifecycleListener lifecycleCallbacks;

    NativeExpressADListener expressListener;
    /**
     * Holds the views from the latest response; null before the first load and after release.
     */
    List<NativeExpressADView> expressADViews;

    public NativeExpressADImp(Activity activity, String adPosId, ADSize adSize, NativeExpressADListener expressListener) {
        super(activity, adPosId);
        this.adSize = adSize;
        this.expressListener = expressListener;

        try{
            // Built once per instance; it releases this ad only when the activity passed to the
            // constructor is destroyed.
            if(lifecycleCallbacks == null){
                lifecycleCallbacks = new ActivityLifecycleListener(){
                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        super.onActivityDestroyed(activity);
                        if(activity == NativeExpressADImp.this.activity){
                            release();
                        }
                    }
                };
            }
            // The null check skips registration when no activity was given; unregistering first
            // keeps a single copy of the callback registered.
            if(activity != null){
                activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }


    /**
     * Null, null-list or empty responses become error 204. Each ad goes to adHelper with type 2
     * and a null listener, and one interception ends the method without onADLoaded or an error.
     * Every other ad becomes a view that shares this instance, the express listener and adSize.
     */
    @Override
    protected void onAdsLoaded(AdResponse response) {
        try{
            if(response == null || response.ads == null || response.ads.size() == 0){
                AdLogger.logErrorMessage("未获取到"+getClass().getSimpleName()+"广告信息，跳过展示。");
                AdViewHandler.dispatchAdError(activity, ADError.parseErr(204,"未获取到模板信息流广告信息"),expressListener,false);
                return;
            }
            expressADViews = new ArrayList<>();
            for(AdModel adModel : response.ads){
                if(adHelper != null && adHelper.interceptAd(NativeExpressADImp.this,adModel,2,null)){
                    return;
                }
                // Each view receives the express listener directly, in addition to the list
                // callback below.
                NativeExpressADView expressADView = new NativeExpressADView(activity,adModel,NativeExpressADImp.this,expressListener);
                expressADView.setAdSize(adSize);
                expressADViews.add(expressADView);
            }
            if(expressADViews.size() == 0){
                AdViewHandler.dispatchAdError(activity, ADError.parseErr(204,"模板信息流广告列表为空"),expressListener,false);
                return;
            }
            if(expressListener != null){
                expressListener.onADLoaded(expressADViews);
            }
        }catch (Throwable e){
            // Exceptions while building views are routed to onThrowableError with the express
            // listener.
            e.printStackTrace();
            AdViewHandler.onThrowableError(activity,e,expressListener);
        }
    }

    /**
     * Besides destroying and clearing the views, this nulls expressADViews, so a second release
     * finds nothing to destroy. The listener is dropped and the callback unregistered; the finally
     * block runs the base release even if a view's destroy throws.
     */
    @Override
    public void release()  {
        try {
            if(expressADViews !=  null){
                if(expressADViews.size() > 0){
                    for(NativeExpressADView expressADView:expressADViews){
                        expressADView.destroy();
                    }
                }
                expressADViews.clear();
                expressADViews = null;
            }
            if(expressListener != null){
                expressListener = null;
            }
            if(activity != null){
                activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }finally {
            super.release();
        }
    }

    /**
     * Forwards base-class load errors to the express listener.
     */
    @Override
    public void onAdError(ADError errMsg) {
        AdViewHandler.dispatchAdError(activity, errMsg,expressListener,false);
    }

    /**
     * Setting null through setVideoOption restores the default, since the getter treats null as
     * unset.
     */
    public VideoOption getVideoOption() {
        return videoOption == null ? DisplayUtil.getDefaultVideoOption() : videoOption;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }


}
