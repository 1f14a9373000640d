/*
 * Callbacks for saving an HTTP download to a file: progress, success, failure with its cause, and
 * end.
 */
package com.welberex.common.utils.video;

import java.io.File;

/**
 * http请求过程中，保存文件的回调接口
 */
public interface HttpFileListener {

    public void onProcessEnd();
    public void onProgressUpdate(int progress);
    public void onSaveSuccess(File file);
    public void onSaveFailed(File file, Exception e);

}
