/*
 * Maps a live session from JSON onto string fields by their snake_case keys, such as live_room_id
 * onto roomId, each with a getter and setter.
 */
package com.welberex.main.bean;

import com.google.gson.annotations.SerializedName;

public class ResumeLiveInfo {

    @SerializedName("live_id")
    private String liveId;
    @SerializedName("live_room_id")
    private String roomId;
    /**
     * Kept as the raw JSON string; nothing here turns it into a boolean, so callers compare it as
     * text.
     */
    @SerializedName("is_senior_live")
    private String high;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }
    /**
     * These fields sit after the accessors but are still mapped by their annotations.
     */
    @SerializedName("live_background")
    private String liveBg;
    @SerializedName("live_cover")
    private String liveCover;

    public String getLiveBg() {
        return liveBg;
    }

    public void setLiveBg(String liveBg) {
        this.liveBg = liveBg;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }
}
