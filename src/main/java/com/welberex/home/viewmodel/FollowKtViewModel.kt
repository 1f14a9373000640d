/*
 * Loads three independent lists for the follow screen (live rooms, recommendations and more
 * dynamic posts) and publishes each decoded bean into its own MutableLiveData for the UI to
 * observe. Each loader builds the Api proxy, sends fixed action strings plus the uid read from
 * MMKVHelper at call time, and writes the result on the main thread. No loader reads another's
 * state, so they can run in any order or repeatedly, and each call overwrites the last value of
 * its LiveData. None of them overrides a failure callback, so what a failed request does is left
 * to BaseObserver.
 */
package com.welberex.home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welberex.base.base.BaseObserver
import com.welberex.base.utils.MMKVHelper
import com.welberex.base.viewmodel.BaseViewModel
import com.welberex.home.api.Api
import com.welberex.home.bean.follow.MoreNewsBean
import com.welberex.home.bean.follow.RecommendBean
import com.welberex.home.bean.live.AllLiveBean
import com.welberex.network.RetrofitFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 首页关注页面ViewModel
 */
class FollowKtViewModel(application: Application) : BaseViewModel(application) {
    //直播列表数据
    val mLiveBean = MutableLiveData<AllLiveBean>()

    //更多动态数据
    val mMoreNewBean = MutableLiveData<MoreNewsBean>()

    //推荐列表数据
    val mRecommendBean = MutableLiveData<RecommendBean>()

    //获取更多直播
    fun getLiveList() {
        // The Api proxy is created from the RetrofitFactory singleton on every call. The request
        // and its disposal run on the io scheduler, and the callback is moved to the main thread
        // because LiveData.setValue may only be called there.
        RetrofitFactory.getInstance().create(Api::class.java)
            .getLiveList(
                "type_device_key",
                "more_live_list",
                "sub",
                MMKVHelper.getUid()
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AllLiveBean>() {
                public override fun onSucceed(result: AllLiveBean?) {
                    // A nullable result is passed straight through, so observers of mLiveBean must
                    // accept null as well as a bean.
                    mLiveBean.setValue(result)
                }
            })
    }

    //获取推荐
    fun getRecommend() {
        // This uses the same threading chain as getLiveList. Only the action string, the missing
        // third argument and the result type differ.
        RetrofitFactory.getInstance().create(Api::class.java)
            .getRecommend(
                "type_device_key",
                "recommend",
                MMKVHelper.getUid()
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RecommendBean>() {
                public override fun onSucceed(result: RecommendBean?) {
                    // The new recommendation bean replaces the previous one outright. Nothing is
                    // merged.
                    mRecommendBean.setValue(result)
                }
            })
    }

    //获取更多动态
    fun getMoreDynamic() {
        // This is the third independent loader. It has the same argument shape as getRecommend,
        // but the action string and bean type are different.
        RetrofitFactory.getInstance().create(Api::class.java)
            .getMoreDynamic(
                "type_device_key",
                "more_dynamic",
                MMKVHelper.getUid()
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MoreNewsBean>() {
                // Unlike the other two callbacks, result is declared non-null here, so
                // mMoreNewBean is typed to hold a bean rather than null.
                public override fun onSucceed(result: MoreNewsBean) {
                    mMoreNewBean.setValue(result)
                }
            })
    }
}
