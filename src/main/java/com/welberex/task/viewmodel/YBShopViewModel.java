/*
 * Fetches the YB shop index for a member from the task API on an IO thread and publishes the
 * YBGoodsIndexBean to a single LiveData on the main thread. Callers observe getmSuccess() before
 * calling getYBGoods.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.YBGoodsIndexBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YBShopViewModel extends BaseViewModel {

    //通过 LiveData 作为数据载体，进行逻辑处理结果通知
    private final MutableLiveData<YBGoodsIndexBean> mSuccess = new MutableLiveData<>();
    public MutableLiveData<YBGoodsIndexBean> getmSuccess() {
        return mSuccess;
    }

    public YBShopViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Although it shares its method name with YBGoodsViewModel, this calls getYBGoodsIndex with a
     * member id rather than making a paged tab query. Success and failure both land in mSuccess,
     * and setValue is allowed because observeOn moves the callbacks to the main thread.
     */
    public void getYBGoods(String act,String member_id) {
        RetrofitFactory.getInstance().create(Api.class).getYBGoodsIndex("type_user_key",act,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<YBGoodsIndexBean>() {
                    public void onSucceed(YBGoodsIndexBean result){
                        mSuccess.setValue(result);
                    }
                    public void onFail(YBGoodsIndexBean result, int code, String message){
                        mSuccess.setValue(result);
                    }
                });
    }

}
