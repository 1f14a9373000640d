package com.welberex.live.utils;

/**
 * Lets a click through only when the previous one was at least MIN_CLICK_DELAY_TIME ago.
 */
public class ClickTimeUtils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when this click may act (it is not a quick repeat of the last one).
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean allowed = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return allowed;
    }
}
