package com.welberex.live.bean.streamer;

/**
 * One beauty option of the anchor's beauty panel: icon resource and name.
 */
public class Beauty {
    private int image;
    private String name;

    public Beauty(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
