/*
 * Runs after a precache download finishes: it derives a path from the cached file and, if that
 * path holds a zip archive, unzips it and logs the result.
 */
package com.melsaro.sdk.util;

import java.io.File;

class UnzipRunnable implements Runnable {
    final File file;
    final PreCacheListener listener;

    UnzipRunnable(PreCacheListener preCacheListener, File file) {
        this.listener = preCacheListener;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            // Drops the last nine characters of the cached file path; for example, a path 30
            // characters long becomes its first 21 characters, and that shorter path is the one
            // checked and unzipped.
            String substring = this.file.getPath().substring(0, this.file.getPath().length() - 9);
            if (ZipUtils.isZipFile(substring)) {
                AdLogger.logDebug(this.listener.tempTag + "资源 为压缩文件，开始解压缩");
                AdLogger.logDebug(ZipUtils.unzip(substring) ? "解压缩成功" : "解压缩失败");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
