/*
 * Computes the straight-line distance between a given point and the location stored in MMKVHelper
 * using AMapUtils, and formats the meters as a short distance string.
 */
package com.welberex.common.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.utils.MMKVHelper;

public class GaudeUtils {

  /**
   * Both arguments must parse as doubles, or Double.parseDouble throws. An empty stored latitude
   * or longitude yields an empty string.
   */
  public static String calculateLineDistance(String latitude, String longitude) {
    LatLng latLng2 = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    if (!StringUtils.isEmpty(MMKVHelper.getLatitude()) && !StringUtils.isEmpty(MMKVHelper.getLongitude())) {
      LatLng latLng1 = new LatLng(Double.parseDouble(MMKVHelper.getLatitude()), Double.parseDouble(MMKVHelper.getLongitude()));
      return distanceStr((int) AMapUtils.calculateLineDistance(latLng2, latLng1));
    }
    return "";

  }

  public static String distanceStr(int distance) {
    if (distance < 0) return "";
    String distanceStr = "";

    // Kilometers keep one truncated decimal only when the remainder has three digits. For example,
    // 1250 gives 1.2km, 1050 gives 1.0km and 2000 gives 2km, while values under 1000 stay in
    // meters.
    if (distance >= 1000) {
      //转km
      int left = distance % 1000;
      if (left == 0) {
        distanceStr = distance / 1000 + "km";
      } else if (("" + left).length() < 3) {
        distanceStr = distance / 1000 + ".0km";
      } else {
        distanceStr = distance / 1000 + "." + left / 100 + "km";
      }
    } else {
      distanceStr = distance + "m";
    }
    return distanceStr;
  }
}
