// Stand-in for the Huawei HMS push SDK's RemoteMessage (vendor channel bean).
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
