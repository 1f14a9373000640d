// Stand-in for the LiteAV UGC SDK's TXRecordCommon: the recorder's settings, result and listener types.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {

    /** Camera preview settings; durations in milliseconds. */
    public static class TXUGCSimpleConfig {
        public int minDuration;
        public int maxDuration;
        public boolean isFront = true;
    }

    /** The end of a recording: retCode 0 or above is success (2: stopped at maxDuration), below 0 failure. */
    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}
