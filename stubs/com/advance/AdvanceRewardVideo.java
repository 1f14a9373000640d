// Stand-in for the Advance ad aggregator's AdvanceRewardVideo (ad service, not rebuilt): it loads an item that "shows" nothing and then reports show, reward and close, so the app's reward code runs.
package com.advance;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.advance.model.AdvanceError;

public class AdvanceRewardVideo {
    private final Activity activity;
    private final String adspotId;
    private AdvanceRewardVideoListener listener;

    public AdvanceRewardVideo(Activity activity, String adspotId) {
        this.activity = activity;
        this.adspotId = adspotId;
    }

    public void setCsjExpressSize(int width, int height) {
    }

    public void setGdtExpress(boolean express) {
    }

    public void setAdListener(AdvanceRewardVideoListener listener) {
        this.listener = listener;
    }

    /** Reports the loaded item, then the cached video, on the main thread; with no activity it fails. */
    public void loadStrategy() {
        post(() -> {
            if (activity == null || activity.isFinishing() || TextUtils.isEmpty(adspotId)) {
                listener.onAdFailed(new AdvanceError("no_activity", "no activity to show the reward video"));
                return;
            }
            listener.onAdLoaded(new AdvanceRewardVideoItem(this));
            listener.onVideoCached();
        });
    }

    /** The whole video at once: shown, watched to the end, rewarded, closed. */
    void show() {
        post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdReward();
            listener.onAdClose();
        });
    }

    private void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                report.run();
            }
        });
    }
}
