// Stand-in for LiteAV's TXLivePlayConfig: the cache settings a TXLivePlayer is given.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjustCacheTime = true;
    float minAutoAdjustCacheTime = 1;
    float maxAutoAdjustCacheTime = 5;

    public void setAutoAdjustCacheTime(boolean autoAdjust) {
        autoAdjustCacheTime = autoAdjust;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        minAutoAdjustCacheTime = seconds;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        maxAutoAdjustCacheTime = seconds;
    }
}
