/*
 * File helpers: resolving a content Uri to a filesystem path through MediaStore, reading package
 * info from an APK file, formatting byte counts, and extracting a zip archive into a directory.
 * upZipFileDir relies on getRealFileName to turn each file entry's name into a target file and
 * create its parent folders. The extractor reports IO failures as false after closing what it had
 * opened, instead of throwing.
 */
package com.welberex.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件帮助类
 */
public class FileUtils {

    /**
     * 获取uri对应的文件路径
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getFilePathByUri_BELOWAPI11(Uri uri, Context context) {
        // Returns null unless the Uri has the content scheme and the provider returns a first row
        // with a DATA column.
        String filePath = null;
        if ("content".equals(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.MediaColumns.DATA};
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, filePathColumn, null,
                    null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor
                            .getColumnIndex(filePathColumn[0]);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }

    public static PackageInfo getPackageInfo(Context context, String apkFilepath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            // Parses the archive at the given path, asking for its activities and services; an
            // exception is printed and null is returned.
            info = pm.getPackageArchiveInfo(apkFilepath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public static String getFileSize(long bytes) {
        //文件大小，保留两位小数
        DecimalFormat format = new DecimalFormat("#.00");
        //文件大小字符串
        String fileSize;
        // Units step by 1024 and every nonzero value gets two decimals. For example, 1536 gives
        // 1.50KB and 500 gives 500.00B, while zero short-circuits to 0B.
        if (bytes == 0) {
            return "0B";
        } else if (bytes < 1024) { //字节
            fileSize = format.format((double) bytes) + "B";
        } else if (bytes < 1048576) { //千字节(KB)
            fileSize = format.format(bytes / 1024.0) + "KB";
        } else if (bytes < 1073741824) { //兆字节(MB)
            fileSize = format.format(bytes / (1024.0 * 1024)) + "MB";
        } else { //吉字节(GB)
            fileSize = format.format(bytes / (1024.0 * 1024 * 1024)) + "GB";
        }
        return fileSize;
    }

    /**
     * Extracts the archive's entries under currentFileDir. It returns true only if every entry was
     * handled and the archive closed without error. Directory entries are made with a single mkdir
     * on currentFileDir concatenated directly with the entry name, so that path lands inside the
     * directory only when currentFileDir ends with a separator.
     */
    public static boolean upZipFileDir(File zipFileroot, String currentFileDir) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFileroot);
        } catch (IOException e1) {
            e1.printStackTrace();
            return false;
        }

        Enumeration<? extends ZipEntry> em = zipFile.entries();
        byte buffer[] = new byte[1024];
        while (em.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) em.nextElement();

            if (zipEntry.isDirectory()) {
                String dirPath = currentFileDir + zipEntry.getName();
                dirPath.trim();
                File file = new File(dirPath);
                file.mkdir();
            } else {
                // 跳过会解压到目标目录之外的条目
                try {
                    String basePath = new File(currentFileDir).getCanonicalPath() + File.separator;
                    // A file entry is skipped when its canonical path does not start with the
                    // target directory plus a separator. For example, an entry named ../x resolves
                    // outside and is not written.
                    if (!new File(currentFileDir, zipEntry.getName()).getCanonicalPath().startsWith(basePath)) {
                        continue;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    CloseUtils.closeIOQuietly(zipFile);
                    return false;
                }
                // getRealFileName creates any missing parent folders, so a file entry can be
                // written even when no directory entry for its folder came first.
                File realFileName = getRealFileName(currentFileDir, zipEntry.getName());
                FileOutputStream fileOut = null;
                try {
                    fileOut = new FileOutputStream(realFileName);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    CloseUtils.closeIOQuietly(zipFile);
                    return false;
                }
                OutputStream out = new BufferedOutputStream(fileOut);
                InputStream in = null;
                try {
                    in = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                } catch (IOException e) {
                    e.printStackTrace();
                    CloseUtils.closeIOQuietly(out, zipFile);
                    return false;
                }
                int real = 0;
                while (true) {
                    try {
                        // Copies in 1024-byte chunks; a read of -1 marks the end, and both streams
                        // are closed before moving to the next entry.
                        int length = in.read(buffer, 0, 1024);
                        real = length;
                        if (length != -1) {
                            out.write(buffer, 0, real);
                        } else {
                            try {
                                in.close();
                                out.close();
                                break;
                            } catch (IOException e) {
                                e.printStackTrace();
                                CloseUtils.closeIOQuietly(in, out, zipFile);
                                return false;
                            }
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        CloseUtils.closeIOQuietly(in, out, zipFile);
                        return false;
                    }
                }
            }
        }
        try {
            zipFile.close();
            return true;
        } catch (IOException e3) {
            e3.printStackTrace();
            return false;
        }
    }

    /**
     * Splits the entry name on / and nests all but the last part under baseDir, creating those
     * folders. For example, base /x and a/b/c.txt give /x/a/b/c.txt with /x/a/b made. A name
     * without / maps straight to baseDir/name and no folders are created.
     */
    public static File getRealFileName(String baseDir, String absFileName) {
        String[] dirs = absFileName.split("/");
        File ret = new File(baseDir);
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                ret = new File(ret, dirs[i]);
            }
            if (!ret.exists()) {
                ret.mkdirs();
            }
            File ret2 = new File(ret, dirs[dirs.length - 1]); //截取出文件名字
            return ret2;
        }
        return new File(ret, absFileName);
    }
}
