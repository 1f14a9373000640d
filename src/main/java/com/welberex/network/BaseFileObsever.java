package com.welberex.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for RetrofitFactory.downloadFile: the downloaded file goes to onDownLoadSuccess, any
 * failure to onDownLoadFail.
 */
public abstract class BaseFileObsever<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable throwable);
}
