// Stand-in for the Advance ad aggregator's AdvanceSplash (ad service, not rebuilt): it loads, shows nothing, then reports load, show and the end of its time, so the splash screen moves on.
package com.advance;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.advance.model.AdvanceError;

public class AdvanceSplash {
    private final Activity activity;
    private final String adspotId;
    private final ViewGroup container;
    private AdvanceSplashListener listener;

    public AdvanceSplash(Activity activity, String adspotId, ViewGroup container, View skipView) {
        this.activity = activity;
        this.adspotId = adspotId;
        this.container = container;
    }

    public void setAdListener(AdvanceSplashListener listener) {
        this.listener = listener;
    }

    public String getAdvanceId() {
        return adspotId;
    }

    /** Reports on the main thread once the caller's setup has returned; without a place to show the ad it fails. */
    public void loadStrategy() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (activity == null || activity.isFinishing() || container == null || TextUtils.isEmpty(adspotId)) {
                listener.onAdFailed(new AdvanceError("no_container", "no ad space to show the splash ad"));
                return;
            }
            listener.onAdLoaded();
            listener.onAdShow();
            listener.onAdTimeOver();
        });
    }
}
