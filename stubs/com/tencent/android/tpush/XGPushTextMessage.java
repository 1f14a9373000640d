// Stand-in for the TPNS push SDK's XGPushTextMessage: a pass-through message with its custom JSON content.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private final String customContent;

    public XGPushTextMessage(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
