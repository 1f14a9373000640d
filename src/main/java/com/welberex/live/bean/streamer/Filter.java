package com.welberex.live.bean.streamer;

/**
 * One filter of the anchor's beauty panel: name and effect image resource.
 */
public class Filter {
    private String name;
    private int image;

    public Filter(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
