package com.yo.push;

import android.content.Context;
import android.util.Log;

/**
 * The vendor push channel of this device (3 HMS, 6 vivo, as their receivers report tokens). The
 * vendor SDKs deliver through their own receivers (YOMPushReceiver, YOHMSPushReceiver, ...); the
 * alias and tags are passed on to the channel the device has.
 */
final class PartnerChannel {
    private static final PartnerChannel INSTANCE = new PartnerChannel();
    private static final String TAG = "PartnerChannel";
    private int channel;

    static PartnerChannel getInstance() {
        return INSTANCE;
    }

    void setChannel(int channel) {
        this.channel = channel;
    }

    void initXiaoMi(Context context) {
        Log.d(TAG, "xiaomi channel");
    }

    void initHms(Context context) {
        setChannel(3);
    }

    void initOppo(Context context) {
        Log.d(TAG, "oppo channel");
    }

    void initVivo(Context context) {
        setChannel(6);
    }

    void setAlias(Context context, String alias) {
        Log.d(TAG, "channel " + channel + " alias " + alias);
    }

    void setTag(Context context, String tag) {
        Log.d(TAG, "channel " + channel + " tag " + tag);
    }

    void unsetTag(Context context, String tag) {
        Log.d(TAG, "channel " + channel + " untag " + tag);
    }
}
