/*
 * Gson fills these fields from the JSON keys named in SerializedName. There are no setters, so the
 * values are set when the JSON is parsed.
 */
package com.welberex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The anchor's previous live session, used to prefill the open-live form. Keys follow the fields
 * the form sends.
 */
public class LastOpenInfo implements Serializable {

    @SerializedName("live_id")
    private String id;
    @SerializedName("live_cover")
    private String cover;
    @SerializedName("live_name")
    private String name;
    @SerializedName("live_column")
    private String theme;//主题id
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    /**
     * The JSON key address goes to poiName, while detailed_address goes to the field called
     * address, so getAddress returns the detailed one.
     */
    @SerializedName("address")
    private String poiName;
    @SerializedName("detailed_address")
    private String address;
    /**
     * Both location flags stay raw strings; callers compare the values themselves.
     */
    @SerializedName("is_show_location")
    private String showLocation;
    @SerializedName("is_find_location")
    private String findLocation;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getTheme() {
        return theme;
    }

    public String getShopId() {
        return shopId;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public String getFindLocation() {
        return findLocation;
    }
}
