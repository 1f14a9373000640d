package com.welberex.home.bean.video;

/**
 * Answer to a finished watch round (act video_turn_complete).
 */
public class VideoCompleteBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
