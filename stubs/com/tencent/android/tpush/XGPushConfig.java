// Stand-in for the TPNS push SDK's XGPushConfig: vendor channel settings (no vendor channel exists here) and the device token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void enableDebug(Context context, boolean debug) {
    }

    /** The token given by the last registerPush on this device, or "" before the first registration. */
    public static String getToken(Context context) {
        return XGPushManager.store(context).getString(XGPushManager.KEY_TOKEN, "");
    }
}
