package com.welberex.main.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /**
     * True when path names an existing file.
     */
    public static boolean fileIsExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
