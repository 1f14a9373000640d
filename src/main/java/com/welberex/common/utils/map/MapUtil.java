/*
 * Launches route planning to a latitude/longitude in one of three map apps. Each open method
 * builds that app's deep-link URI and passes it to open, which pins the intent to the app's
 * package and shows a toast if nothing can handle it. getMapInstall lets callers offer only the
 * apps that are installed.
 */
package com.welberex.common.utils.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Hands a destination (GCJ-02 latitude / longitude, as AMap gives them) to an installed map app
 * for route planning: AMap (Gaode), Baidu Maps or Tencent Maps.
 */
public class MapUtil {

    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKAGE_TENCENT = "com.tencent.map";

    /**
     * Which of Gaode, Baidu and Tencent maps are installed, in that order.
     */
    public static boolean[] getMapInstall(Context context) {
        // The order is fixed: index 0 is Gaode, 1 Baidu and 2 Tencent, so callers read the result
        // by position.
        return new boolean[]{
                isInstalled(context, PACKAGE_GAODE),
                isInstalled(context, PACKAGE_BAIDU),
                isInstalled(context, PACKAGE_TENCENT)};
    }

    public static void openGaoDe(Context context, double lat, double lng) {
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0");
        open(context, PACKAGE_GAODE, uri);
    }

    public static void openBaidu(Context context, double lat, double lng) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
        open(context, PACKAGE_BAIDU, uri);
    }

    public static void openTencent(Context context, String name, double lat, double lng) {
        // The name is URI-encoded so spaces or '&' cannot break the query, and null becomes an
        // empty name.
        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=CurrentLocation&to="
                + Uri.encode(name == null ? "" : name) + "&tocoord=" + lat + "," + lng
                + "&referer=" + context.getPackageName());
        open(context, PACKAGE_TENCENT, uri);
    }

    private static void open(Context context, String packageName, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package means a missing app throws ActivityNotFoundException instead of
        // opening some other handler of the scheme.
        intent.setPackage(packageName);
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未检测到该地图应用");
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra package data; the call is only a presence check and throws
            // NameNotFoundException when the package is absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
