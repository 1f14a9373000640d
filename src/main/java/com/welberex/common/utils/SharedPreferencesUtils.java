/*
 * Stores three integer settings in the app's default SharedPreferences through typed private
 * helpers. Each public getter reads through getIntValue with its own default, and each setter
 * writes through addIntValue. Edits are applied, so memory is updated at once and the disk write
 * happens in the background.
 */
package com.welberex.common.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welberex.base.base.BaseApplication;

public final class SharedPreferencesUtils {
    /**
     * Created once when the class loads, so BaseApplication.getAppContext() must already return a
     * context the first time any member here is touched.
     */
    private static final SharedPreferences PREFERENCES = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());

    /**
     * 获取上次发布时定位的最小时间
     */
    public static final String KEY_MIN_TIME = "key_min_time";
    public static int getMinTime(){
        // Returns 15 until setMinTime has stored a value.
        return SharedPreferencesUtils.getIntValue(KEY_MIN_TIME,15);
    }
    /**
     * 添加上次发布时定位的最小时间
     */
    public static void setMinTime(int value){
        SharedPreferencesUtils.addIntValue(KEY_MIN_TIME,value);
    }


    /**
     * 获取上次发布时定位的最大时间
     */
    public static final String KEY_MAX_TIME = "key_max_time";
    public static int getMaxTime(){
        // Returns 120 until setMaxTime has stored a value.
        return SharedPreferencesUtils.getIntValue(KEY_MAX_TIME,120);
    }
    /**
     * 添加上次发布时定位的最大时间
     */
    public static void setMaxTime(int value){
        SharedPreferencesUtils.addIntValue(KEY_MAX_TIME,value);
    }

    /**
     * 获取上次发布时定位的半径
     */
    public static final String KEY_MAX_M = "key_max_m";
    public static int getMaxm(){
        // Returns 200 until setMaxm has stored a value.
        return SharedPreferencesUtils.getIntValue(KEY_MAX_M,200);
    }
    /**
     * 添加上次发布时定位的半径
     */
    public static void setMaxm(int value){
        SharedPreferencesUtils.addIntValue(KEY_MAX_M,value);
    }

    /**
     * 获取SharedPreferences对象
     *
     * @return SharedPreferences
     */
    private static SharedPreferences getAppPreference() {
        return PREFERENCES;
    }

    public static void clearPreferences() {
        // Clears the whole default preferences file, including keys that other code stores there,
        // not only the three above.
        SharedPreferencesUtils.getAppPreference().edit().clear().apply();
    }


    /**
     * 添加String类型的键值对
     */
    private static void addStringValue(String key, String value) {
        SharedPreferencesUtils.getAppPreference().edit().putString(key, value).apply();
    }

    private static String getStringValue(String key) {
        // A missing key reads as an empty string.
        return SharedPreferencesUtils.getAppPreference().getString(key, "");
    }

    /**
     * 添加boolean类型的键值对
     */
    private static void addBooleanValue(String key, boolean value) {
        SharedPreferencesUtils.getAppPreference().edit().putBoolean(key, value).apply();
    }

    private static boolean getBooleanValue(String key) {
        // A missing key reads as false.
        return SharedPreferencesUtils.getAppPreference().getBoolean(key, false);
    }

    private static boolean getBooleanValue(String key, boolean defaultValue) {
        return SharedPreferencesUtils.getAppPreference().getBoolean(key, defaultValue);
    }

    private static void addIntValue(String key, int value) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getAppPreference().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private static int getIntValue(String key) {
        // A missing key reads as 0.
        return SharedPreferencesUtils.getAppPreference().getInt(key, 0);
    }

    private static int getIntValue(String key, int defaultValue) {
        return SharedPreferencesUtils.getAppPreference().getInt(key, defaultValue);
    }

    private static void addLongValue(String key, long value) {
        SharedPreferencesUtils.getAppPreference().edit().putLong(key, value).apply();
    }

    private static long getLongValue(String key) {
        return SharedPreferencesUtils.getAppPreference().getLong(key, 0);
    }
}
