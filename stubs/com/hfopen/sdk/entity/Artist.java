// Stand-in for a HiFive music SDK artist of a track.
package com.hfopen.sdk.entity;

public class Artist {
    private final String name;

    public Artist(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
