package com.welberex.common.event;

/**
 * Posted when a push says a video or live item is gone: type is "live" or "short_video" and id
 * the item's id.
 */
public class VideoLivePushEvent {
    private final String type;
    private final String id;

    public VideoLivePushEvent(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
