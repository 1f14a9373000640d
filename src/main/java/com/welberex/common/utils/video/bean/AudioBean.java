package com.welberex.common.utils.video.bean;

/**
 * A track to play: its music id and the address of its file.
 */
public class AudioBean {

    private final String id;
    private final String url;

    public AudioBean(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
