package com.welberex.common.tpnspush;

/**
 * Custom content of a push text message: which kind of item (type "live" or "short_video") and
 * its id.
 */
public class VideoLivePushBean {

    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
