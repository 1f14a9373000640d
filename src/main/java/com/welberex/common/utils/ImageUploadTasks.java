/*
 * Uploads a list of local image files, one request per file, and hands the resulting server URLs
 * to a listener. onPreExecute shows a toast. doInBackground then builds one multipart request per
 * path and subscribes it on the io scheduler, with results observed on the main thread. Each
 * successful response whose status is 1 appends its URL to one list that all callbacks share. The
 * listener is called once that list holds as many entries as there were paths.
 */
package com.welberex.common.utils;

import android.os.AsyncTask;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.ImageBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 描述 单独上传图片至服务器
 */
public class ImageUploadTasks extends AsyncTask<Void, Void, List<String>> {
    private String act;
    private String key_file;
    /**
     * Local file paths. Its size is the number of successful uploads that must arrive before the
     * listener is called.
     */
    private List<String> mList;
    private OnFinishListener mListener;

    public ImageUploadTasks(String act, String key_file, List<String> list, OnFinishListener listener) {
        this.mList = list;
        this.mListener = listener;
        this.act = act;
        this.key_file = key_file;
    }

    public interface OnFinishListener {
        void onFinish(List<String> path);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        ToastUtils.showLong("正在上传...");
    }

    @Override
    protected List<String> doInBackground(Void... voids) {
        List<String> list = new ArrayList<>();
        for (String path : mList) {
            // act, the stored user id and key_file go into each multipart body along with the file
            // at that path.
            RetrofitFactory.getInstance()
                    .create(Api.class)
                    .updateFileHeadImages(FileCacheUtils.getMultipartBody(act, MMKVHelper.getUid(), key_file, new File(path)))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSucceed(String data) {
                            ImageBean imageBean = GsonUtils.fromJson(data, ImageBean.class);
                            // A response with any other status adds nothing, so the count never
                            // reaches mList's size and the listener is never called; a failed
                            // request has the same effect, and so does an empty path list.
                            if (imageBean.getStatus() == 1) {
                                list.add(imageBean.getUrl());
                                // URLs are added in the order the responses arrive, not the order
                                // of mList.
                                if (mList.size() == list.size()) {
                                    if (mListener != null) {
                                        mListener.onFinish(list);
                                    }
                                }
                            }
                        }
                    });
        }
        // This is the same list the callbacks fill, returned as soon as the requests are started;
        // onPostExecute does nothing more with it.
        return list;
    }

    @Override
    protected void onPostExecute(List<String> list) {
        super.onPostExecute(list);
    }
}
