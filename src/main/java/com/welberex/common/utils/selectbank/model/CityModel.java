package com.welberex.common.utils.selectbank.model;

import java.io.Serializable;

/**
 * One entry of the searchable index list (a country with its area code, or a bank): the name
 * shown, an extra value handed back to the caller (the entry's id), an optional picture and an
 * optional code shown beside the name.
 */
public class CityModel implements Serializable {

    private String cityName;
    private Serializable extra;
    private String cityPic;
    private String code;

    public CityModel(String cityName, Serializable extra, String cityPic, String code) {
        this.cityName = cityName;
        this.extra = extra;
        this.cityPic = cityPic;
        this.code = code;
    }

    public String getCityName() {
        return cityName;
    }

    public Object getExtra() {
        return extra;
    }

    public String getCityPic() {
        return cityPic;
    }

    public String getCode() {
        return code;
    }
}
