package com.welberex.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.welberex.base.base.BaseApplication;

import java.util.UUID;

/**
 * Device identifiers sent to the backend at device auth. Each comes from the platform where it
 * is readable; otherwise a random id is generated once and kept in MMKV, so the device keeps the
 * same answer until the store is cleared.
 */
public class DeviceUtils {

    private static final String KEY_DEVICE_ID = "key_device_generated_sn";
    private static final String KEY_SIM_ID = "key_device_generated_sim";

    /**
     * Settings.Secure.ANDROID_ID, or the stored generated id when the platform gives none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceSN() {
        Context context = BaseApplication.getAppContext();
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
            // 9774d56d682e549c is the well-known ANDROID_ID shared by many early devices.
            id = generated(KEY_DEVICE_ID);
        }
        return id;
    }

    /**
     * The SIM serial number when READ_PHONE_STATE is granted and the platform still hands it
     * out (apps lose it from Android 10), else the stored generated id.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSimSerialNumber() {
        Context context = BaseApplication.getAppContext();
        String serial = null;
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                serial = tm == null ? null : tm.getSimSerialNumber();
            } catch (SecurityException | UnsupportedOperationException e) {
                serial = null;
            }
        }
        if (TextUtils.isEmpty(serial)) {
            serial = generated(KEY_SIM_ID);
        }
        return serial;
    }

    private static String generated(String key) {
        String id = MMKVHelper.getInstance().getString(key);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            MMKVHelper.getInstance().putString(key, id);
        }
        return id;
    }
}
