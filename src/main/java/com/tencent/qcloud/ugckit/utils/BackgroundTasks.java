package com.tencent.qcloud.ugckit.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, for callbacks that arrive on other threads.
 */
public class BackgroundTasks {
    private static BackgroundTasks instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void initInstance() {
        instance = new BackgroundTasks();
    }

    public static BackgroundTasks getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
