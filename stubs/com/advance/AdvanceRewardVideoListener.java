// Stand-in for the Advance ad aggregator's AdvanceRewardVideoListener: the reward video's events.
package com.advance;

import com.advance.model.AdvanceError;

public interface AdvanceRewardVideoListener {
    void onSdkSelected(String sdkId);

    void onAdLoaded(AdvanceRewardVideoItem item);

    void onVideoCached();

    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onAdReward();

    void onRewardServerInf(RewardServerCallBackInf callBackInf);

    void onAdClose();

    void onAdFailed(AdvanceError advanceError);
}
