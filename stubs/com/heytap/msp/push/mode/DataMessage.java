// Stand-in for the OPPO (HeyTap) push SDK's DataMessage (vendor channel bean).
package com.heytap.msp.push.mode;

public class DataMessage {
    private String appPackage;

    public String getAppPackage() {
        return appPackage;
    }
}
