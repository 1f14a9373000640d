// Stand-in for the VOD upload module's TXUGCPublish (the cloud video-on-demand upload service can't be had): it sends
// nothing; with a signature and an existing video file it "uploads" by handing back the file paths as the video and
// cover URLs, on the main thread.
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

public class TXUGCPublish {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private boolean canceled;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** 0 when the upload starts; the listener hears the progress and the result. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        canceled = false;
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        File video = new File(param.videoPath == null ? "" : param.videoPath);
        if (TextUtils.isEmpty(param.signature)) {
            result.retCode = 1013;
            result.descMsg = "invalid signature";
        } else if (!video.isFile()) {
            result.retCode = 1002;
            result.descMsg = "video file not found";
        } else {
            result.videoId = String.valueOf(Math.abs(video.getPath().hashCode()));
            result.videoURL = video.getPath();
            result.coverURL = param.coverPath;
            result.descMsg = "ok";
        }
        handler.post(() -> {
            if (canceled || listener == null) return;
            if (result.retCode == 0) listener.onPublishProgress(video.length(), video.length());
            listener.onPublishComplete(result);
        });
        return 0;
    }

    public void canclePublish() {
        canceled = true;
    }
}
