// Stand-in for TUIKit's DateTimeUtil: a message time as lists show it.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日" earlier this year, else "yyyy/M/d". */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (sameDay(then, now)) {
            pattern = "HH:mm";
        } else if (sameDay(then, yesterday)) {
            pattern = "昨天 HH:mm";
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            pattern = "M月d日";
        } else {
            pattern = "yyyy/M/d";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
