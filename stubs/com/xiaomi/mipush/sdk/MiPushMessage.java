// Stand-in for the Xiaomi push SDK's MiPushMessage (vendor channel bean).
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK bean, it has no setters: the getters give 0, null or an empty map.
 */
public class MiPushMessage {
    private int passThrough;
    private int notifyType;
    private int notifyId;
    private String title;
    private String description;
    private final Map<String, String> extra = new HashMap<>();

    public int getPassThrough() {
        return passThrough;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
