/*
 * Loads the two Barlow font files from the app assets once, when the class is first used, and
 * returns the same shared Typeface objects afterwards.
 */
package com.welberex.common.utils;

import android.graphics.Typeface;

import com.welberex.base.base.BaseApplication;

public class TypefaceUtil {
    private static final String NORMAL = "Barlow-Medium.ttf";
    private static Typeface sTypeface;
    private static final String BOLD = "Barlow-SemiBold.ttf";
    private static Typeface sBoldTypeface;

    static {
        // Runs in the static initializer, so both fonts are read on first access to any member of
        // this class.
        sTypeface = Typeface.createFromAsset(BaseApplication.getAppContext().getAssets(), NORMAL);
        sBoldTypeface = Typeface.createFromAsset(BaseApplication.getAppContext().getAssets(), BOLD);
    }

    public static Typeface getTypeface() {
        return sTypeface;
    }

    public static Typeface getBoldTypeface() {
        return sBoldTypeface;
    }
}
