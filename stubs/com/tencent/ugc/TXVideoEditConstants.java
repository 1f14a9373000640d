// Stand-in for the LiteAV UGC SDK's TXVideoEditConstants: the value types the video editor takes and hands back.
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXVideoEditConstants {

    /** What the info reader finds in a video file; duration in milliseconds. */
    public static class TXVideoInfo {
        public Bitmap coverImage;
        public long duration;
        public int width;
        public int height;
    }

    /** A place on the video frame: pixels for pasters, fractions of the frame for the tail watermark. */
    public static class TXRect {
        public float x;
        public float y;
        public float width;
    }

    /** An image laid over the video from startTime to endTime (milliseconds). */
    public static class TXPaster {
        public Bitmap pasterImage;
        public TXRect frame;
        public long startTime;
        public long endTime;
    }

    /** The end of a generation: retCode 0 is success. */
    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
