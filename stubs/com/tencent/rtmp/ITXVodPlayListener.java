// Stand-in for LiteAV's ITXVodPlayListener (the player SDK renders through native libraries): the events a TXVodPlayer reports.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
