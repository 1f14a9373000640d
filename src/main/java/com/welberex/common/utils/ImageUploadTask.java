/*
 * Uploads local image files, one Retrofit request each, and reports the returned image URLs to an
 * OnFinishListener. doInBackground only starts the requests. The RxJava subscriptions run on the
 * io scheduler and deliver results on the main thread, where a shared list collects URLs until its
 * size matches the input list.
 */
package com.welberex.common.utils;

import android.os.AsyncTask;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.common.bean.ImageBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadTask extends AsyncTask<Void, Void, List<String>> {

    /**
     * Local file paths to upload; its size is the count that triggers onFinish.
     */
    private List<String> mList;
    private OnFinishListener mListener;
    private String act;
    private String key_file;

    public ImageUploadTask(String mAct, String mKey_file, List<String> list, OnFinishListener listener) {
        mList = list;
        mListener = listener;
        act = mAct;
        key_file = mKey_file;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ToastUtils.showShort("正在上传...");
    }

    @Override
    protected List<String> doInBackground(Void... voids) {
        List<String> list = new ArrayList<>();
        for (String path : mList) {
            RetrofitFactory.getInstance().create(Api.class)
                    .updateFileHeadImage(FileCacheUtils.getMultipartBody(act, key_file, new File(path)))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSucceed(String result) {
                            ImageBean mImageBean = GsonUtils.fromJson(result, ImageBean.class);
                            // Only responses with status 1 add a URL. If any upload returns
                            // another status, the list never reaches mList's size and onFinish is
                            // not called.
                            if (mImageBean.getStatus() == 1) {
                                list.add(mImageBean.getUrl());
                                // URLs are added in completion order, which may differ from the
                                // order of the paths.
                                if (mList.size() == list.size()) {
                                    if (mListener != null) {
                                        mListener.onFinish(list);
                                    }
                                }
                            }
                        }
                    });
        }
        // Completed URLs reach callers through the listener. The list returned here is the same
        // object the callbacks fill as responses arrive.
        return list;
    }

    @Override
    protected void onPostExecute(List<String> uriList) {
        super.onPostExecute(uriList);

    }

    public interface OnFinishListener {
        void onFinish(List<String> list);
    }
}
