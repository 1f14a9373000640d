package com.welberex.my.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Size and clearing of Glide's image disk cache.
 */
public class GlideCacheUtil {

    /**
     * The disk cache size in megabytes, two decimals.
     */
    public double getCacheSize(Context context) {
        long bytes = sizeOf(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR));
        return Math.round(bytes / 1024d / 1024d * 100) / 100d;
    }

    /**
     * Empties the disk cache on a worker thread (Glide refuses it on the main thread).
     */
    public void clearImageDiskCache(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
    }

    private long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
