/*
 * Listener contract that adds ad exposure and ad click callbacks to the inherited no-ad error
 * callback.
 */
package com.melsaro.sdk.core;

public interface BaseAdListener extends BaseAdErrorListener{

    /**
     * 广告曝光
     */
    public void onADExposure();

    /**
     * 广告点击
     */
    public void onADClicked();

}
