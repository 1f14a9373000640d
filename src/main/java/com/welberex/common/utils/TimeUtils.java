/*
 * Formats second counts as zero-padded clock strings for playback and as a countdown label for
 * auctions; the methods keep no state.
 */
package com.welberex.common.utils;

public class TimeUtils {

    /**
     * 格式化播放时间
     *
     * @param duration 持续时间，单位是秒
     */
    public static String duration2Minutes(long duration) {
        // Minutes are not capped at 59, e.g. 3725 seconds gives "62:05"; negative input gives an
        // empty string.
        if (duration >= 0) {
            long minutes = duration / 60;
            long seconds = duration % 60;
            return (minutes < 10 ? ("0" + minutes) : minutes) + ":" + (seconds < 10 ? ("0" + seconds) : seconds);
        }
        return "";
    }

    /**
     *  拍卖时格式化时间
     */
    public static String formatTime(int time) {
        // Above a minute the parts are unpadded, e.g. 125 gives "2分5秒后\n可抢"; 1 to 60 gives the
        // bare number, so 60 shows as "60"; zero or less gives an empty string.
        if (time > 60) {
            return time / 60 + "分" + time % 60 + "秒后\n可抢";
        } else if (time > 0) {
            return String.valueOf(time);
        }
        return "";
    }

    /**
     * 格式化播放时间过长
     */
    public static String formatDuration(long duration) {
        if (duration >= 0) {
            // Always three fields, e.g. 3725 gives "01:02:05".
            long hours = duration / (60 * 60);
            long minutes = (duration % (3600)) / 60;
            long seconds = duration % 60;
            return (hours < 10 ? ("0" + hours) : hours)
                    + ":" + (minutes < 10 ? ("0" + minutes) : minutes)
                    + ":" + (seconds < 10 ? ("0" + seconds) : seconds);
        }
        return "";
    }

    /**
     * 秒转换
     */
    public static String formatDuration(final int size) {
        String res;
        // Unlike the long overload, this drops the hour field below 3600: 59 gives "00:59" and 125
        // gives "02:05".
        if (size < 60) {
            res = String.format("00:%02d", size % 60);
        } else if (size < 3600) {
            res = String.format("%02d:%02d",
                    size / 60, size % 60);
        } else {
            res = String.format("%02d:%02d:%02d",
                    size / 3600, size % 3600 / 60, size % 60);
        }
        return res;
    }
}
