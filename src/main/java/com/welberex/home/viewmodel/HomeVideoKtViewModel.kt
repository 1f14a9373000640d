/*
 * Backs the home short-video tab. It pages the video feed and its comments, reports plays, likes,
 * follows and comments, loads share data, the home popup, the video task's info and completion,
 * starfish data and the version check. Every method follows one chain: build the Api proxy from
 * RetrofitFactory, run on io, switch to the main thread, then write the response or its data field
 * into a dedicated MutableLiveData. Calls that return no useful payload instead post an integer to
 * mHandlerCode, which is declared outside this class, so observers tell like, follow, comment and
 * delete outcomes apart by value alone. No method here writes mHiddenFragment or mShareClose.
 */
package com.welberex.home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.welberex.base.base.BaseObserver
import com.welberex.base.utils.MMKVHelper
import com.welberex.base.viewmodel.BaseViewModel
import com.welberex.common.bean.CheckVersionBean
import com.welberex.home.api.Api
import com.welberex.home.bean.HomeAlertBean
import com.welberex.home.bean.ShareBean
import com.welberex.home.bean.video.CommentBean
import com.welberex.home.bean.video.CommentData
import com.welberex.home.bean.video.VideoBean
import com.welberex.home.bean.video.VideoCompleteBean
import com.welberex.home.bean.video.VideoInfoBean
import com.welberex.home.bean.video.VideoStarfishBean
import com.welberex.network.RetrofitFactory
import com.welberex.network.bean.BaseResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 首页视频tab ViewModel
 */
class HomeVideoKtViewModel(application: Application) : BaseViewModel(application) {
    //首页弹窗数据
    val mHomeAlertBean = MutableLiveData<HomeAlertBean.DataBean>()

    //隐藏fragment状态
    val mHiddenFragment = MutableLiveData<Boolean>()

    //短视频数据
    val mVideoBean = MutableLiveData<VideoBean.DataBean>()

    //评论列表数据
    val mCommentList = MutableLiveData<CommentBean.DataBean>()

    //分享数据
    val mShareBean = MutableLiveData<ShareBean>()

    //分享关闭状态
    val mShareClose = MutableLiveData<Boolean>()

    //视频任务信息数据
    val mVideoInfoBean= MutableLiveData<VideoInfoBean.DataBean>()

    //视频任务完成数据
    val mVideoComplete= MutableLiveData<VideoCompleteBean>()

    //海星数据
    val mVideoStarfish = MutableLiveData<VideoStarfishBean.DataBean>()

    //版本检测数据
    val checkVersionResponse = MutableLiveData<CheckVersionBean>()

    //分享数据
    fun getShareData(
        id: String,
        member_id: String
    ) {
        // Both ids come from the caller; unlike most methods in this class, no uid is read from
        // MMKVHelper.
        RetrofitFactory.getInstance().create(Api::class.java)
            .getShareData(
                "type_device_key",
                "qrcode_short_video",
                id,
                member_id
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ShareBean>() {
                public override fun onSucceed(result: ShareBean) {
                    mShareBean.setValue(result)
                }

                // The failure body goes into the same LiveData as a success, so the share observer
                // must inspect the bean itself to tell the two outcomes apart.
                override fun onFail(result: ShareBean, status: Int, msg: String?) {
                    mShareBean.setValue(result)
                }
            })
    }

    //获取首页弹窗
    fun getHomeAlert() {
        // Only the data part of the response is kept, so observers of mHomeAlertBean never see the
        // response's status or message.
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
                    mHomeAlertBean.setValue(result.data)
                }
            })
    }

    //获取短视频数据
    fun getShortVideo(page: Int) {
        // page is forwarded unchanged, followed by the constant "10". The caller owns page
        // numbering, and each response replaces the previous page in mVideoBean rather than
        // appending, so accumulating pages falls to the observer.
        RetrofitFactory.getInstance().create(Api::class.java)
            .getShortVideo(
                "type_device_key",
                "list",
                MMKVHelper.getUid(),
                page,
                "10"
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<VideoBean>() {
                public override fun onSucceed(result: VideoBean) {
                    mVideoBean.setValue(result.data)
                }
            })
    }

    //短视频播放次数添加
    fun updataPlay(id: String?) {
        // This call is fire-and-forget: the empty onSucceed discards the response and nothing is
        // published. id is nullable and is passed to the Api call as given.
        RetrofitFactory.getInstance().create(Api::class.java)
            .updataPlay(
                "type_device_key", "play", id
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponse>() {
                public override fun onSucceed(result: BaseResponse?) {
                }
            })
    }

    //获取视频任务信息
    fun getVideoTurnInfo() {
        // The first argument varies by endpoint. The task, like, comment and follow calls send
        // "type_user_key", while the feed, share, alert, starfish, delete and version calls send
        // "type_device_key".
        RetrofitFactory.getInstance().create(Api::class.java)
            .getVideoTurnInfo(
                "type_user_key",
                "video_turn_info",
                MMKVHelper.getUid()
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<VideoInfoBean>() {
                public override fun onSucceed(result: VideoInfoBean) {
                    // Only the data field of the task info is stored. The wrapper bean is dropped.
                    mVideoInfoBean.setValue(result.data)
                }
            })
    }

    //视频任务完成
    fun getVideoTurnComplete() {
        RetrofitFactory.getInstance().create(Api::class.java)
            .getVideoTurnComplete(
                "type_user_key",
                "video_turn_complete",
                MMKVHelper.getUid()
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<VideoCompleteBean>() {
                public override fun onSucceed(result: VideoCompleteBean?) {
                    mVideoComplete.setValue(result)
                }

                // Success and failure both publish the raw, nullable bean, so a value in
                // mVideoComplete alone does not say which outcome occurred.
                override fun onFail(result: VideoCompleteBean?, status: Int, msg: String) {
                    mVideoComplete.setValue(result)
                }
            })
    }

    //获取海星数据
    fun getVideoStarfish() {
        RetrofitFactory.getInstance().create(Api::class.java)
            .getVideoStarfish(
                "type_device_key",
                "get_starfish",
                MMKVHelper.getUid(),
                22
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<VideoStarfishBean>() {
                public override fun onSucceed(result: VideoStarfishBean) {
                    mVideoStarfish.setValue(result.data)
                }

                // On failure the toast text is the msg field read from the response body, not the
                // msg parameter, and mVideoStarfish keeps its previous value.
                public override fun onFail(result: VideoStarfishBean, status: Int, msg: String) {
                    ToastUtils.showShort(result.msg)
                }
            })
    }

    /**
     * 点赞
     */
    fun addLikeCommentShortVideo(type: Int, id: String, handlerCode: Int) {
        // type and id are forwarded unchanged. The caller-chosen handlerCode is echoed into
        // mHandlerCode on success, which lets the caller match the reply to the like it sent.
        RetrofitFactory.getInstance().create(Api::class.java)
            .addLikeCommentShortVideo(
                "type_user_key",
                "like",
                MMKVHelper.getUid(), type, id
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponse>() {
                public override fun onSucceed(result: BaseResponse?) {
                    mHandlerCode.setValue(handlerCode)
                }

                override fun onFail(result: BaseResponse?, status: Int, msg: String) {
                    // A failure with status 1 stays silent. Any other status shows its message;
                    // for example, status 0 with msg "x" toasts "x".
                    if (status != 1) {
                        ToastUtils.showShort(msg)
                    }
                }

                // A transport error always toasts and never touches mHandlerCode, so the observer
                // gets no value for it.
                public override fun onError(msg: String) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    //获取评论列表
    fun getCommentList(video_id: String, page: Int) {
        // This pages the same way as getShortVideo: the caller supplies page, "10" follows it, and
        // each reply replaces mCommentList.
        RetrofitFactory.getInstance().create(Api::class.java)
            .getCommentList(
                "type_device_key",
                "comment_list",
                video_id,
                MMKVHelper.getUid(),
                page,
                "10"
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CommentBean>() {
                public override fun onSucceed(result: CommentBean) {
                    mCommentList.setValue(result.data)
                }
            })
    }

    //发送评论
    fun addComment(video_id: String, comment_id: String, content: String) {
        RetrofitFactory.getInstance().create(Api::class.java)
            .addComment(
                "type_user_key",
                "comment",
                MMKVHelper.getUid(), video_id, comment_id, content
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CommentData>() {
                public override fun onSucceed(result: CommentData?) {
                    // Success posts 2. A business failure or a transport error both post 3, so the
                    // observer cannot separate those two failure kinds.
                    mHandlerCode.setValue(2)
                }

                public override fun onFail(result: CommentData?, status: Int, msg: String) {
                    mHandlerCode.setValue(3)
                }

                public override fun onError(e: Throwable) {
                    mHandlerCode.setValue(3)
                }
            })
    }

    //删除评论
    fun deleteComment(id: String) {
        RetrofitFactory.getInstance().create(Api::class.java)
            .deleteComment(
                "type_device_key",
                "comment_del",
                id,
                MMKVHelper.getUid()
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponse>() {
                public override fun onSucceed(result: BaseResponse?) {
                    // Deletion posts 6 on success and 7 from either failure callback. These values
                    // share mHandlerCode with addComment's 2 and 3, so codes must not overlap if
                    // one observer handles both.
                    mHandlerCode.setValue(6)
                }

                public override fun onFail(msg: String) {
                    mHandlerCode.setValue(7)
                }

                public override fun onError(msg: String) {
                    mHandlerCode.setValue(7)
                }
            })
    }

    //关注
    fun addFavMember(favMemberId: String, handlerCode: Int) {
        // Like addLikeCommentShortVideo, this echoes the caller's handlerCode on success. A
        // failure only shows a toast, and a transport error is left to BaseObserver.
        RetrofitFactory.getInstance().create(Api::class.java)
            .addFavMember(
                "type_user_key",
                "add_fav_member",
                MMKVHelper.getUid(),
                favMemberId, ""
            )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponse>() {
                public override fun onSucceed(result: BaseResponse?) {
                    mHandlerCode.setValue(handlerCode)
                }

                override fun onFail(result: BaseResponse?, status: Int, msg: String) {
                    ToastUtils.showShort(msg)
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
                public override fun onSucceed(result: CheckVersionBean?) {
                    checkVersionResponse.setValue(result)
                }

                override fun onFail(result: CheckVersionBean?, status: Int, msg: String) {
                    // super.onFail runs first, and then the failure bean is still published, so
                    // checkVersionResponse receives a value on both outcomes and the observer must
                    // check the bean's contents.
                    super.onFail(result, status, msg)
                    checkVersionResponse.setValue(result)
                }
            })
    }
}
