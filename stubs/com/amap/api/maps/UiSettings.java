// Stand-in for AMap's UiSettings (the 3D map SDK needs native libraries): the stand-in map draws no controls or logo, so these change nothing.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setLogoPosition(int position) {
    }
}
