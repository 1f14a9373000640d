/*
 * Downloads one file from a URL into a cache directory on a pool thread and reports the outcome to
 * a listener on the main thread. Callers chain the setters, register the listener and then call
 * start(). The worker sends a code in msg.what to mHandler, which calls the matching listener
 * method. Three cases end before the real download starts: an empty URL, a URL that
 * MediaFileUtil.isImageFileType accepts, or a file in the cache whose name equals mFileName.
 * stop() clears a flag that the read loop polls.
 */
package com.welberex.common.utils.updata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DocumentFileUtils {

    /**
     * Codes passed from the worker to mHandler in msg.what; each one selects a single listener
     * callback in handleMessage.
     */
    private static final int DOWNLOAD_SUCCESS = 1;
    private static final int DOWNLOAD_FAIL = 2;
    private static final int DOWNLOAD_PROGRESS = 3;
    private static final int DOWNLOAD_IMAGE = 4;
    private static final int DOWNLOAD_REPEAT = 5;
    private static final int DOWNLOAD_URL_FAIL = 6;

    /**
     * Five core threads that may time out after 50 seconds idle, with up to 2000 queued tasks.
     */
    private final ThreadPoolExecutor mThreadPool;
    /**
     * Kept across start() calls until stop() clears it, so a second start() without stop() submits
     * the same Runnable again.
     */
    private DownLoadThread mDownLoadThread;

    /**
     * Total for progress reports: -1 until getContentLength runs, then that method's result.
     */
    private int mTotalSize;
    /**
     * Set by start() and cleared by stop(); the worker thread reads it on every loop pass.
     */
    private boolean isDownLoder;
    private String mFileName;
    private String loadUrl;
    private String mFileSuffix;
    /**
     * Last file handed to the listener; getmFile and deleteFile read it.
     */
    private File mFile;
    private final File fileCache;
    private OnDisplayFileListener mDisplayFile;

    /**
     * Instances come only from getInstance, and each one owns its own pool.
     */
    private DocumentFileUtils(File fileCache) {
        mThreadPool = new ThreadPoolExecutor(5, 5, 50,
                TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(2000));
        mThreadPool.allowCoreThreadTimeOut(true);
        mTotalSize = -1;
        this.fileCache = fileCache;
    }

    /**
     * Each call builds a new instance, so stop() on one never touches another.
     */
    public static DocumentFileUtils getInstance(File filecache) {
        return new DocumentFileUtils(filecache);
    }

    private boolean isImageUrl(String url) {
        if(MediaFileUtil.isImageFileType(url)){
            return true;
        }
        return false;
    }

    public DocumentFileUtils setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
        return this;
    }

    public DocumentFileUtils setFileName(String fileName) {
        mFileName = fileName;
        return this;
    }


    public DocumentFileUtils setFileSuffix(String fileSuffix) {
        mFileSuffix = fileSuffix;
        return this;
    }

    public DocumentFileUtils setOnDisplayFileListener(OnDisplayFileListener mDisplayFile) {
        this.mDisplayFile = mDisplayFile;
        return this;
    }

    /**
     * The listener must be set first, because displayStartDownload is called on it with no null
     * check, on the caller's thread.
     */
    public void start() {
        if (NetworkUtils.isConnected()) {
            isDownLoder = true;
            mDisplayFile.displayStartDownload();
            if (null == mDownLoadThread) {
                mDownLoadThread = new DownLoadThread();
            }
            mThreadPool.execute(mDownLoadThread);
        } else {
            stop();
            ToastUtils.showShort("请检查网络连接之后再试！");
        }
    }

    /**
     * ThreadPoolExecutor.remove drops the task only while it is still queued; a download already
     * running ends when its loop sees the cleared flag.
     */
    public void stop() {
        isDownLoder = false;
        if (null != mDownLoadThread) {
            mThreadPool.remove(mDownLoadThread);
            mDownLoadThread = null;
        }
    }

    /**
     * Bound to the main looper, so every callback below runs on the UI thread whichever thread
     * sent the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    mFile = (File) msg.obj;
                    // If the rename fails, mFile keeps the name with the suffix that downloadFile
                    // added.
                    if (FileUtils.rename(mFile, mFileName)) {
                        mFile = new File(mFile.getParentFile(), mFileName);
                    }
                    // The reported path is that of the renamed file, so "/cache/a.pdf" becomes
                    // "/cache/a".
                    mDisplayFile.displayFile(mFile, mFile.getAbsolutePath());
                    break;
                case DOWNLOAD_FAIL:
                    ToastUtils.showShort("网络连接失败");
                    mDisplayFile.displayError();
                    break;
                case DOWNLOAD_PROGRESS:
                    // Running total of bytes written, boxed as an Integer by obtainMessage.
                    int progress = (int) msg.obj;
                    mDisplayFile.displayFileProgress(progress, mTotalSize);
                    break;
                case DOWNLOAD_IMAGE:
                    mDisplayFile.displayImage(loadUrl);
                    break;
                case DOWNLOAD_REPEAT:
                    // Cached file found by name; it is reported as it is, with no rename.
                    mFile = (File) msg.obj;
                    mDisplayFile.displayFile(mFile, mFile.getAbsolutePath());
                    break;
                case DOWNLOAD_URL_FAIL:
                    ToastUtils.showShort("文件地址不存在");
                    mDisplayFile.displayError();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Run only as a Runnable in the pool; super.run() does nothing because no target was given.
     */
    class DownLoadThread extends Thread {
        @Override
        public void run() {
            super.run();
            downloadFile();
        }
    }

    /**
     * Returns the text after the last '/', so "a/b/c.pdf" gives "c.pdf"; with no '/', lastIndexOf
     * is -1 and the whole string comes back.
     */
    public static String getFileName(String filePath) {
        return filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    /**
     * Separate probe request with 5 s timeouts: returns the header length on 200, -1 if the server
     * sends none, and 0 on any other status or an IOException.
     */
    private int getContentLength() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(loadUrl).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                int length = conn.getContentLength();
                return length;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    private void downloadFile() {

        if (StringUtils.isEmpty(loadUrl)) {
            mHandler.sendEmptyMessage(DOWNLOAD_URL_FAIL);
            return;
        }

        if (isImageUrl(loadUrl)) {
            mHandler.sendEmptyMessage(DOWNLOAD_IMAGE);
            return;
        }

        // The match uses mFileName without the suffix, and a successful download is renamed to
        // exactly that name, so a second start() for "a" finds "a" here and makes no request.
        List<File> files = FileUtils.listFilesInDir(fileCache);
        if (null != files && files.size() > 0) {
            for (File file : files) {
                if (file.isFile() && file.getName().equals(mFileName)) {
                    mHandler.sendMessage(mHandler.obtainMessage(DOWNLOAD_REPEAT, file));
                    return;
                }
            }
        }
        // The probe opens its own connection, so each download makes two requests.
        mTotalSize = getContentLength();

        InputStream is = null;
        FileOutputStream fo = null;
        try {
            //创建url对象
            URL url = new URL(loadUrl);
            //创建连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //使用get请求
            conn.setRequestMethod("GET");
            //设置连接服务器超时时间
            conn.setConnectTimeout(8000);
            //设置读取数据超时时间
            conn.setReadTimeout(8000);

            // Name "a" with suffix ".pdf" gives fileCache/a.pdf; a null or empty suffix gives
            // plain "a".
            File file = new File(fileCache, mFileName + (StringUtils.isEmpty(mFileSuffix) ? "" : mFileSuffix));
            if (!FileUtils.isFileExists(file)) {
                file.createNewFile();
            }
            // Opening the stream truncates any earlier content in the file.
            fo = new FileOutputStream(file);
            is = conn.getInputStream();
            // 1 KB reads, each followed by one progress message, so a 1 MB file posts about 1024
            // messages.
            byte[] buff = new byte[1024];
            int len = 0;
            int downloadSize = 0;
            // The flag is checked after each read. When it breaks, the partial file is deleted
            // below.
            while ((len = is.read(buff)) != -1) {
                //写入到文件中
                if (!isDownLoder) {
                    break;
                }
                fo.write(buff, 0, len);
                downloadSize += len;
                mHandler.sendMessage(mHandler.obtainMessage(DOWNLOAD_PROGRESS, downloadSize));
            }
            // len is -1 only when the loop reached the end of the stream; any other value means
            // the flag broke the loop.
            if (len != -1) {
                // Stopped before the end: the partial file is not kept.
                fo.close();
                file.delete();
                return;
            }
            // Clears the flag and drops mDownLoadThread, so the next start() builds a new
            // Runnable.
            stop();
            //将下载的文件对象封装成对象发送回主线程
            mHandler.sendMessage(mHandler.obtainMessage(DOWNLOAD_SUCCESS, file));

        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e("----e = " + e.getMessage());
            // Resets the state before the failure is posted, so a retry through start() begins
            // clean.
            stop();
            //将异常信息发送回主线程
            mHandler.sendMessage(mHandler.obtainMessage(DOWNLOAD_FAIL, e.getMessage()));
        } finally {
            // On the cancel path fo is already closed; closing a FileOutputStream a second time
            // has no effect.
            try {
                if (null != fo) {
                    fo.close();
                }
                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null until a DOWNLOAD_SUCCESS or DOWNLOAD_REPEAT message has been handled.
     */
    public File getmFile() {
        return mFile;
    }

    /**
     * The file may be a cached copy reused from an earlier download, so deleting it forces the
     * next start() to fetch again.
     */
    public void deleteFile() {
        if (null != mFile) {
            mFile.delete();
        }
    }

    public interface OnDisplayFileListener {
        void displayFile(File file, String filePath);

        /**
         * totalSize can be -1 or 0 when the length is not known, so callers must guard any ratio
         * they compute.
         */
        void displayFileProgress(int downloadSize, int totalSize);

        void displayStartDownload();

        void displayError();

        void displayImage(String filePath);
    }
}
