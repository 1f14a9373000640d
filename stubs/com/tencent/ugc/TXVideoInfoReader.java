// Stand-in for the LiteAV UGC SDK's TXVideoInfoReader (native media probe): reads size and length through the platform's
// MediaMetadataRetriever; what it can't read stays 0, and a plain frame stands for a cover it can't grab.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

public class TXVideoInfoReader {
    private static TXVideoInfoReader instance;

    public static synchronized TXVideoInfoReader getInstance(Context context) {
        if (instance == null) {
            instance = new TXVideoInfoReader();
        }
        return instance;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.width = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.duration = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.coverImage = retriever.getFrameAtTime();
        } catch (RuntimeException ignored) {
            // not a media file the platform can read
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (info.coverImage == null) {
            // the frame grabber can't decode here: a plain frame stands for the first one
            info.coverImage = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            info.coverImage.eraseColor(Color.DKGRAY);
        }
        return info;
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
