/*
 * Reports whether endTime is at least 48 hours after startTime, with both parsed as "yyyy-MM-dd
 * HH:mm:ss"; a parse failure gives false.
 */
package com.welberex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeUtilsSetting {
    public static boolean timeCompare(String startTime, String endTime){
        Boolean bool = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startMillis = 0;
        try {
            startMillis = simpleDateFormat.parse(startTime).getTime();
            long endMillis = simpleDateFormat.parse(endTime).getTime();
            // Integer division drops partial hours, so 47 h 59 min counts as 47 and gives false,
            // and so does an end before the start.
            long hours = (endMillis-startMillis)/(1000*60*60);
            if(hours >= 48){
                bool = true;
            }else{
                bool = false;
            }
        } catch (ParseException e) {
            bool = false;
            e.printStackTrace();
        }

        return bool;
    }
}
