// Stand-in for AMap's Marker (the 3D map SDK needs native libraries): a marker on the map until destroyed.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> markers;

    /** Joins the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> markers) {
        this.options = options;
        this.markers = markers;
        markers.add(this);
    }

    public void destroy() {
        markers.remove(this);
    }
}
