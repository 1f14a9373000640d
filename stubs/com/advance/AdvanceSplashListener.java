// Stand-in for the Advance ad aggregator's AdvanceSplashListener: the splash ad's events.
package com.advance;

import com.advance.model.AdvanceError;

public interface AdvanceSplashListener {
    void onSdkSelected(String sdkId);

    void onAdLoaded();

    void onAdShow();

    void onAdClicked();

    void onAdSkip();

    void onAdTimeOver();

    void onAdFailed(AdvanceError advanceError);
}
