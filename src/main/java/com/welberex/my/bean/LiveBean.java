/*
 * A flat record of one live entry: a room id, a cover, a name, a viewer-count text, an int status,
 * a notice time string and two ids. Of these, only rId can be written after construction, through
 * setrId.
 */
package com.welberex.my.bean;

/**
 * One live of a shop or a goods page.
 */
public class LiveBean {
    private String liveRoomId;
    private String liveCover;
    private String liveName;
    private String showSeeNum;
    /**
     * liveStatus is the only numeric field, and it reads as 0 when unset.
     */
    private int liveStatus;
    private String noticeStartTimeStr;
    private String rId;
    private String liveId;

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getLiveName() {
        return liveName;
    }

    public String getShowSeeNum() {
        return showSeeNum;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getNoticeStartTimeStr() {
        return noticeStartTimeStr;
    }

    public String getrId() {
        return rId;
    }

    /**
     * This is the only setter, so rId is the single field a caller can change after the object
     * exists.
     */
    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getLiveId() {
        return liveId;
    }
}
