package com.welberex.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.welberex.base.base.BaseApplication;

/**
 * One-shot location. The fix comes from a setting, the system properties welberex.latitude and
 * welberex.longitude (optionally welberex.poiName, welberex.province, welberex.city,
 * welberex.district, welberex.street, welberex.streetNum). Like the platform, it answers on the
 * main thread, with error 12 when no location permission is granted and error 6 when there is no
 * fix (no setting).
 */
public class LocationUtils {

    public static final String[] LOCATION_PERMISSION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static void location(AMapLocationListener listener) {
        AMapLocation location = currentLocation(BaseApplication.getAppContext());
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
    }

    /**
     * Opens the system location settings.
     */
    public static void toLocationSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static AMapLocation currentLocation(Context context) {
        AMapLocation location = new AMapLocation("gps");
        if (context != null && !hasPermission(context)) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        String latitude = System.getProperty("welberex.latitude");
        String longitude = System.getProperty("welberex.longitude");
        try {
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                throw new NumberFormatException("no fix");
            }
            location.setLatitude(Double.parseDouble(latitude.trim()));
            location.setLongitude(Double.parseDouble(longitude.trim()));
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("定位失败");
            return location;
        }
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setPoiName(System.getProperty("welberex.poiName", ""));
        location.setProvince(System.getProperty("welberex.province", ""));
        location.setCity(System.getProperty("welberex.city", ""));
        location.setDistrict(System.getProperty("welberex.district", ""));
        location.setStreet(System.getProperty("welberex.street", ""));
        location.setNumber(System.getProperty("welberex.streetNum", ""));
        return location;
    }

    private static boolean hasPermission(Context context) {
        for (String permission : LOCATION_PERMISSION) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
