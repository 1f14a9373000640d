// Stand-in for the LiteAV demo beauty module's SPUtils: the material paths kept in the app's shared preferences.
package com.tencent.liteav.demo.beauty.utils;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class SPUtils {
    private static SPUtils sInstance;
    private final SharedPreferences mPreferences;

    private SPUtils() {
        mPreferences = Utils.getApp().getSharedPreferences("beauty_material", 0);
    }

    public static synchronized SPUtils get() {
        if (sInstance == null) {
            sInstance = new SPUtils();
        }
        return sInstance;
    }

    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }
}
