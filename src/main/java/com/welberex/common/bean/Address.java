package com.welberex.common.bean;

import java.io.Serializable;

/**
 * One region of the province / city / district picker: its id and name.
 */
public class Address implements Serializable {

    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
