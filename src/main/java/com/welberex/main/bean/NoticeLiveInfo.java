/*
 * Maps a live notice from JSON and hands back its start time only as a zero-padded hour:minute
 * string.
 */
package com.welberex.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class NoticeLiveInfo {

    @SerializedName("live_id")
    private String liveId;
    @SerializedName("notice_start_time")
    private long time;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTime() {
        Calendar calendar= Calendar.getInstance();
        // The stored value is multiplied by 1000, so it is treated as epoch seconds and read in
        // the default time zone.
        calendar.setTimeInMillis(this.time*1000);
        int hour=calendar.get(Calendar.HOUR_OF_DAY);
        int minute=calendar.get(Calendar.MINUTE);
        // Pads single digits, so hour 9 and minute 5 give 09:05.
        String hours=hour<10?"0"+hour:hour+"";
        String mi=minute<10?"0"+minute:minute+"";
        return hours+":"+mi;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
