// Stand-in for a HiFive music SDK cover image (of a track or a sheet).
package com.hfopen.sdk.entity;

public class Cover {
    private final String url;

    public Cover(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
