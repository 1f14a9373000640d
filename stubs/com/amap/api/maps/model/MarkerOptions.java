// Stand-in for AMap's MarkerOptions (the 3D map SDK needs native libraries): where a marker goes and its image.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
