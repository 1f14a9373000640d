// Stand-in for the LiteAV demo beauty module's DownloadListener (a demo source module, not a served package): material download events.
package com.tencent.liteav.demo.beauty.download;

public interface DownloadListener {
    void onDownloadFail(String errorMsg);

    void onDownloadProgress(int progress);

    void onDownloadSuccess(String filePath);
}
