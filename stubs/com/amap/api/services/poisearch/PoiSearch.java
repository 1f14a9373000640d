// Stand-in for AMap search's PoiSearch (the served jar asks AMap's hosts): searches the place list in pois.json beside it by keyword
// (name or address) within the bound's radius, nearest first, one page, and answers on the main thread like the SDK.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    private static final int SUCCESS = 1000;
    private static Place[] sPlaces;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub; places come only from the bundled pois.json, not from
     * AMap's hosts as in the SDK.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        for (Place place : places()) {
            if (!keyword.isEmpty() && !place.name.contains(keyword) && !place.address.contains(keyword)) {
                continue;
            }
            int distance = bound == null ? 0 : (int) distance(bound.center, place.lat, place.lng);
            if (bound == null || distance <= bound.radius) {
                found.add(new PoiItem(place.name, place.address, new LatLonPoint(place.lat, place.lng), distance));
            }
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(0, Math.min(found.size(), query.pageSize)));
        OnPoiSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(new PoiResult(page), SUCCESS));
        }
    }

    private static synchronized Place[] places() {
        if (sPlaces == null) {
            try (Reader reader = new InputStreamReader(PoiSearch.class.getResourceAsStream("pois.json"), StandardCharsets.UTF_8)) {
                sPlaces = new Gson().fromJson(reader, Place[].class);
            } catch (Exception e) {
                // A missing or unreadable pois.json leaves an empty list. Every later search then
                // reports success with no places, where the SDK would report an error code.
                sPlaces = new Place[0];
            }
        }
        return sPlaces;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint from, double lat, double lng) {
        double p1 = Math.toRadians(from.getLatitude());
        double p2 = Math.toRadians(lat);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng - from.getLongitude());
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static class Place {
        String name;
        String address;
        double lat;
        double lng;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;

        /**
         * The type is ignored in this stub, unlike the AMap SDK, which uses it to narrow results
         * to place categories.
         */
        public Query(String keyword, String type) {
            this.keyword = keyword;
        }

        /**
         * Type and city are both ignored, so matches are not limited to one city as they are in
         * the AMap SDK.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
