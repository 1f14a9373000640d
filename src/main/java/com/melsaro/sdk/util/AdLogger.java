/*
 * Routes SDK log output to android.util.Log under a tag read from SdkConfig. Debug and trace
 * messages are dropped unless debugEnabled is set, and trace messages also need the config's trace
 * switch. Error, warning and info messages always go out.
 */
package com.melsaro.sdk.util;

import android.util.Log;

import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.config.SdkConfig;

public class AdLogger {

    /**
     * Read once when the class loads, so a later change in AdConfigManager is not seen unless this
     * public field is reassigned.
     */
    public static boolean debugEnabled = AdConfigManager.getInstance().getIsDebug();

    public static void logDebug(final String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.d(getTag(), msg);
    }

    public static void logDebugTagged(final String tag, final String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.d(tag, msg);
    }

    /**
     * A null throwable falls back to the message-only overload instead of passing null to Log.e.
     */
    public static void logError(final String msg, final Throwable t) {
        if (t == null) {
            logError(msg);
        } else {
            Log.e(getTag(), msg, t);
        }
    }

    // Only logs when debug is on and the config additionally enables trace output
    public static void logTrace(final String msg) {
        if (!debugEnabled || !SdkConfig.getInstance().isTraceEnabled()) {
            return;
        }
        Log.d(getTag(), msg);
    }

    public static void logTraceTagged(final String tag, final String msg) {
        if (!debugEnabled || !SdkConfig.getInstance().isTraceEnabled()) {
            return;
        }
        Log.d(tag, msg);
    }

    /**
     * A null throwable falls back to logWarning, as in logError.
     */
    public static void logWarn(final String msg, final Throwable t) {
        if (t == null) {
            logWarning(msg);
        } else {
            Log.w(getTag(), msg, t);
        }
    }

    /**
     * Looked up on every call, so a tag change in SdkConfig applies from the next message on.
     */
    public static String getTag() {
        return SdkConfig.getInstance().logTag;
    }

    /**
     * Not gated by debugEnabled, so errors are logged even in non-debug builds.
     */
    public static void logError(final String msg) {
        Log.e(getTag(), msg);
    }

    public static void logInfo(final String msg) {
        Log.i(getTag(), msg);
    }

    public static void logWarning(final String msg) {
        Log.w(getTag(), msg);
    }
}
