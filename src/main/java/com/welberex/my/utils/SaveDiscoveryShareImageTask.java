/*
 * Writes a list of bitmaps as JPEG files into an ego folder on external storage and reports the
 * outcome on the main thread. run walks the list in order, posting a 1-based progress count when
 * there is more than one image, and calls saveImageToPhotos for each. That method keeps the folder
 * in the static appDir and clears it when a write fails; run reads appDir right afterwards to
 * decide whether to count the image. Success is posted only if every image was counted, otherwise
 * failure. Listeners must be set before run starts in order to be called.
 */
package com.welberex.my.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class SaveDiscoveryShareImageTask implements Runnable {
    private Context mActivity;
    private static File appDir;
    /**
     * Bound to the main looper, so every listener is invoked on the main thread, whatever thread
     * runs this task.
     */
    private Handler mHandler;
    private OnFailure mFailure;
    private OnDownloadSuccess mDownloadSuccess;
    private OnProgressChange mProgress;
    private List<Bitmap> mImageList;
    private static final int MIN_TIME = 200;

    public SaveDiscoveryShareImageTask(Context activity, List<Bitmap> imageList) {
        mActivity = activity;
        mImageList = imageList;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void setListener(OnDownloadSuccess success, OnFailure failure, OnProgressChange progress) {
        mDownloadSuccess = success;
        mFailure = failure;
        mProgress = progress;
    }

    public static interface OnDownloadSuccess {
        void onSuccess(String path);
    }

    public static interface OnFailure {
        void onFailure();

    }

    public static interface OnProgressChange {
        void onProgress(int process);
    }

    @Override
    public void run() {
        // A null list ends the task without calling any listener, while an empty list reaches the
        // success branch with an empty path.
        if (mImageList == null) return;
        String path = "";
        int position = 0;
        for (int i = 0; i < mImageList.size(); i++) {
            if (mProgress != null && mImageList.size() > 1) {
                // Copied into an effectively final local so the posted lambda sees this
                // iteration's value.
                int index = i;
                mHandler.post(() -> mProgress.onProgress(index + 1));
            }
            Bitmap bitmap = mImageList.get(i);
            try {
                saveImageToPhotos(bitmap, mActivity);
                // saveImageToPhotos catches its own IO errors and clears appDir when the file
                // could not be written, so such an image is not counted.
                if (appDir == null) continue;
                // Every saved image lands in the same folder, so the path reported on success is
                // that folder, not a file.
                path = appDir.getAbsolutePath();
                position++;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (position == mImageList.size()) {
            if (mDownloadSuccess != null) {
                String resultPath = path;
                mHandler.post(() -> mDownloadSuccess.onSuccess(resultPath));
            }
        } else {
            if (mFailure != null) {
                mHandler.post(() -> mFailure.onFailure());
            }
        }
    }

    public static void saveImageToPhotos(Bitmap bmp, Context context) {
        appDir = new File(Environment.getExternalStorageDirectory(), "ego");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Each file is named after the current time in milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            appDir = null;
            return;
        } catch (IOException e) {
            e.printStackTrace();
            appDir = null;
            return;
        }
        // Asks the media scanner to index the new file so it shows up in gallery apps; this step
        // is skipped when writing failed.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * get bitmap from url path
     */
    public static Bitmap getBitMBitmap(String urlpath) {
        // Returns null when opening or reading the URL throws an IOException, or when the stream
        // can't be decoded; the stream is closed in finally either way.
        Bitmap map = null;
        try {
            URL url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream in;
            in = conn.getInputStream();
            try {
                map = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }
}
