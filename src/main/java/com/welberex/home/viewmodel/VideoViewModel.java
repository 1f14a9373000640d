/*
 * Sends the video screen's network requests and turns each reply into LiveData updates for the
 * views that observe this ViewModel. Every method uses the same chain: build the Api through
 * RetrofitFactory, run the call on the io scheduler, and deliver the BaseObserver callbacks on the
 * Android main thread, which is what lets them call setValue directly. Lists from the eight
 * feed-style requests all land in mListBean, comment pages in mCommentList and share data in
 * mShareBean. Likes, comments, deletions and favourites report their outcome as an integer in
 * mHandlerCode. Where a request uses the stored user id, it reads MMKVHelper.getUid() at the
 * moment the method is called.
 */
package com.welberex.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.video.ListBean;
import com.welberex.home.api.Api;
import com.welberex.home.bean.SearchBean;
import com.welberex.home.bean.ShareBean;
import com.welberex.home.bean.follow.MoreListBean;
import com.welberex.home.bean.video.CommentBean;
import com.welberex.home.bean.video.CommentData;
import com.welberex.home.bean.video.CreationBean;
import com.welberex.home.bean.video.HotBean;
import com.welberex.home.bean.video.PersonalBean;
import com.welberex.home.bean.video.SameMusicBean;
import com.welberex.home.bean.video.VideoLocationBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoViewModel extends BaseViewModel {

    /**
     * Filled by getAllMoreDynamic, addressVideoLoaction, getPersonalList, getCreation,
     * getSameMusic, getHotApi, getTopic and getShort. Observers cannot tell which request produced a list,
     * and when two are in flight the one that finishes last wins.
     */
    public final MutableLiveData<List<ListBean>> mListBean = new MutableLiveData<>();


    public VideoViewModel(Application application) {
        super(application);
    }


    /**
     * Reports one play of video_id and ignores the reply: onSucceed is empty and no LiveData of
     * this class changes on any outcome, so callers get no feedback.
     */
    public void updataPlay(String video_id) {
        RetrofitFactory.getInstance().create(Api.class).updataPlay("type_device_key", "play", video_id)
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
     * Holds the latest share reply; getShareData writes it on both success and failure.
     */
    public final MutableLiveData<ShareBean> mShareBean = new MutableLiveData<>();

    /**
     * 获取分享暗码
     *
     * @param member_id
     */
    public void getShareData(String source_id, String member_id) {
        RetrofitFactory.getInstance().create(Api.class).getShareData("type_device_key", "qrcode_short_video", source_id, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareBean>() {
                    @Override
                    public void onSucceed(ShareBean result) {
                        mShareBean.setValue(result);
                    }

                    @Override
                    public void onFail(ShareBean result, int code, String error) {
                        // Failure also posts whatever result object BaseObserver hands over, so a
                        // new value alone does not mean the request succeeded.
                        mShareBean.setValue(result);
                    }
                });
    }

    /**
     * 全部的动态列表
     *
     * @param page
     */
    public void getAllMoreDynamic(int page) {
        // Sends the stored user id with the caller's page and a fixed 10.
        RetrofitFactory.getInstance().create(Api.class).getAllMoreDynamic("type_device_key", "dynamic_list", MMKVHelper.getUid(), page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MoreListBean>() {
                    @Override
                    public void onSucceed(MoreListBean result) {
                        // setValue replaces whatever mListBean held, so loading page 2 drops page
                        // 1 unless the observer keeps and merges earlier pages itself.
                        mListBean.setValue(result.getData().getList());
                    }
                });

    }

    /**
     * 附近的人动态列表
     *
     * @param address
     * @param page
     */
    public void addressVideoLoaction(String address, int page) {
        RetrofitFactory.getInstance().create(Api.class).getVideoLoaction("type_device_key", "position",
                MMKVHelper.getUid(), address, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoLocationBean>() {
                    @Override
                    public void onSucceed(VideoLocationBean result) {
                        mListBean.setValue(result.getData().getVideos());
                    }

                    // Failures are swallowed here: mListBean keeps its previous value and nothing
                    // is shown to the user.
                    @Override
                    public void onFail(VideoLocationBean result, int code, String error) {

                    }
                });

    }


    /**
     * 个人主页列表
     *
     * @param member_id
     * @param uid
     * @param tag
     * @param page
     */
    public void getPersonalList(String member_id, String uid, String tag, int page) {
        // Unlike the other list requests that need a user, this one takes the user id from the uid
        // argument instead of MMKVHelper.
        RetrofitFactory.getInstance().create(Api.class).getPersonalList("type_device_key", "index",
                member_id, uid, tag, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonalBean>() {
                    @Override
                    public void onSucceed(PersonalBean result) {
                        mListBean.setValue(result.getData().getList());
                    }
                });

    }

    /**
     * 我的视频列表
     *
     * @param const_key
     * @param page
     */
    public void getCreation(String const_key, int page) {
        // Sends "type_user_key" where most list requests send "type_device_key", together with the
        // stored user id and the caller's const_key.
        RetrofitFactory.getInstance().create(Api.class).getCreation("type_user_key", "videos",
                MMKVHelper.getUid(), const_key, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreationBean>() {
                    @Override
                    public void onSucceed(CreationBean result) {
                        mListBean.setValue(result.getData().getList());
                    }
                });

    }

    /**
     * 和该视频相同音乐列表
     *
     * @param music_id
     * @param page
     */
    public void getSameMusic(String music_id, int page) {
        // Page and the fixed values go over as strings here, unlike the int page the other list
        // requests send, so page 3 is sent as "3".
        RetrofitFactory.getInstance().create(Api.class).getSameMusic("type_device_key", "music",
                MMKVHelper.getUid(), music_id, "1", String.valueOf(page), "10")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SameMusicBean>() {
                    @Override
                    public void onSucceed(SameMusicBean result) {
                        mListBean.setValue(result.getData().getVideos());
                    }
                });

    }

    /**
     * 热门列表
     *
     * @param category_id
     * @param page
     */
    public void getHotApi(String category_id, int page) {
        RetrofitFactory.getInstance().create(Api.class).getHotApi("type_device_key", "hot_index",
                category_id, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HotBean>() {
                    @Override
                    public void onSucceed(HotBean result) {
                        // getHotApi and getTopic both decode the reply as HotBean and publish its
                        // videos list.
                        mListBean.setValue(result.getData().getVideos());
                    }
                });
    }

    /**
     * 话题下的热门列表
     *
     * @param topic_id
     * @param page
     */
    public void getTopic(String topic_id, int page) {
        // Unlike getHotApi, the caller supplies a topic_id rather than a category_id, and a fixed
        // 1 is sent before the page.
        RetrofitFactory.getInstance().create(Api.class).getTopic("type_device_key", "topic",
                topic_id, 1, page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HotBean>() {
                    @Override
                    public void onSucceed(HotBean result) {
                        mListBean.setValue(result.getData().getVideos());
                    }
                });
    }

    /**
     * 搜索结果视频
     *
     * @param keyword
     * @param tag
     * @param page
     */
    public void getShort(String keyword, String tag, int page) {
        // The keyword and tag go to the server unchanged along with the stored user id; results
        // replace mListBean like every other list.
        RetrofitFactory.getInstance().create(Api.class).getShort("type_device_key", "search_v2",
                MMKVHelper.getUid(), keyword, tag, "", page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchBean>() {
                    @Override
                    public void onSucceed(SearchBean result) {
                        mListBean.setValue(result.getData().getVideos());
                    }
                });
    }

    public static final int TYPE_VIDEO_LIKE = 1;

    /**
     * 视频点赞、喜欢
     *
     * @param type
     * @param id
     * @param handlerCode
     */
    public void addLikeCommentShortVideo(int type, String id, int handlerCode) {
        // The handlerCode argument is never sent to the server. It only comes back through
        // mHandlerCode on success, so callers choose which code they receive.
        RetrofitFactory.getInstance().create(Api.class).addLikeCommentShortVideo("type_user_key", "like",
                MMKVHelper.getUid(), type, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mHandlerCode.setValue(handlerCode);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String error) {
                        // A failure with code 1 shows nothing; any other code shows the server's
                        // error text. Neither case publishes a code, so mHandlerCode changes only
                        // on success.
                        if (code != 1) {
                            ToastUtils.showShort(error);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Errors reported before a usable reply always produce a toast and never a
                        // code.
                        ToastUtils.showShort(error);
                    }
                });

    }

    /**
     * Holds only the data part of the latest comment-list reply, replaced on each successful page.
     */
    public final MutableLiveData<CommentBean.DataBean> mCommentList = new MutableLiveData<>();

    /**
     * 评论列表
     *
     * @param type_id
     * @param page
     */
    public void getCommentList(String type_id, int page) {
        // The comment count goes as the string "10" while page stays an int.
        RetrofitFactory.getInstance().create(Api.class).getCommentList("type_device_key", "comment_list",
                type_id, MMKVHelper.getUid(), page, "10")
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
     * Outcome codes for mHandlerCode. All nine values, 1 to 9, differ, so one observer can branch
     * on whichever action finished. addComment publishes 2 or 3.
     */
    public static final int TYPE_COMMENT_SUCCESS = 2;
    public static final int TYPE_COMMENT_FAIL = 3;
    public static final int TYPE_COMMENT_LIKE = 4;

    /**
     * 添加评论
     *
     * @param type_id
     * @param parent_id
     * @param content
     */
    public void addComment(String type_id, String parent_id, String content) {
        RetrofitFactory.getInstance().create(Api.class).addComment("type_user_key", "comment",
                MMKVHelper.getUid(), type_id, parent_id, content)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentData>() {
                    // Every outcome publishes a code: 2 on success, 3 on a server failure or an
                    // error, so an observer always hears back once.
                    @Override
                    public void onSucceed(CommentData result) {
                        mHandlerCode.setValue(TYPE_COMMENT_SUCCESS);
                    }

                    @Override
                    public void onFail(CommentData result, int code, String error) {
                        mHandlerCode.setValue(TYPE_COMMENT_FAIL);
                    }

                    // This observer overrides onError(Throwable), while the other methods here
                    // override onError(String).
                    @Override
                    public void onError(Throwable e) {
                        mHandlerCode.setValue(TYPE_COMMENT_FAIL);
                    }
                });
    }

    /**
     * Codes 6 and 7 are set by deleteComment, and 8 and 9 by deleteVideos.
     */
    public static final int TYPE_FOLLOW_SUCCESS = 5;
    public static final int TYPE_COMMENT_DELETE_SUCCESS = 6;
    public static final int TYPE_COMMENT_DELETE_FAIL = 7;
    public static final int TYPE_VIDEOS_DELETE_SUCCESS = 8;
    public static final int TYPE_VIDEOS_DELETE_FAIL = 9;

    /**
     * 删除视频
     *
     * @param shortVideoId
     */
    public void deleteVideos(String shortVideoId) {
        RetrofitFactory.getInstance().create(Api.class).deleteVideos("type_user_key", "del",
                shortVideoId, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mHandlerCode.setValue(TYPE_VIDEOS_DELETE_SUCCESS);
                    }

                    // Both failure routes map to 9, so observers cannot tell a server refusal from
                    // a transport error.
                    @Override
                    public void onFail(BaseResponse result, int code, String error) {
                        mHandlerCode.setValue(TYPE_VIDEOS_DELETE_FAIL);
                    }

                    @Override
                    public void onError(String error) {
                        mHandlerCode.setValue(TYPE_VIDEOS_DELETE_FAIL);
                    }
                });

    }

    /**
     * 删除评论
     *
     * @param comment_id
     */
    public void deleteComment(String comment_id) {
        RetrofitFactory.getInstance().create(Api.class).deleteComment("type_device_key", "comment_del",
                comment_id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mHandlerCode.setValue(TYPE_COMMENT_DELETE_SUCCESS);
                    }

                    // This observer handles failure through onFail(String), which receives only a
                    // message. Either failure path publishes 7.
                    @Override
                    public void onFail(String msg) {
                        mHandlerCode.setValue(TYPE_COMMENT_DELETE_FAIL);
                    }

                    @Override
                    public void onError(String error) {
                        mHandlerCode.setValue(TYPE_COMMENT_DELETE_FAIL);
                    }
                });

    }

    /**
     * 收藏和取消收藏
     *
     * @param fav_uid
     * @param handlerCode
     */
    public void addFavMember(String fav_uid, int handlerCode) {
        RetrofitFactory.getInstance().create(Api.class).addFavMember("type_user_key", "add_fav_member",
                MMKVHelper.getUid(), fav_uid, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        // As with likes, the caller's handlerCode is echoed back on success, while
                        // failure only shows a toast and publishes no code.
                        mHandlerCode.setValue(handlerCode);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String error) {
                        // Only a server failure shows a toast. Without an onError override here,
                        // transport errors take BaseObserver's own handling.
                        ToastUtils.showShort(error);
                    }
                });
    }

}
