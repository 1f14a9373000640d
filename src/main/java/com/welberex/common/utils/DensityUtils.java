package com.welberex.common.utils;

import android.content.Context;

/**
 * dp / px conversions and the screen width, from the context's display metrics.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static float px2dp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return pxValue / density;
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
