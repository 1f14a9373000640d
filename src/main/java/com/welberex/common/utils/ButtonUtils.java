package com.welberex.common.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a second call for the same id within the interval counts as a
 * fast double click. The first call, and a call for another id, never does.
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;
    private static boolean clicked = false;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * @param buttonId the control tapped (-1 for any)
     * @param diff     the interval in milliseconds
     */
    public static synchronized boolean isFastDoubleClick(int buttonId, long diff) {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - lastClickTime;
        if (clicked && lastButtonId == buttonId && timeD >= 0 && timeD < diff) {
            return true;
        }
        clicked = true;
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
