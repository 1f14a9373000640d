// Stand-in for AMap's MyLocationStyle (the 3D map SDK needs native libraries): only the update interval matters here, since nothing is drawn.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 1000;

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
