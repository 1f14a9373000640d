/*
 * Loads three lists for the follow screen (followed live rooms, recommended people and new posts
 * from followed users) through the home Api. Each request carries the stored user id, and each
 * result goes into its own LiveData. The three loaders share no state and can be called in any
 * order. Only success is handled, so a failed request leaves the matching LiveData at its previous
 * value.
 */
package com.welberex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.home.api.Api;
import com.welberex.home.bean.follow.MoreNewsBean;
import com.welberex.home.bean.follow.RecommendBean;
import com.welberex.home.bean.live.AllLiveBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowViewModel extends BaseViewModel {
    /**
     * Each field is written only by its own loader's onSucceed, on the main thread. Observers get
     * the whole bean, not an unwrapped data part.
     */
    public final MutableLiveData<AllLiveBean> mLiveBean = new MutableLiveData<>();
    public final MutableLiveData<MoreNewsBean> mMoreNewBean = new MutableLiveData<>();
    public final MutableLiveData<RecommendBean> mRecommendBean = new MutableLiveData<>();

    public FollowViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 展示关注的live列表
     */
    public void getLiveList() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The request runs on the IO scheduler and its callbacks are moved to the main thread.
        // MutableLiveData.setValue needs that, because it throws when called from a background
        // thread.
        api.getLiveList("type_device_key", "more_live_list", "sub", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllLiveBean>() {
                    @Override
                    public void onSucceed(AllLiveBean result) {
                        // There is no onFail override here, so a server-side failure publishes
                        // nothing and observers keep the last list they received.
                        mLiveBean.setValue(result);
                    }
                });
    }

    /**
     * 展示推荐的人
     */
    public void getRecommend() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The request and reply handling follow getLiveList, with a different action string.
        // Nothing is published on failure.
        api.getRecommend("type_device_key", "recommend", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RecommendBean>() {
                    @Override
                    public void onSucceed(RecommendBean result) {
                        mRecommendBean.setValue(result);
                    }
                });
    }

    /**
     * 关注的人发布了动态
     */
    public void getMoreDynamic() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The same pattern again. Each call creates a fresh Api through RetrofitFactory and
        // subscribes independently, so two quick calls can finish in either order, and the later
        // reply wins.
        api.getMoreDynamic("type_device_key", "more_dynamic", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MoreNewsBean>() {
                    @Override
                    public void onSucceed(MoreNewsBean result) {
                        mMoreNewBean.setValue(result);
                    }
                });
    }
}
