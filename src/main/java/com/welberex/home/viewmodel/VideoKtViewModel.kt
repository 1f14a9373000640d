/*
 * Issues the short-video network requests and publishes their results as LiveData for views
 * observing on the main thread. Each method builds an Api proxy from RetrofitFactory and passes a
 * key string, an action string and, for most calls, the uid stored in MMKVHelper. The request runs
 * on the io scheduler, and callbacks arrive on the Android main thread, so setting LiveData with
 * value is allowed there. All of the list-loading methods write into the single mListBean, so
 * whichever of those requests completes last decides what observers see. Write actions report
 * their outcome as an integer in mHandlerCode, using either a TYPE_* constant or a code supplied
 * by the caller.
 */
package com.welberex.home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.welberex.base.base.BaseObserver
import com.welberex.base.utils.MMKVHelper
import com.welberex.base.viewmodel.BaseViewModel
import com.welberex.common.bean.video.ListBean
import com.welberex.home.api.Api
import com.welberex.home.bean.SearchResultBean
import com.welberex.home.bean.ShareBean
import com.welberex.home.bean.follow.MoreListBean
import com.welberex.home.bean.video.CommentBean
import com.welberex.home.bean.video.CommentData
import com.welberex.home.bean.video.CreationBean
import com.welberex.home.bean.video.HotBean
import com.welberex.home.bean.video.PersonalBean
import com.welberex.home.bean.video.SameMusicBean
import com.welberex.home.bean.video.VideoLocationBean
import com.welberex.network.RetrofitFactory
import com.welberex.network.bean.BaseResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoKtViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 作品列表
     */
    val mListBean = MutableLiveData<List<ListBean>>()
    /**
     * Holds only the data part of the most recently loaded comment page; each getCommentList call
     * replaces it instead of appending.
     */
    val mCommentList = MutableLiveData<CommentBean.DataBean>()
    /**
     * Set on both success and failure, so an observer can receive null or an incomplete result and
     * must check it before use.
     */
    val mShareBean = MutableLiveData<ShareBean>()

    companion object {
        // Codes posted to mHandlerCode. TYPE_VIDEO_LIKE, TYPE_COMMENT_LIKE and TYPE_FOLLOW_SUCCESS
        // are never assigned by this class directly; they reach mHandlerCode only when a caller
        // passes them as the handlerCode argument.
        const val TYPE_VIDEO_LIKE = 1//短视频点赞
        const val TYPE_COMMENT_SUCCESS = 2//评论成功
        const val TYPE_COMMENT_FAIL = 3//评论失败
        const val TYPE_COMMENT_LIKE = 4//评论点赞
        const val TYPE_FOLLOW_SUCCESS = 5//关注成功
        const val TYPE_COMMENT_DELETE_SUCCESS = 6//删除评论成功
        const val TYPE_COMMENT_DELETE_FAIL = 7//删除评论失败
        const val TYPE_VIDEOS_DELETE_SUCCESS = 8//删除作品成功
        const val TYPE_VIDEOS_DELETE_FAIL = 9//删除作品失败
    }

    /**
     * 短视频播放记录
     */
    fun updataPlay(id: String?) {
        // Records a play without publishing anything. The result is ignored, and any failure gets
        // only BaseObserver's default handling.
        RetrofitFactory.getInstance().create(Api::class.java).updataPlay("type_device_key", "play", id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponse>() {
                    // Left empty on purpose: a recorded play changes no observable state.
                    override fun onSucceed(result: BaseResponse?) {

                    }
                })
    }

    fun getShareData(id: String?, member_id: String?) {
        // The id and member_id are forwarded unchanged together with the fixed action, and the
        // response lands in mShareBean.
        RetrofitFactory.getInstance().create(Api::class.java).getShareData("type_device_key", "qrcode_short_video",
                id, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ShareBean?>() {
                    override fun onSucceed(result: ShareBean?) {
                        mShareBean.value = result
                    }

                    // The failure result is forwarded too, so the observer sees every completed
                    // call, not only the ones that succeed.
                    override fun onFail(result: ShareBean?, status: Int, msg: String) {
                        mShareBean.value = result
                    }
                })
    }

    fun getAllMoreDynamic(page: Int) {
        // Requests page number page with a fixed page size of 10 for the stored uid.
        RetrofitFactory.getInstance().create(Api::class.java).getAllMoreDynamic("type_device_key",
                "dynamic_list",
                MMKVHelper.getUid(), page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<MoreListBean>() {
                    override fun onSucceed(result: MoreListBean) {
                        // Replaces the list rather than appending to it. An observer that shows
                        // several pages must merge them itself, for example adding page 2's ten
                        // items to page 1's.
                        mListBean.value = result.data.list
                    }
                })
    }

    /*
          获取位置信息
        */
    fun addressVideoLoaction(address: String?, page: Int) {
        // The address is forwarded as given, possibly null, with a page size of 10.
        RetrofitFactory.getInstance().create(Api::class.java).getVideoLoaction("type_device_key",
                "position", MMKVHelper.getUid(), address, page, 10
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<VideoLocationBean>() {
                    override fun onSucceed(result: VideoLocationBean) {
                        mListBean.value = result.data.videos
                    }

                    // Failures are dropped here, so mListBean keeps whatever list it held before
                    // and observers get no signal.
                    override fun onFail(result: VideoLocationBean, status: Int, msg: String) {
                    }
                })
    }

    /**
     * 作品列表
     */
    fun getPersonalList(member_id: String?, uid: String?, tag: String?,
                        page: Int) {
        // Unlike most other loaders, the uid comes from the caller, not from MMKVHelper, and
        // member_id and tag are passed through unchanged.
        RetrofitFactory.getInstance().create(Api::class.java).getPersonalList("type_device_key",
                "index", member_id, uid, tag, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<PersonalBean>() {
                    override fun onSucceed(result: PersonalBean) {
                        mListBean.value = result.data.list
                    }
                })
    }

    /**
     * 我的作品
     */
    fun getCreation(tag: String?, page: Int) {
        // Uses the user key and the stored uid, and filters by tag with a page size of 10.
        RetrofitFactory.getInstance().create(Api::class.java).getCreation("type_user_key",
                "videos", MMKVHelper.getUid(), tag, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<CreationBean>() {
                    override fun onSucceed(result: CreationBean) {
                        mListBean.value = result.data.list
                    }
                })
    }

    /**
     * 获取同样的视频音乐
     */
    fun getSameMusic(music_id: String?, page: Int) {
        // Paging values are sent as strings: page 2 becomes "2" and the size becomes "10". The "1"
        // before them is a fixed argument.
        RetrofitFactory.getInstance().create(Api::class.java).getSameMusic("type_device_key",
                "music", MMKVHelper.getUid(), music_id, "1", page.toString(), "10")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<SameMusicBean>() {
                    override fun onSucceed(result: SameMusicBean) {
                        mListBean.value = result.data.videos
                    }
                })
    }

    /**
     * 热门短视频
     */
    fun getHotApi(category_id: String?, page: Int) {
        // Sends no uid, so the result depends only on category_id and paging.
        RetrofitFactory.getInstance().create(Api::class.java).getHotApi("type_device_key",
                "hot_index", category_id, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<HotBean>() {
                    override fun onSucceed(result: HotBean) {
                        mListBean.value = result.data.videos
                    }
                })
    }

    /**
     * 话题视频列表
     */
    fun getTopic(topic_id: String?, page: Int) {
        // The fixed 1 sits between topic_id and page, and the response is parsed as the same
        // HotBean type that getHotApi uses.
        RetrofitFactory.getInstance().create(Api::class.java).getTopic("type_device_key",
                "topic", topic_id, 1, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<HotBean>() {
                    override fun onSucceed(result: HotBean) {
                        mListBean.value = result.data.videos
                    }
                })
    }

    /**
     * 搜索结果视频
     */
    fun getShort(keyword: String?, tag: String?,
                 page: Int) {
        // An empty string fills a fixed slot between tag and page.
        RetrofitFactory.getInstance().create(Api::class.java).getShort("type_device_key",
                "search_v2", MMKVHelper.getUid(), keyword, tag, "", page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<SearchResultBean>() {
                    override fun onSucceed(result: SearchResultBean) {
                        mListBean.value = result.data.videos
                    }

                    // Among the list loaders, this is the only one that shows the failure message
                    // to the user.
                    override fun onFail(status: Int, msg: String) {
                        ToastUtils.showShort(msg)
                    }
                })
    }

    /**
     * 短视频点赞评论
     */
    fun addLikeCommentShortVideo(type: Int, id: String?, handlerCode: Int) {
        // The type argument is forwarded to the server, and handlerCode is echoed back on success.
        // That lets one method serve several kinds of like, each with its own code for the
        // observer.
        RetrofitFactory.getInstance().create(Api::class.java)
                .addLikeCommentShortVideo("type_user_key", "like", MMKVHelper.getUid(), type, id)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //观察者在主线程中运行
                .subscribe(object : BaseObserver<BaseResponse?>() {
                    override fun onSucceed(result: BaseResponse?) {
                        mHandlerCode.value = handlerCode
                    }

                    override fun onFail(result: BaseResponse?, status: Int, msg: String) {
                        // A failure with status 1 is silent. Any other status shows the server
                        // message, and mHandlerCode stays unchanged in both cases.
                        if (status != 1) {
                            ToastUtils.showShort(msg)
                        }
                    }

                    // Transport errors only show a toast, so observers of mHandlerCode are not
                    // notified.
                    override fun onError(msg: String) {
                        ToastUtils.showShort(msg)
                    }
                })
    }

    /**
     * 获取评论列表
     */
    fun getCommentList(video_id: String?, page: Int) {
        // Requests the page with a size of "10", and here the size is sent as a string.
        RetrofitFactory.getInstance().create(Api::class.java).getCommentList("type_device_key",
                "comment_list", video_id, MMKVHelper.getUid(), page, "10")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<CommentBean>() {
                    override fun onSucceed(result: CommentBean) {
                        mCommentList.value = result.data
                    }
                })
    }


    /**
     * 评论
     */
    fun addComment(video_id: String?, comment_id: String?, content: String?) {
        // video_id, comment_id and content are forwarded as given, and the outcome is reported
        // only through mHandlerCode.
        RetrofitFactory.getInstance().create(Api::class.java).addComment("type_user_key",
                "comment", MMKVHelper.getUid(), video_id, comment_id, content)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<CommentData?>() {
                    override fun onSucceed(result: CommentData?) {
                        mHandlerCode.value = TYPE_COMMENT_SUCCESS
                    }

                    // A server-reported failure and the transport error below both post
                    // TYPE_COMMENT_FAIL, so observers cannot tell them apart.
                    override fun onFail(result: CommentData?, status: Int, msg: String) {
                        mHandlerCode.value = TYPE_COMMENT_FAIL
                    }

                    // This overrides the Throwable variant of onError, unlike the other methods
                    // here, which override the String variant.
                    override fun onError(e: Throwable) {
                        mHandlerCode.value = TYPE_COMMENT_FAIL
                    }
                })
    }

    /**
     * 删除视频
     */
    fun deleteVideos(id: String?) {
        // Sends the video id and the stored uid, and posts TYPE_VIDEOS_DELETE_SUCCESS or
        // TYPE_VIDEOS_DELETE_FAIL.
        RetrofitFactory.getInstance().create(Api::class.java)
                .deleteVideos("type_user_key", "del", id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponse?>() {
                    override fun onSucceed(result: BaseResponse?) {
                        mHandlerCode.value = TYPE_VIDEOS_DELETE_SUCCESS
                    }

                    // Server failures and transport errors are both reported as
                    // TYPE_VIDEOS_DELETE_FAIL, and no message is shown.
                    override fun onFail(result: BaseResponse?, status: Int, msg: String) {
                        mHandlerCode.value = TYPE_VIDEOS_DELETE_FAIL
                    }

                    override fun onError(msg: String) {
                        mHandlerCode.value = TYPE_VIDEOS_DELETE_FAIL
                    }
                })
    }

    /**
     * 删除评论
     */
    fun deleteComment(id: String?) {
        // Posts TYPE_COMMENT_DELETE_SUCCESS or TYPE_COMMENT_DELETE_FAIL, so an observer can drop
        // the comment from its list only on success.
        RetrofitFactory.getInstance().create(Api::class.java)
                .deleteComment("type_device_key", "comment_del", id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponse?>() {
                    override fun onSucceed(result: BaseResponse?) {
                        mHandlerCode.value = TYPE_COMMENT_DELETE_SUCCESS
                    }

                    // This overrides the single-argument onFail variant. Here a failure and an
                    // error lead to the same code, and no toast is shown.
                    override fun onFail(msg: String) {
                        mHandlerCode.value = TYPE_COMMENT_DELETE_FAIL
                    }

                    override fun onError(msg: String) {
                        mHandlerCode.value = TYPE_COMMENT_DELETE_FAIL
                    }
                })
    }


    /**
     * 关注用户
     */
    fun addFavMember(favMemberId: String?, handlerCode: Int) {
        // Sends the stored uid, the member to follow and an empty string as the last argument. On
        // success the caller's handlerCode is posted.
        RetrofitFactory.getInstance().create(Api::class.java).addFavMember("type_user_key",
                "add_fav_member",
                MMKVHelper.getUid(), favMemberId, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponse?>() {
                    override fun onSucceed(result: BaseResponse?) {
                        mHandlerCode.value = handlerCode
                    }

                    // A failed follow only shows the message. mHandlerCode is not set, so
                    // observers keep their previous state.
                    override fun onFail(result: BaseResponse?, status: Int, msg: String) {
                        ToastUtils.showShort(msg)
                    }
                })
    }
}
