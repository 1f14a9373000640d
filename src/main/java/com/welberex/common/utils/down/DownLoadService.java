package com.welberex.common.utils.down;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * Where app updates are downloaded to, and how a downloaded APK is handed to the installer.
 */
public class DownLoadService {

    /**
     * Folder under external storage that AppDownloadManager saves APKs in: the public Download
     * folder.
     */
    public static final String DOWNLOADPATH = "/" + Environment.DIRECTORY_DOWNLOADS + "/";

    /**
     * Opens the system installer for the APK, through utilcode's file provider
     * (UtilsFileProvider, declared in the manifest).
     */
    public static void openFile(File file, Context context) {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            AppUtils.installApp(file);
        } catch (RuntimeException e) {
            // No file provider to share the APK through: the installer cannot be opened.
            ToastUtils.showShort("无法打开安装包：" + file.getAbsolutePath());
        }
    }
}
