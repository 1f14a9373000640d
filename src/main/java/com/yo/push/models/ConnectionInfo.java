package com.yo.push.models;

/** What the push connection reports about the app and the device. */
public class ConnectionInfo {
    public String appkey;
    public String packageName;
    public String deviceCode;
    public String osVersion;
    public int osType;
    public int deviceType;
}
