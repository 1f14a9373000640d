/*
 * Applies a text color to a TextView and an image resource to an ImageView in one call.
 */
package com.welberex.common.utils;

import android.widget.ImageView;
import android.widget.TextView;

public class CustomUtils {

    public static void setTextColorImageResource(TextView textView, int color, ImageView iv, int drawable) {
        textView.setTextColor(color);
        iv.setImageResource(drawable);
    }
}
