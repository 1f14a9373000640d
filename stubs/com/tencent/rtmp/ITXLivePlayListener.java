// Stand-in for LiteAV's ITXLivePlayListener (the player SDK renders through native libraries): the events a TXLivePlayer reports.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
