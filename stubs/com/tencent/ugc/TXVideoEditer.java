// Stand-in for the LiteAV UGC SDK's TXVideoEditer (a native video renderer): it keeps the pasters and tail watermark it is
// given but renders nothing; generateVideo hands back the source file at the output path (for a picture list, the
// pictures one after another) and reports success.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class TXVideoEditer {

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private List<TXVideoEditConstants.TXPaster> pasterList = new ArrayList<>();
    private Bitmap tailWaterMark;
    private TXVideoGenerateListener generateListener;
    private List<Bitmap> pictureList;
    private long cutStartTime;
    private long cutEndTime;
    private String bgmPath;
    private Bitmap filter;
    private int pictureTransition;

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String path) {
        videoPath = path;
        return 0;
    }

    public void setPasterList(List<TXVideoEditConstants.TXPaster> list) {
        pasterList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void startPlayFromTime(long startTime, long endTime) {
    }

    public void setTailWaterMark(Bitmap bitmap, TXVideoEditConstants.TXRect rect, int duration) {
        tailWaterMark = bitmap;
    }

    /** The range of the source to keep (ms); the stand-in keeps the whole file. */
    public void setCutFromTime(long startTime, long endTime) {
        cutStartTime = startTime;
        cutEndTime = endTime;
    }

    public int setBGM(String path) {
        bgmPath = path;
        return 0;
    }

    /** The colour lookup table of a filter; null for none. */
    public void setFilter(Bitmap lookupTable) {
        filter = lookupTable;
    }

    /** Pictures to make the video of, in place of a source file. */
    public int setPictureList(List<Bitmap> bitmaps, int fps) {
        pictureList = bitmaps == null ? null : new ArrayList<>(bitmaps);
        return 0;
    }

    /** Answers the length (ms) of the picture video: 3 s a picture. */
    public long setPictureTransition(int type) {
        pictureTransition = type;
        return pictureList == null ? 0 : pictureList.size() * 3000L;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        generateListener = listener;
    }

    /** Copies the source to outputPath (nothing to copy when they are the same file) and reports on the main thread. */
    public void generateVideo(int videoCompressed, String outputPath) {
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        File source = videoPath == null ? null : new File(videoPath);
        File target = new File(outputPath);
        if (source == null && pictureList != null && !pictureList.isEmpty()) {
            // the pictures, one JPEG after another
            try (java.io.OutputStream out = new java.io.FileOutputStream(target)) {
                for (Bitmap picture : pictureList) picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
                result.descMsg = "ok";
            } catch (IOException e) {
                result.retCode = -1;
                result.descMsg = e.getMessage();
            }
        } else if (source == null || !source.isFile()) {
            result.retCode = -1;
            result.descMsg = "no source video";
        } else {
            try {
                if (!source.getCanonicalPath().equals(target.getCanonicalPath())) {
                    Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                result.descMsg = "ok";
            } catch (IOException e) {
                result.retCode = -1;
                result.descMsg = e.getMessage();
            }
        }
        TXVideoGenerateListener listener = generateListener;
        mainHandler.post(() -> {
            if (listener != null) {
                if (result.retCode == 0) {
                    listener.onGenerateProgress(1f);
                }
                listener.onGenerateComplete(result);
            }
        });
    }

    public void release() {
        generateListener = null;
        pasterList.clear();
        tailWaterMark = null;
    }
}
