/*
 * Base ad rendering view that captures the host activity, screen metrics and helper objects once,
 * at construction, for subclasses that load and draw ads. The constructor measures the status bar,
 * the usable screen size and the full-screen state, and swallows any failure, so some fields can
 * be left at zero or null. Subclasses fill adModel or adError, draw through renderAd, and call
 * release to drop references. release sets recycled, which the loading subclasses check before
 * they request ads or handle results. getADID reads the impression id from the current model.
 */
package com.melsaro.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.melsaro.sdk.NetworkChecker;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.config.BrowserType;
import com.melsaro.sdk.core.config.DownAPPConfirmPolicy;
import com.melsaro.sdk.core.config.SdkConfig;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.DisplayUtil;

import java.util.HashMap;

/**
 * 广告渲染View基类
 */
public abstract class BaseAdView extends FrameLayout {

    //页面Activity
    protected Activity activity;
    protected AdModel adModel;
    protected ADError adError;
    /**
     * Once true, subclasses stop issuing requests and ignore any results that arrive later.
     */
    public boolean recycled = false;

    /**
     * Subclasses set this to System.currentTimeMillis() on the fetch thread after a usable ad
     * comes back; it stays 0 until then.
     */
    protected long lastLoadTime = 0;

    protected HashMap<String, Integer> positionCache = new HashMap<>();

    protected Context appContext;

    protected String placementId;

    protected int statusBarHeight, screenHeight, screenWidth, realScreenHeight;

    //是否是全屏模式
    protected boolean fullScreen;
    protected AdViewHandler adHelper;

    //是否是设置的debug
    public boolean debugMode;


    protected NetworkChecker confirmHelper;


    protected BaseAdView(Activity activity, String placementId, AttributeSet attributeSet) {
        super(activity, attributeSet);
        // Read once per view; shouldShowDebug combines it with the global SdkConfig switch.
        this.debugMode = AdConfigManager.getInstance().getIsDebug();

        this.placementId = placementId;
        this.activity = activity;
        // Any Throwable here is caught, so fields assigned after the failing call, such as
        // confirmHelper, stay null; callers null-check them.
        try {
            this.appContext = activity.getApplicationContext();
            this.adHelper = new AdViewHandler(activity);
            this.statusBarHeight = DisplayUtil.getStatusBarHeight(activity);

            // True only when the FLAG_FULLSCREEN bit is set in the window's layout flags.
            fullScreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    == WindowManager.LayoutParams.FLAG_FULLSCREEN;

            // In full screen the status bar is not subtracted. For example, an app height of 1920
            // with a 72 px status bar gives screenHeight 1848 normally and 1920 in full screen.
            int statusBarAndNavigatorHeight = fullScreen ? 0 : statusBarHeight;

            Point realScreenSize = new Point();
            Point realAppSize = new Point();

            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getSize(realAppSize);

            // getRealSize needs API 17 or later; on older devices realScreenHeight stays 0.
            if (Build.VERSION.SDK_INT >= 17) {
                display.getRealSize(realScreenSize);
                // With a navigation bar the app-area height is used; without one the physical
                // display height is used. The status bar is then subtracted as above.
                realScreenHeight = DisplayUtil.hasNavigationBar(activity) ? realAppSize.y : realScreenSize.y;
                realScreenHeight -= statusBarAndNavigatorHeight;
            }

            screenHeight = realAppSize.y - statusBarAndNavigatorHeight;
            screenWidth = realAppSize.x;

            AdLogger.logTrace("statusBarHeight = " + statusBarHeight +
                    "    realScreenHeight = " + realScreenHeight +
                    "  screenHeight = " + screenHeight+"  screenWidth = " + screenWidth
                    +"  realScreenWidth = " + realScreenSize.x
            );


            confirmHelper = new NetworkChecker(this.activity);
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    /**
     * 释放资源
     */
    protected void release() {
        try {
            adModel = null;
            adError = null;
            // Each step is guarded because the constructor may have failed before these objects
            // were created.
            if (null != positionCache) {
                positionCache.clear();
            }
            if (null != confirmHelper) {
                confirmHelper.release();
            }
            // Set before the activity is dropped. Callback code checks this flag before touching
            // the activity.
            recycled = true;
            activity = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    protected abstract void onAdError(ADError adError);

    /**
     * True only when both the SDK-wide debug switch and this view's flag are on; subclasses use it
     * to choose the load path that checks the network first.
     */
    protected boolean shouldShowDebug() {
        return SdkConfig.getInstance().isDebugEnabled() && debugMode;
    }

    /**
     * 渲染广告
     */
    protected void renderAd(RelativeLayout container) {

        // adHelper is null if the constructor failed before creating it, and then no source bar is
        // added.
        if (null != adHelper) {
            adHelper.addAdSourceBar(container, adModel);
        }
    }


    /**
     * 以下方法暂时无效果
     */
    public void setBrowserType(BrowserType mediationBrowserType) {
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
    }

    /**
     * 暂不提供这个方法
     */
    private void setSupportPreLoad(boolean isSupport) {

    }

    /**
     * 当前生成的广告的ID
     */
    public String getADID() {
        try {
            // Before a successful load, or after release clears the model, this returns an empty
            // string instead of throwing.
            if (adModel == null) {
                AdLogger.logWarning("[getADID] getADID failed，请在广告成功回调以后调用此方法");
                return "";
            }

            return adModel.impid;
        } catch (Throwable e) {
            e.printStackTrace();

            return "";
        }

    }


}
