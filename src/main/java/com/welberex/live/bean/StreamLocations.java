/*
 * Holds a place's name, address and coordinates as doubles, and build turns a list of map search
 * PoiItem results into such places.
 */
package com.welberex.live.bean;

import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

/**
 * A place picked on the map or found by search.
 */
public class StreamLocations {
    private String location;
    private String address;
    private double lat;
    private double lng;

    public StreamLocations(String location, String address, double lat, double lng) {
        this.location = location;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Maps each PoiItem in order, title to location and snippet to address, reading latitude and
     * longitude from its LatLonPoint, which each item must have. A null input yields an empty
     * list, never null, and three items give three places.
     */
    public static List<StreamLocations> build(List<PoiItem> pois) {
        List<StreamLocations> list = new ArrayList<>();
        if (pois != null) {
            for (PoiItem poi : pois) {
                list.add(new StreamLocations(poi.getTitle(), poi.getSnippet(),
                        poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
            }
        }
        return list;
    }
}
