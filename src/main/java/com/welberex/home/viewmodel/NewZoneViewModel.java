/*
 * Feeds a screen that combines a paged goods list, the full tag list, the home alert and an update
 * check. Each method sends one request through the home Api on the IO scheduler and writes its
 * reply on the main thread into one public LiveData field. The goods list and the version check
 * publish on failure too, while the tag list and alert publish only on success. The methods share
 * no state and may run in any order.
 */
package com.welberex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.CheckVersionBean;
import com.welberex.home.api.Api;
import com.welberex.home.bean.HomeAlertBean;
import com.welberex.home.bean.live.AllTagBean;
import com.welberex.home.bean.live.NewZoneBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewZoneViewModel extends BaseViewModel {
    /**
     * Holds only the unwrapped list from the tag reply, so observers get the list without its
     * wrapper.
     */
    public final MutableLiveData<List<AllTagBean.DataBean>> mAllTagBean = new MutableLiveData<>();
    /**
     * Keeps the whole goods bean because goodsListNews publishes it on both success and failure.
     */
    public final MutableLiveData<NewZoneBean> mDataBean = new MutableLiveData<>();
    public final MutableLiveData<HomeAlertBean.DataBean> mHomeAlertBean = new MutableLiveData<>();
    //首页检查版本更新
    public final MutableLiveData<CheckVersionBean> checkVersionResponse = new MutableLiveData<>();

    public NewZoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The parameters are forwarded in order, with the stored user id inserted after shop_id and
     * the fixed page size "10" placed just before page. All sort options travel as strings.
     */
    public void goodsListNews(String shop_id, String goods_name, String level1, String level2, String sort, String sale_sort, String price_sort, int page) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        api.goodsListNews("type_device_key", "goods_list_new", shop_id, MMKVHelper.getUid(), goods_name,
                level1, level2, sort, sale_sort, price_sort, "10", page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NewZoneBean>() {
                    @Override
                    public void onSucceed(NewZoneBean result) {
                        mDataBean.setValue(result);
                    }

                    @Override
                    public void onFail(NewZoneBean result, int status, String msg) {
                        // Failure publishes the reply bean just as success does, so observers must
                        // inspect it to tell an empty page from a failed request.
                        mDataBean.setValue(result);
                    }
                });
    }

    /**
     * 获取全部标签
     */
    public void getAllTagList() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        api.getAllTagList("type_device_key", "all_live_tag_list2")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllTagBean>() {
                    @Override
                    public void onSucceed(AllTagBean result) {
                        // Only success is handled. A failed tag request leaves the previous list
                        // in place.
                        mAllTagBean.setValue(result.getData());
                    }
                });
    }

    /**
     * 首页弹窗
     */
    public void getHomeAlert() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        api.getHomeAlert("type_device_key", "home_alert", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HomeAlertBean>() {
                    @Override
                    public void onSucceed(HomeAlertBean result) {
                        // The alert data is unwrapped exactly as in
                        // HomeVideoViewModel.getHomeAlert.
                        mHomeAlertBean.setValue(result.getData());
                    }
                });
    }
    /**
     * 检查更新
     */
    public void checkVersion() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        api.checkVersion("type_device_key", "v2_edition", "Android")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckVersionBean>() {
                    @Override
                    public void onSucceed(CheckVersionBean result) {
                        checkVersionResponse.setValue(result);
                    }

                    @Override
                    public void onFail(CheckVersionBean result, int status, String msg) {
                        // The base failure handling runs before the bean is published, so
                        // observers still receive a value when the check fails.
                        super.onFail(result, status, msg);
                        checkVersionResponse.setValue(result);
                    }
                });
    }
}
