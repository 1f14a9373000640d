/*
 * Feeds the new-products zone of the home screen. It pages a filtered, sorted goods list, loads
 * the full tag list, and repeats the home popup and version-check requests also found in
 * HomeVideoKtViewModel. Each method builds the Api proxy from RetrofitFactory, runs the call on io
 * and writes to its own MutableLiveData on the main thread, so the four loaders share no state and
 * may run in any order. The goods list and the version check publish the response bean on failure
 * as well as success, which leaves the observer to decide which case it received.
 */
package com.welberex.home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welberex.base.base.BaseObserver
import com.welberex.base.utils.MMKVHelper
import com.welberex.base.viewmodel.BaseViewModel
import com.welberex.common.bean.CheckVersionBean
import com.welberex.home.api.Api
import com.welberex.home.bean.HomeAlertBean
import com.welberex.home.bean.live.AllTagBean
import com.welberex.home.bean.live.NewZoneBean
import com.welberex.network.RetrofitFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 首页新品专区ViewModel
 */
class NewZoneKtViewModel(application: Application) : BaseViewModel(application) {
    //新品专区数据
    val mDataBean = MutableLiveData<NewZoneBean>()

    //所有分类列表
    val mAllTagBean = MutableLiveData<List<AllTagBean.DataBean>>()

    //首页弹窗数据
    val mHomeAlertBean = MutableLiveData<HomeAlertBean.DataBean>()

    //版本检测数据
    val checkVersionResponse = MutableLiveData<CheckVersionBean>()

    /**
     * 新品专区商品列表
     */
    fun goodsListNews(
        shop_id: String, goods_name: String, level1: String,
        level2: String, sort: String, sale_sort: String, price_sort: String, page: Int
    ) {
        // Every filter and sort value is a String forwarded in positional order. The stored uid is
        // inserted after shop_id, and the constant "10" comes before page. Swapping two String
        // arguments at a call site would still compile but send the wrong filters.
        RetrofitFactory.getInstance().create(Api::class.java)
            .goodsListNews(
                "type_device_key",
                "goods_list_new",
                shop_id,
                MMKVHelper.getUid(),
                goods_name,
                level1,
                level2,
                sort,
                sale_sort,
                price_sort,
                "10",
                page
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<NewZoneBean>() {
                public override fun onSucceed(result: NewZoneBean) {
                    // Each page replaces the previous value of mDataBean, so appending pages for
                    // scrolling is the observer's job.
                    mDataBean.setValue(result)
                }

                // The failure bean is published exactly like a success, so mDataBean alone does
                // not reveal whether the request failed.
                public override fun onFail(result: NewZoneBean, status: Int, msg: String) {
                    mDataBean.setValue(result)
                }
            })
    }

    //获取所有分类 list
    fun getAllTagList() {
        // No uid is sent, so the tag list is the same for every user. Only the data list is stored
        // in mAllTagBean.
        RetrofitFactory.getInstance().create(Api::class.java)
            .getAllTagList(
                "type_device_key",
                "all_live_tag_list2"
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AllTagBean>() {
                public override fun onSucceed(result: AllTagBean) {
                    mAllTagBean.setValue(result.data)
                }
            })
    }

    //获取首页弹窗
    fun getHomeAlert() {
        RetrofitFactory.getInstance().create(Api::class.java)
            .getHomeAlert(
                "type_device_key",
                "home_alert",
                MMKVHelper.getUid()
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<HomeAlertBean>() {
                public override fun onSucceed(result: HomeAlertBean) {
                    // As in the video tab, only the data field is kept for the popup observer.
                    mHomeAlertBean.setValue(result.data)
                }
            })
    }

    //检测版本更新
    fun checkVersion() {
        RetrofitFactory.getInstance().create(Api::class.java)
            .checkVersion(
                "type_device_key",
                "v2_edition",
                "Android"
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CheckVersionBean>() {
                public override fun onSucceed(result: CheckVersionBean) {
                    checkVersionResponse.setValue(result)
                }

                override fun onFail(result: CheckVersionBean, status: Int, msg: String) {
                    // The base failure handling runs before the bean is published, so the version
                    // observer still gets a value when the check fails.
                    super.onFail(result, status, msg)
                    checkVersionResponse.setValue(result)
                }
            })
    }
}
