package com.welberex.network.utils;

import android.util.Log;

/**
 * Debug log of the network layer and its callers.
 */
public class LogUtils {

    private static final String TAG = "welberex";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
