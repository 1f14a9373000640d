package com.welberex.common.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views by the window.
 */
public class ViewUtils {

    /**
     * Makes the view as wide as the given share of the window width.
     */
    public static void getWindowWidthProportion(Context context, View view, double proportion) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * proportion);
        view.setLayoutParams(params);
    }
}
