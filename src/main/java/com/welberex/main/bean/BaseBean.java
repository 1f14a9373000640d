/*
 * Holds the shared response fields mapped by Gson: an integer status, the JSON key SID stored in
 * sID, and deviceKEY, each with a plain getter and setter.
 */
package com.welberex.main.bean;

import com.google.gson.annotations.SerializedName;

public class BaseBean {
    private int status;
    @SerializedName("SID")
    private String sID;
    private String deviceKEY;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSID() {
        return sID;
    }

    public void setSID(String SID) {
        sID = SID;
    }

    public String getDeviceKEY() {
        return deviceKEY;
    }

    public void setDeviceKEY(String deviceKEY) {
        this.deviceKEY = deviceKEY;
    }
}
