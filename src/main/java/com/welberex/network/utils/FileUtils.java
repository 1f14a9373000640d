/*
 * Registers image and video files with the Android media store so they show up in the gallery.
 * Each save method builds a ContentValues row through its matching get...ContentValues helper,
 * inserts it through the ContentResolver and then broadcasts a media-scanner intent. For videos on
 * Android 10 and later, the row gets a relative Movies path instead of a file path, and the file's
 * bytes are streamed into the Uri that insert returns; if that copy fails, the row is deleted. The
 * String overload only makes sure a file of that name exists under DCIM/Camera before it
 * broadcasts the scan.
 */
package com.welberex.network.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Inserts a row that points at the file's absolute path, then asks the scanner to index that
     * same path; the Uri returned by insert is not kept.
     */
    public static void saveImage(Context context, File file) {
        ContentResolver contentResolver = context.getContentResolver();

        long now = System.currentTimeMillis();
        ContentValues values = getImageContentValues(file, now);
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // 通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(file);
        scannerIntent.setData(fileUri);
        context.sendBroadcast(scannerIntent);
    }

    /**
     * All three date columns get the same time value the caller passes in, so taken, modified and
     * added always match. Orientation is fixed at 0 and the MIME type at JPEG whatever the file
     * holds, and SIZE is file.length(), which is 0 for a missing file.
     */
    public static ContentValues getImageContentValues(File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME,  file.getName());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        return values;
    }

    public static void saveVideo(Context context, File file) {
        ContentResolver contentResolver = context.getContentResolver();

        long now = System.currentTimeMillis();
        ContentValues values = getVideoContentValues(file, now);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the media store refuses a _data path: the file is copied into Movies instead.
            values.remove(MediaStore.Video.Media.DATA);
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        }
        // If insert returns null, the copy below is skipped and only the broadcast runs.
        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Try-with-resources closes both streams; the 8 KB buffer copies the file chunk by
            // chunk until read returns -1.
            try (InputStream in = new FileInputStream(file); OutputStream out = contentResolver.openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Deleting the row keeps an empty or half-written entry out of the media store,
                // and the early return skips the scan broadcast.
                contentResolver.delete(uri, null, null);
                return;
            }
        }

        // 通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        // The scan intent carries the Uri from insert, not a file Uri as in saveImage.
        context.sendBroadcast(scannerIntent);
    }

    /**
     * Same layout as the image values, but with an MP4 MIME type and no orientation; on Android 10
     * and later, saveVideo removes the DATA path again.
     */
    public static ContentValues getVideoContentValues(File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME,  file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time);
        values.put(MediaStore.Video.Media.DATE_ADDED, time);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    /**
     * Builds the path from the external storage root plus DCIM/Camera and creates missing
     * directories. If no file of that name exists, it creates an empty one; a failure there is
     * only printed, and the scan broadcast is still sent.
     */
    public static void saveVideo(Context context, String videoFileName) {
        File videoDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera");
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        File video = new File(videoDir.getAbsolutePath(), videoFileName);
        if (!video.exists()) {
            try {
                video.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(video);
        scannerIntent.setData(fileUri);
        context.sendBroadcast(scannerIntent);
    }
}
