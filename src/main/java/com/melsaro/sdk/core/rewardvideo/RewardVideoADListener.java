/*
 * Callbacks a rewarded video ad sends to the app, extending the base ad listener.
 */
package com.melsaro.sdk.core.rewardvideo;

import com.melsaro.sdk.core.BaseAdListener;

public interface RewardVideoADListener extends BaseAdListener {

    /**
     * 激励视频缓存完成
     */
    void onVideoCached();

    void onADLoad();
    void onADShow();
    void onReward();
    void onVideoComplete();
    void onADClose();

}
