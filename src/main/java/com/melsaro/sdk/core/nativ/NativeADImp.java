/*
 * Loads a list of self-rendered native ads for one ad position and hands them to a
 * NativeADListener. When the base class delivers a response, onAdsLoaded wraps each AdModel in a
 * NativeADView and reports the list, while load errors go through AdViewHandler to the same
 * listener. A lifecycle callback registered on the Application calls release when the host
 * activity is destroyed, and release destroys every view, drops the listener and unregisters the
 * callback.
 */
package com.melsaro.sdk.core.nativ;

import android.app.Activity;

import com.melsaro.sdk.core.AdViewHandler;
import com.melsaro.sdk.core.BaseListAdView;
import com.melsaro.sdk.core.config.ActivityLifecycleListener;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.core.model.AdResponse;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;

import java.util.ArrayList;
import java.util.List;

public class NativeADImp extends BaseListAdView {
    NativeADListener listener;
    /**
     * Filled by onAdsLoaded with one view per ad; release destroys and clears it, so afterwards it
     * is empty but not null.
     */
    List<NativeADData> adList;
    public NativeADImp(Activity activity, String adPosId,NativeADListener listener) {
        super(activity, adPosId);
        this.listener = listener;
        try{
            // The callback is built once per instance and reacts only to the destruction of the
            // activity this ad was created with.
            if(lifecycleCallbacks == null){
                lifecycleCallbacks = new ActivityLifecycleListener(){
                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        super.onActivityDestroyed(activity);
                        if(activity == NativeADImp.this.activity){
                            release();
                        }
                    }
                };
            }
            // Unregistering first leaves a single registration of this callback, so one destroy
            // event leads to one release call.
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }catch (Throwable throwable){
        // Failures are printed and swallowed; if registration did not happen, the ad is not
        // released automatically when its activity dies.
        throwable.printStackTrace();
    }

    }

    /**
     * Tears down in order: destroy each loaded view, empty the list, drop the listener so later
     * dispatches get null, then unregister the lifecycle callback. The finally block runs the base
     * release even if a view's destroy throws.
     */
    @Override
    protected void release()  {
        try {
            if(adList !=  null){
                if(adList.size() > 0){
                    for(NativeADData nativeADView:adList){
                        nativeADView.destroy();
                    }
                }
                adList.clear();
            }
            if(listener != null){
                listener = null;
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
     * Last view created in onAdsLoaded's loop; each load overwrites it.
     */
    NativeADView latestAD;

    public void setVideoADContainerRender(int videoADContainerRender) {
        // 1 = VideoADContainerRender.SDK, 2 = VideoADContainerRender.DEV
        if(videoADContainerRender != 1 && videoADContainerRender != 2){
            AdLogger.logErrorMessage("videoADContainerRender参数有误，只能是 VideoADContainerRender.SDK 或 VideoADContainerRender.DEV");
        }
    }

    /**
     * Registered by the constructor and unregistered by release.
     */
    ActivityLifecycleListener lifecycleCallbacks;




    /**
     * A null response, a null list or an empty list is reported as error 204. Otherwise each ad is
     * offered to adHelper first with type 2; if it intercepts any ad, the method returns at once
     * with no onADLoaded and no error, and adList keeps only the views built before it. For
     * example, with three ads and the second intercepted, adList holds one view and the listener
     * hears nothing.
     */
    @Override
    protected void onAdsLoaded(AdResponse response) {
        try{
            if(response == null || response.ads == null || response.ads.size() == 0){
                AdLogger.logErrorMessage("未获取到"+getClass().getSimpleName()+"广告信息，跳过展示。");
                AdViewHandler.dispatchAdError(activity, ADError.parseErr(204,"未获取到自渲染广告信息"),listener,false);
                return;
            }

            // A new list replaces any earlier one on every non-empty response.
            adList = new ArrayList<>();
            for (AdModel adModel : response.ads){
                if(adHelper != null && adHelper.interceptAd(this,adModel,2,listener)){
                    return;
                }
                NativeADView nativeADView = new NativeADView(activity,adModel,NativeADImp.this);
                latestAD = nativeADView;
                adList.add(nativeADView);
            }
            if(adList.size() == 0){
                AdViewHandler.dispatchAdError(activity, ADError.parseErr(204,"获取到的自渲染广告列表为空"),listener,false);
                return;
            }
            if(listener != null){
                listener.onADLoaded(adList);
            }
        }catch (Throwable e){
            // Any exception while building views goes to AdViewHandler.onThrowableError for the
            // same listener.
            e.printStackTrace();
            AdViewHandler.onThrowableError(activity,e,listener);
        }
    }

    /**
     * Load failures from the base class are forwarded unchanged to the listener.
     */
    @Override
    protected void onAdError(ADError errMsg) {
        AdViewHandler.dispatchAdError(activity, errMsg,listener,false);
    }


    protected boolean notifyNoNetwork() {
        return super.shouldShowDebug();
    }


}
