/*
 * Backs the home short-video feed. It loads video pages, comments, share data, the home alert,
 * video-turn and starfish info and update checks, and it sends likes, comments, deletes, follows
 * and play counts through the home Api. Each method runs its request on the IO scheduler and
 * handles the reply on the main thread, where it writes one LiveData field. Actions that return no
 * data of their own report through the inherited mHandlerCode. Likes and follows report the
 * caller's handlerCode, posting a comment reports 2 or 3, and deleting a comment reports 6 or 7.
 * Apart from these fields the calls share no state.
 */
package com.welberex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.CheckAppTipBean;
import com.welberex.common.bean.CheckVersionBean;
import com.welberex.home.api.Api;
import com.welberex.home.bean.HomeAlertBean;
import com.welberex.home.bean.ShareBean;
import com.welberex.home.bean.video.CommentBean;
import com.welberex.home.bean.video.CommentData;
import com.welberex.home.bean.video.VideoBean;
import com.welberex.home.bean.video.VideoCompleteBean;
import com.welberex.home.bean.video.VideoInfoBean;
import com.welberex.home.bean.video.VideoStarfishBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeVideoViewModel extends BaseViewModel {
    /**
     * Holds only the data part of the alert reply, because getHomeAlert unwraps it with getData,
     * so observers never see the outer bean.
     */
    public final MutableLiveData<HomeAlertBean.DataBean> mHomeAlertBean = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mHiddenFragment = new MutableLiveData<>();
    /**
     * Each getShortVideo page replaces the previous value rather than being appended. When page 2
     * arrives, observers receive just that page and must merge it with page 1 themselves.
     */
    public final MutableLiveData<VideoBean.DataBean> mVideoBean = new MutableLiveData<>();
    public final MutableLiveData<CommentBean.DataBean> mCommentList = new MutableLiveData<>();
    public final MutableLiveData<ShareBean> mShareBean = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mShareClose = new MutableLiveData<>();
    public final MutableLiveData<VideoInfoBean.DataBean> mVideoInfoBean = new MutableLiveData<>();
    /**
     * Keeps the whole bean because getVideoTurnComplete writes it on both success and failure.
     */
    public final MutableLiveData<VideoCompleteBean> mVideoComplete = new MutableLiveData<>();
    public final MutableLiveData<VideoStarfishBean.DataBean> mVideoStarfish = new MutableLiveData<>();

    //首页检查版本更新
    private final MutableLiveData<CheckVersionBean> checkVersionResponse = new MutableLiveData<>();
    //直播推荐弹窗
    private final MutableLiveData<CheckAppTipBean> checkAppTipResponse = new MutableLiveData<>();
    /**
     * Returns the same mutable instance held in the private field, so callers observe it directly
     * and could also set it.
     */
    public MutableLiveData<CheckVersionBean> getCheckVersion() {
        return checkVersionResponse;
    }
    public MutableLiveData<CheckAppTipBean> getCheckAppTip() {
        return checkAppTipResponse;
    }



    public HomeVideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 得到分享的数据
     */
    public void getShareData(String id, String member_id) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The share bean is published on success and on failure alike. Observers cannot tell the
        // outcome from the callback and must inspect the bean itself.
        api.getShareData("type_device_key", "qrcode_short_video", id, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareBean>() {
                    @Override
                    public void onSucceed(ShareBean result) {
                        mShareBean.setValue(result);
                    }

                    @Override
                    public void onFail(ShareBean result, int status, String msg) {
                        mShareBean.setValue(result);
                    }
                });
    }

    /**
     * 首页弹窗
     */
    public void getHomeAlert() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // Only success is handled. The unwrapped data, which may be null if the reply carries
        // none, replaces the previous alert.
        api.getHomeAlert("type_device_key", "home_alert", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HomeAlertBean>() {
                    @Override
                    public void onSucceed(HomeAlertBean result) {
                        mHomeAlertBean.setValue(result.getData());
                    }
                });
    }

    /**
     * 刷新和加载短视频
     */
    public void getShortVideo(int page) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The page number is passed through unchanged and the page size is the fixed string "10".
        // A failed load publishes nothing, so the observer's last page stays current.
        api.getShortVideo("type_device_key", "list", MMKVHelper.getUid(), page, "10")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoBean>() {
                    @Override
                    public void onSucceed(VideoBean result) {
                        mVideoBean.setValue(result.getData());
                    }
                });
    }

    /**
     * 修改视频点击量
     */
    public void updataPlay(String id) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The reply is ignored, so no LiveData or handler code is written whether the count update
        // succeeds or fails.
        api.updataPlay("type_device_key", "play", id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {

                    }
                });
    }

    /**
     * 用户播放视频后进行调用
     */
    public void updataSeeVideoPlayer(String video_id) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // Like updataPlay, this only sends the user id and video id and discards the reply.
        api.updataSeeVideoPlayer("type_user_key", "short_video_watch", MMKVHelper.getUid(), video_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {

                    }
                });
    }

    /**
     * 获得巡直播间信息
     */
    public void getVideoTurnInfo() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        api.getVideoTurnInfo("type_user_key", "video_turn_info", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoInfoBean>() {
                    @Override
                    public void onSucceed(VideoInfoBean result) {
                        // Publishes only the data part, through the same unwrapping as the alert
                        // and video pages.
                        mVideoInfoBean.setValue(result.getData());
                    }
                });
    }

    /**
     * 获得巡完了全部视频
     */
    public void getVideoTurnComplete() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        api.getVideoTurnComplete("type_user_key", "video_turn_complete", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoCompleteBean>() {
                    @Override
                    public void onSucceed(VideoCompleteBean result) {
                        // Success and failure both publish the reply bean, so observers of
                        // mVideoComplete must read its content to learn which happened.
                        mVideoComplete.setValue(result);
                    }

                    @Override
                    public void onFail(VideoCompleteBean result, int status, String msg) {
                        mVideoComplete.setValue(result);
                    }
                });
    }

    /**
     * 获得海星信息
     */
    public void getVideoStarfish() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The constant 22 is sent as the last argument on every request.
        api.getVideoStarfish("type_device_key", "get_starfish", MMKVHelper.getUid(), 22)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoStarfishBean>() {
                    @Override
                    public void onSucceed(VideoStarfishBean result) {
                        mVideoStarfish.setValue(result.getData());
                    }

                    @Override
                    public void onFail(VideoStarfishBean result, int status, String msg) {
                        // A failure only shows the bean's own message as a toast. mVideoStarfish
                        // therefore only ever receives data from successful replies.
                        ToastUtils.showShort(result.getMsg());
                    }
                });
    }

    /**
     * 点赞 视频
     */
    public void addLikeCommentShortVideo(int type, String id, int handlerCode) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // type and id are forwarded to the server as given. handlerCode is not sent; on success it
        // is echoed into mHandlerCode so the caller can tell which of its actions finished.
        api.addLikeCommentShortVideo("type_user_key", "like", MMKVHelper.getUid(), type, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mHandlerCode.setValue(handlerCode);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        // A failure with status 1 stays silent. Any other status, for example 0,
                        // toasts the server message. mHandlerCode is left unchanged on every
                        // failure.
                        if (status != 1) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors that reach the String overload of onError always show their
                        // message.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 得到视频的评论列表
     */
    public void getCommentList(String video_id, int page) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The video id, the user id and the page go out together, with the fixed page size "10".
        // Each reply replaces mCommentList as a whole.
        api.getCommentList("type_device_key", "comment_list", video_id, MMKVHelper.getUid(), page, "10")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentBean>() {
                    @Override
                    public void onSucceed(CommentBean result) {
                        mCommentList.setValue(result.getData());
                    }
                });
    }

    /**
     * 评论 和回复
     * @param video_id 短视频id
     * @param comment_id 主评论id
     * @param content 内容
     */
    public void addComment(String video_id, String comment_id, String content) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The outcome is signalled only through mHandlerCode: 2 after success, and 3 after a
        // server failure or an error. The returned CommentData is not published anywhere.
        api.addComment("type_user_key", "comment", MMKVHelper.getUid(),video_id, comment_id, content)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentData>() {
                    @Override
                    public void onSucceed(CommentData result) {
                        mHandlerCode.setValue(2);
                    }

                    @Override
                    public void onFail(CommentData result, int status, String msg) {
                        mHandlerCode.setValue(3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHandlerCode.setValue(3);
                    }
                });
    }

    /**
     * 删除评论
     */
    public void deleteComment(String id) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // Deletion reports 6 on success and 7 from either onFail(String) or onError(String), so
        // callers only need to watch for those two codes.
        api.deleteComment("type_device_key", "comment_del", id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mHandlerCode.setValue(6);
                    }

                    @Override
                    public void onFail(String msg) {
                        mHandlerCode.setValue(7);
                    }

                    @Override
                    public void onError(String msg) {
                        mHandlerCode.setValue(7);
                    }
                });
    }

    /**
     * 关注
     */
    public void addFavMember(String favMemberId, int handlerCode) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The last argument is always an empty string. On success the caller's handlerCode goes to
        // mHandlerCode. On failure only a toast is shown and mHandlerCode keeps its old value.
        api.addFavMember("type_user_key", "add_fav_member", MMKVHelper.getUid(), favMemberId, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mHandlerCode.setValue(handlerCode);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * 检查更新
     */
    public void checkVersion() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The platform is sent as "Android".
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
                        // The base onFail runs first, and then the bean is still published, so
                        // observers of checkVersionResponse receive a value in both outcomes.
                        super.onFail(result, status, msg);
                        checkVersionResponse.setValue(result);
                    }
                });
    }

    /**
     * 直播推荐弹窗
     */
    public void checkAppTip() {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // This request sends no user id, unlike most calls here.
        api.checkAppTip("type_device_key", "recommend_live_list")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckAppTipBean>() {
                    @Override
                    public void onSucceed(CheckAppTipBean result) {
                        checkAppTipResponse.setValue(result);
                    }

                    @Override
                    public void onFail(CheckAppTipBean result, int status, String msg) {
                        // Same order as checkVersion: the base failure handling runs, then the
                        // failed bean is published to observers.
                        super.onFail(result, status, msg);
                        checkAppTipResponse.setValue(result);
                    }
                });
    }
}
