// Stand-in for LiteAV's ITXLivePushListener (the pusher SDK encodes and sends through native libraries): the events a TXLivePusher reports.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
