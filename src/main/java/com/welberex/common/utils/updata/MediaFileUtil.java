/*
 * Decides whether a path or URL names an image by its extension, compared against a fixed list
 * ignoring case.
 */
package com.welberex.common.utils.updata;

import java.util.Locale;

/**
 * Tells media kinds apart by the file extension of a path or URL.
 */
public class MediaFileUtil {

    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "wbmp"};

    public static boolean isImageFileType(String path) {
        if (path == null) {
            return false;
        }
        String name = path;
        // The query string is dropped first, so "a/b.PNG?w=100" checks "png". No dot, or a dot
        // only in a folder name (before the last slash), gives false.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot < name.lastIndexOf('/')) {
            return false;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String image : IMAGE_EXTENSIONS) {
            if (image.equals(extension)) {
                return true;
            }
        }
        return false;
    }
}
