/*
 * One shared instance holds one OkHttp client and one listener. Each track lives at
 * files/bgm/<music id>, and a file at that path is what counts as downloaded. getLocalPath checks
 * list rows against those files. downloadMusicInfo fetches a track on a new thread into a .part
 * file and renames it into place after the whole body is read. Each callback goes to whichever
 * listener is set when it fires, carrying the caller's position.
 */
package com.welberex.common.utils.video;

import com.blankj.utilcode.util.Utils;
import com.welberex.common.utils.video.bean.ListBeans;
import com.welberex.common.utils.video.bean.TCMusicInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads background music into the app's files (bgm/{music id}) and remembers what is there.
 * The listener hears progress, success and failure on the download thread.
 */
public class TCMusicManagers {

    private static final TCMusicManagers INSTANCE = new TCMusicManagers();
    private final OkHttpClient client = new OkHttpClient();
    private LoadMusicListener mLoadMusicListener;

    public static TCMusicManagers getInstance() {
        return INSTANCE;
    }

    private File musicFile(String musicId) {
        // Utils.getApp supplies the Application context, so no context has to be passed in.
        return new File(new File(Utils.getApp().getFilesDir(), "bgm"), musicId);
    }

    public boolean isHaveMusic(String musicId) {
        // Only a regular file counts. A download in progress sits under the .part name, not here.
        return musicFile(musicId).isFile();
    }

    /**
     * The path of a downloaded track.
     */
    public String getHaveMusic(String musicId) {
        return musicFile(musicId).getAbsolutePath();
    }

    /**
     * Marks each track already downloaded (status 3, its localPath) and the others not downloaded (status 1).
     */
    public void getLocalPath(List<ListBeans> list) {
        for (ListBeans bean : list) {
            // Rows in status 2 (downloading) keep their state, so a refresh does not reset a
            // running download's row.
            if (bean.status == 2) continue;
            bean.localPath = isHaveMusic(bean.getId()) ? getHaveMusic(bean.getId()) : "";
            // Example: a track whose file exists gets status 3 and its absolute path; any other
            // track gets status 1 and an empty path.
            bean.status = bean.localPath.isEmpty() ? 1 : 3;
        }
    }

    public void setOnLoadMusicListener(LoadMusicListener listener) {
        mLoadMusicListener = listener;
    }

    /**
     * Downloads url as the track of musicId; position is handed back to the listener.
     */
    public void downloadMusicInfo(String musicId, int position, String url) {
        new Thread(() -> {
            File target = musicFile(musicId);
            // Writing to a side file keeps a half-finished download away from the path that
            // isHaveMusic checks.
            File part = new File(target.getPath() + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body takes the failure path, with the status code
                // in the message.
                if (!response.isSuccessful() || body == null) {
                    throw new HttpStatusException("HTTP " + response.code());
                }
                // Creates the bgm folder on first use.
                part.getParentFile().mkdirs();
                // contentLength is -1 when the length is unknown, and then no progress is
                // reported.
                long total = body.contentLength();
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0 && mLoadMusicListener != null) {
                            // Percent of bytes so far: 4,096 of 16,384 gives 25. The multiply is
                            // done in long before the division.
                            mLoadMusicListener.onDownloadProgress(position, (int) (done * 100 / total));
                        }
                    }
                }
                // renameTo signals failure only by returning false, so the failure is turned into
                // an exception to share the failure path.
                if (!part.renameTo(target)) {
                    throw new HttpStatusException("cannot save " + target);
                }
                if (mLoadMusicListener != null) {
                    mLoadMusicListener.onBgmDownloadSuccess(position, target.getAbsolutePath());
                }
            } catch (Exception e) {
                // Removes partial data. String.valueOf turns a null message into the text "null",
                // so the listener never gets null.
                part.delete();
                if (mLoadMusicListener != null) {
                    mLoadMusicListener.onDownloadFail(position, String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    public interface LoadMusicListener {
        void onBgmList(ArrayList<TCMusicInfo> tcBgmInfoList);

        void onBgmDownloadSuccess(int position, String filePath);

        void onDownloadFail(int position, String errorMsg);

        void onDownloadProgress(int position, int progress);
    }
}
