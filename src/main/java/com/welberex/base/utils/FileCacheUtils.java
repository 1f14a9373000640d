package com.welberex.base.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.welberex.base.base.BaseApplication;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Upload bodies and cache folders for files. An upload is a multipart form with the act, the uid
 * when one is given, and the file under the key the server reads it from; HeadersInterceptor then
 * adds SN and SID.
 */
public class FileCacheUtils {

    public static MultipartBody getMultipartBody(String act, String key, File file) {
        return getMultipartBody(act, null, key, file);
    }

    public static MultipartBody getMultipartBody(String act, String uid, String key, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("act", act);
        if (uid != null) {
            builder.addFormDataPart("uid", uid);
        }
        builder.addFormDataPart(key, file.getName(), RequestBody.create(mediaTypeOf(file), file));
        return builder.build();
    }

    /**
     * The folder a downloaded video named fileName is saved in: the app's own Movies folder on
     * external storage, or the cache when there is none. The folder is created if missing.
     */
    public static File getDownloadVideoPath(String fileName) {
        Context context = BaseApplication.getAppContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "video");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static MediaType mediaTypeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(TextUtils.isEmpty(type) ? "application/octet-stream" : type);
    }
}
