// Stand-in for the VOD upload module's TXUGCPublish (the cloud video-on-demand service can't be had): it uploads the
// video and cover with the signature to the backend stand-in (POST /vod/upload at the address of the app's setting
// welberex.server), which takes only a signature it issued and keeps and serves the files; the listener hears the
// progress and the result with the served URLs on the main thread.
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
        File video = new File(param.videoPath == null ? "" : param.videoPath);
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = upload(param, video);
            handler.post(() -> {
                if (canceled || listener == null) return;
                if (result.retCode == 0) listener.onPublishProgress(video.length(), video.length());
                listener.onPublishComplete(result);
            });
        }).start();
        return 0;
    }

    private static TXUGCPublishTypeDef.TXPublishResult upload(TXUGCPublishTypeDef.TXPublishParam param, File video) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        if (!video.isFile()) {
            result.retCode = 1002;
            result.descMsg = "video file not found";
            return result;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature == null ? "" : param.signature)
                .addFormDataPart("video", video.getName(), RequestBody.create(null, video));
        File cover = new File(param.coverPath == null ? "" : param.coverPath);
        if (cover.isFile()) body.addFormDataPart("cover", cover.getName(), RequestBody.create(null, cover));
        Request request = new Request.Builder().url(System.getProperty("welberex.server") + "/vod/upload").post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), TXUGCPublishTypeDef.TXPublishResult.class);
        } catch (IOException | RuntimeException e) {
            result.retCode = 1001;
            result.descMsg = "upload failed: " + e.getMessage();
            return result;
        }
    }

    public void canclePublish() {
        canceled = true;
    }
}
