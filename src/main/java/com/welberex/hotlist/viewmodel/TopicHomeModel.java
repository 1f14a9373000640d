/*
 * Loads one topic's list of videos, ordered by ord and paged, and publishes successful replies on
 * mTopicSuccess. The request runs on the io scheduler and posts on the main thread.
 */
package com.welberex.hotlist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.hotlist.api.Api;
import com.welberex.hotlist.bean.HotBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TopicHomeModel extends BaseViewModel {
    private final MutableLiveData<HotBean> mTopicSuccess = new MutableLiveData<>();

    public TopicHomeModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the uid from MMKVHelper at call time. A failure shows the message as a toast and posts
     * nothing, so mTopicSuccess only ever holds successful replies and observers see no change on
     * error.
     */
    public void getTopic(String act, String topic_id, int ord, int page, int page_size) {
        RetrofitFactory.getInstance().create(Api.class)
                .getTopic("type_device_key", act,MMKVHelper.getUid(), topic_id, ord, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()) //异步切换
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HotBean>() {

                    @Override
                    public void onSucceed(HotBean result) {
                        mTopicSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    public MutableLiveData<HotBean> getmTopicSuccess() {
        return mTopicSuccess;
    }

}
