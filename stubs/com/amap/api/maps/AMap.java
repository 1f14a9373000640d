// Stand-in for AMap's AMap (the 3D map renders through native libraries): keeps the camera and markers, reports the device's location from the platform's LocationManager while shown, and turns taps into map points.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final double TILE_SIZE_DP = 256;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final LocationListener locationListener = this::reportLocation;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapClickListener mapClickListener;
    private boolean myLocationEnabled;
    private boolean resumed;
    private boolean locating;
    private LatLng target = new LatLng(0, 0);
    private double zoom = 10;

    AMap(MapView view) {
        this.view = view;
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocating();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    /** A box is fitted inside the view less the padding; before the view is laid out only its centre is used. */
    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            target = update.position.target;
            zoom = update.position.zoom;
            return;
        }
        double west = mercatorX(update.bounds.southwest.longitude);
        double east = mercatorX(update.bounds.northeast.longitude);
        double north = mercatorY(update.bounds.northeast.latitude);
        double south = mercatorY(update.bounds.southwest.latitude);
        target = fromMercator((west + east) / 2, (north + south) / 2);
        double width = view.getWidth() - 2.0 * update.padding;
        double height = view.getHeight() - 2.0 * update.padding;
        if (width > 0 && height > 0) {
            double world = TILE_SIZE_DP * view.getResources().getDisplayMetrics().density;
            double fit = Math.min(width / Math.max((east - west) * world, 1e-9), height / Math.max((south - north) * world, 1e-9));
            zoom = Math.max(3, Math.min(20, Math.log(fit) / Math.log(2)));
        }
    }

    void setResumed(boolean resumed) {
        this.resumed = resumed;
        updateLocating();
    }

    /** The view point (x, y) as a map point, around the camera target at the view's centre. */
    void tap(float x, float y) {
        if (mapClickListener == null) {
            return;
        }
        double world = TILE_SIZE_DP * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
        double pointX = mercatorX(target.longitude) + (x - view.getWidth() / 2.0) / world;
        double pointY = mercatorY(target.latitude) + (y - view.getHeight() / 2.0) / world;
        mapClickListener.onMapClick(fromMercator(pointX, pointY));
    }

    /** While shown with my-location on: the newest last known fix at once, then each update at the style's interval. */
    private void updateLocating() {
        boolean wanted = resumed && myLocationEnabled;
        if (wanted == locating) {
            return;
        }
        locating = wanted;
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (!wanted) {
            manager.removeUpdates(locationListener);
            return;
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
                manager.requestLocationUpdates(provider, myLocationStyle.getInterval(), 0, locationListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                // no location permission: nothing is reported
            }
        }
        if (newest != null) {
            Location fix = newest;
            new Handler(Looper.getMainLooper()).post(() -> reportLocation(fix));
        }
    }

    private void reportLocation(Location location) {
        if (locating && myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    /** Web Mercator on a unit square: x from 0 at 180°W to 1 at 180°E, y from 0 at the top. */
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromMercator(double x, double y) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }
}
