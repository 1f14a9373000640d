/*
 * Loads one page of YB goods for a tab from the task API on an IO thread and publishes the
 * YBGoodsBean to a single LiveData on the main thread. Callers observe getmSuccess() and then call
 * getYBGoods with a page number and a page size for each page they need.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.YBGoodsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YBGoodsViewModel extends BaseViewModel {

    //通过 LiveData 作为数据载体，进行逻辑处理结果通知
    private final MutableLiveData<YBGoodsBean> mSuccess = new MutableLiveData<>();
    public MutableLiveData<YBGoodsBean> getmSuccess() {
        return mSuccess;
    }

    public YBGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * page and page_size are forwarded unchanged. Success and failure beans both go into mSuccess,
     * so each new page replaces the previous value and observers must check the bean to spot a
     * failure.
     */
    public void getYBGoods(String act,String tabId,int page,int page_size) {
        RetrofitFactory.getInstance().create(Api.class).getYBGoods("type_user_key",act,tabId,page,page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<YBGoodsBean>() {
                    public void onSucceed(YBGoodsBean result){
                        mSuccess.setValue(result);
                    }
                    public void onFail(YBGoodsBean result, int code, String message){
                        mSuccess.setValue(result);
                    }
                });
    }

}
