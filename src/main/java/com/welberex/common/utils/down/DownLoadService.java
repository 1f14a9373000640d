package com.welberex.common.utils.down;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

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
     * Opens the system installer for the APK, through utilcode's file provider.
     */
    public static void openFile(File file, Context context) {
        if (file != null && file.exists()) {
            AppUtils.installApp(file);
        }
    }
}
