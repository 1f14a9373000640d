// Stand-in for the LiteAV demo beauty module's MaterialDownloader: downloads a sticker or background material on a worker thread into the
// app's files, unpacks a zip into a folder of the same name, and reports progress, failure or the local path.
package com.tencent.liteav.demo.beauty.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MaterialDownloader {
    private final File mDir;
    private final String mName;
    private final String mUrl;

    public MaterialDownloader(Context context, String name, String url) {
        mDir = new File(context.getFilesDir(), "material");
        mName = name;
        mUrl = url;
    }

    public void start(DownloadListener listener) {
        new Thread(() -> {
            File file = new File(mDir, mName);
            try {
                mDir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            listener.onDownloadProgress((int) (done * 100 / total));
                        }
                    }
                }
                listener.onDownloadSuccess(mName.endsWith(".zip") ? unzip(file) : file.getAbsolutePath());
            } catch (IOException e) {
                file.delete();
                listener.onDownloadFail("素材下载失败");
            }
        }).start();
    }

    private String unzip(File zip) throws IOException {
        File folder = new File(mDir, mName.substring(0, mName.length() - 4));
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
        zip.delete();
        return folder.getAbsolutePath();
    }
}
