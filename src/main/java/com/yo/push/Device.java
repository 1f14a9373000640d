/*
 * Tells the device's vendor family from Build.MANUFACTURER and Build.BRAND, and fills a
 * ConnectionInfo from the given app key and package plus the device's ANDROID_ID and model.
 */
package com.yo.push;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.yo.push.models.ConnectionInfo;

/** The device's maker (for the vendor push channel) and the connection info of this app on it. */
final class Device {
    private static boolean maker(String... names) {
        for (String name : names) {
            // Either field matching a name counts, ignoring case; for example, a device whose
            // brand is Redmi is taken as MIUI whatever its manufacturer string says.
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) return true;
        }
        return false;
    }

    static boolean isMiui() {
        return maker("Xiaomi", "Redmi");
    }

    static boolean isEmui() {
        return maker("HUAWEI", "HONOR");
    }

    static boolean isOppo() {
        return maker("OPPO", "realme", "OnePlus");
    }

    static boolean isVivo() {
        return maker("vivo", "iQOO");
    }

    static ConnectionInfo getInfo(Context context, String appkey, String packageName) {
        ConnectionInfo info = new ConnectionInfo();
        info.appkey = appkey;
        info.packageName = packageName;
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID may come back null, so an empty string is stored to keep deviceCode non-null.
        info.deviceCode = id == null ? "" : id;
        // osVersion receives the model name, not the OS release.
        info.osVersion = Build.MODEL;
        info.osType = 1;
        info.deviceType = 1;
        return info;
    }
}
