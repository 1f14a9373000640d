/*
 * Holds the state for live-room screens and sends the network requests that fill it. Each request
 * method gets the Api service from RetrofitFactory, runs the call on the IO scheduler and delivers
 * the reply on the Android main thread to a BaseObserver. That observer's callbacks publish into
 * one of the MutableLiveData holders that screens observe. Some holders receive the response on
 * both success and failure, so observers must read its status; others change only on success.
 * Follow, close, mute and kick-out results are reported as integer codes through the inherited
 * mHandlerCode, and getSelectShopGoodIds groups chosen goods by shop without any request.
 */
package com.welberex.live.ui.live.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.Goods2;
import com.welberex.common.bean.PersonalInfoBean;
import com.welberex.live.api.Api;
import com.welberex.live.bean.LikeNumBean;
import com.welberex.live.bean.LiveSharBean;
import com.welberex.live.bean.StreamGoodBean;
import com.welberex.live.bean.anchor.AnchorBean;
import com.welberex.live.bean.anchor.LiveAnchorBean;
import com.welberex.live.bean.anchor.LiveStartBean;
import com.welberex.live.bean.anchor.PacketConfigBean;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.bean.live.LiveImprintBean;
import com.welberex.live.bean.live.LiveOverBean;
import com.welberex.live.bean.live.LiveProgressBean;
import com.welberex.live.config.ConstanConfig;
import com.welberex.live.ui.anchor.LiveAnchorActivity;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveViewModel extends BaseViewModel {


    /**
     * These nine holders are public and mutable, so observers can also write them; of these nine,
     * methods in this class set only mLiveLikeNum, mLiveDetail, mPersonalInfoBean and mMsg.
     */
    public final MutableLiveData<Boolean> mLivePopup = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mViewPagerEnable = new MutableLiveData<>();
    public final MutableLiveData<Integer> mLiveDetailPosition = new MutableLiveData<>();
    public final MutableLiveData<Long> mLiveLikeNum = new MutableLiveData<>();
    public final MutableLiveData<LiveDetail> mLiveDetail = new MutableLiveData<>();
    public final MutableLiveData<Integer> mViewerNum = new MutableLiveData<>();
    public final MutableLiveData<PersonalInfoBean.DataBean> mPersonalInfoBean = new MutableLiveData<>();
    public final MutableLiveData<String> mMsg = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mShareFragment = new MutableLiveData<>();
    // 直播预告进度
    public final MutableLiveData<LiveProgressBean.DataBean> mProgressBean = new MutableLiveData<>();
    // 直播印象
    public final MutableLiveData<List<LiveImprintBean.DataBean>> mLiveImprint = new MutableLiveData<>();
    // 直播间商品
    public final MutableLiveData<List<Goods2>> mGoods = new MutableLiveData<>();
    // 直播预告信息
    public final MutableLiveData<LiveStartBean.DataBean> mLiveStartBean = new MutableLiveData<>();
    /**
     * getAnchorLiveInfo sets the whole AnchorBean on both success and failure, so observers read
     * the outcome from the bean itself.
     */
    public final MutableLiveData<AnchorBean> mAnchorBean = new MutableLiveData<>();
    /**
     * Three requests write here: addNewLive on success only, and getAgainLiveInfo and
     * getStartSeniorLive on either outcome.
     */
    public final MutableLiveData<LiveAnchorBean> mLiveAnchorBean = new MutableLiveData<>();
    /**
     * Receives only the data part of a close reply, and only when closeLive was called with
     * ID_CLOSE_DIALOG.
     */
    public final MutableLiveData<LiveOverBean.DataBean> mLiveOverBean = new MutableLiveData<>();
    public final MutableLiveData<String> data = new MutableLiveData<>();
    /**
     * Holds the red-packet config nested two levels inside the reply, not the whole response.
     */
    public final MutableLiveData<PacketConfigBean.DataBean.RedPacketConfigBean> mPacketConfigBean = new MutableLiveData<>();
    public final MutableLiveData<LiveSharBean.DataBean> mLiveSharBean = new MutableLiveData<>();
    /**
     * Private, so only this class posts to it. getToBuy posts the raw response on success and on
     * failure, so every emission has to be inspected to tell the outcome.
     */
    private final MutableLiveData<BaseResponse> mToBuySuccess = new MutableLiveData<>();

    /**
     * Returns the single holder instance, so every caller observes the same stream of getToBuy
     * results.
     */
    public MutableLiveData<BaseResponse> getmToBuySuccess() {
        return mToBuySuccess;
    }

    public LiveViewModel(Application application) {
        super(application);
    }

    // 创建直播
    public void addNewLive(String act, String goods, String live_cover, String live_name, String live_column
            , String shop_id, String goods_ids, String is_show_location, String is_find_location, String lat
            , String lng, String address, String detailed_address, String live_id) {
        // The uid read from MMKVHelper is appended after the caller's fields, so callers pass only
        // the live settings. The call runs on the IO scheduler and is observed on the main thread,
        // because LiveData.setValue may only be called on the main thread; every request below
        // uses the same chain.
        RetrofitFactory.getInstance().create(Api.class).addNewLive("type_user_key", act, goods, live_cover, live_name, live_column,
                shop_id, goods_ids, is_show_location, is_find_location, lat, lng, address, detailed_address, live_id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveAnchorBean>() {
                    @Override
                    public void onSucceed(LiveAnchorBean result) {
                        mLiveAnchorBean.setValue(result);
                    }

                    @Override
                    public void onFail(LiveAnchorBean result, int status, String msg) {
                        // Failure publishes nothing, so observers of mLiveAnchorBean see no change
                        // and the user only gets the server message as a toast.
                        ToastUtils.showShort(result.getMsg());
                    }
                });

    }

    // 获取直播间参数
    public void getAnchorLiveInfo(String live_id, String group_id) {
        RetrofitFactory.getInstance().create(Api.class).getAnchorLiveInfo("type_user_key", "anchor_get_live_info", live_id, group_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AnchorBean>() {
                    @Override
                    public void onSucceed(AnchorBean result) {
                        mAnchorBean.setValue(result);
                    }

                    @Override
                    public void onFail(AnchorBean result, int status, String msg) {
                        // Unlike addNewLive, failure also posts the bean, so an observer fires
                        // whatever the outcome.
                        mAnchorBean.setValue(result);
                    }
                });


    }

    //  再次直播
    public void getAgainLiveInfo(String live_id) {
        // Sends the stored uid together with live_id, whereas getAnchorLiveInfo sends a group_id
        // and no uid.
        RetrofitFactory.getInstance().create(Api.class).getAgainLiveInfo("type_user_key", "again_live_info", MMKVHelper.getUid(), live_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveAnchorBean>() {
                    @Override
                    public void onSucceed(LiveAnchorBean result) {
                        mLiveAnchorBean.setValue(result);
                    }

                    @Override
                    public void onFail(LiveAnchorBean result, int status, String msg) {
                        mLiveAnchorBean.setValue(result);
                    }
                });

    }

    /**
     * Posts to the same mLiveAnchorBean as addNewLive and getAgainLiveInfo, so the value alone
     * does not show which of the three requests produced it.
     */
    public void getStartSeniorLive(String live_id) {
        RetrofitFactory.getInstance().create(Api.class).getStartSeniorLive("type_user_key", "start_senior_live", MMKVHelper.getUid(), live_id, "")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveAnchorBean>() {
                    @Override
                    public void onSucceed(LiveAnchorBean result) {
                        mLiveAnchorBean.setValue(result);
                    }

                    @Override
                    public void onFail(LiveAnchorBean result, int status, String msg) {
                        mLiveAnchorBean.setValue(result);
                    }
                });
    }

    public void getLivePreviewRequest() {
        RetrofitFactory.getInstance().create(Api.class).getLivePreviewRequest("type_user_key", "preview_broadcast", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveStartBean>() {
                    @Override
                    public void onSucceed(LiveStartBean result) {
                        // Only the data part is published. The wrapper and its status are dropped,
                        // and because only onSucceed is overridden, a failed request leaves
                        // mLiveStartBean unchanged.
                        mLiveStartBean.setValue(result.getData());
                    }
                });
    }

    // 红包配置
    public void getRedPacketConfig() {
        RetrofitFactory.getInstance().create(Api.class).getRedPacketConfig("type_user_key", "red_packet_config")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PacketConfigBean>() {
                    @Override
                    public void onSucceed(PacketConfigBean result) {
                        // Reads two levels into a successful reply, getData() and then the config,
                        // and publishes only that inner config.
                        mPacketConfigBean.setValue(result.getData().getRed_packet_config());
                    }
                });

    }

    // 分享直播间
    public void liveShare(String live_id) {
        RetrofitFactory.getInstance().create(Api.class).liveShare("type_user_key", "live_share", MMKVHelper.getUid(), live_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveSharBean>() {
                    @Override
                    public void onSucceed(LiveSharBean result) {
                        // Only the share data is published; a failure leaves mLiveSharBean as it
                        // was.
                        mLiveSharBean.setValue(result.getData());
                    }
                });
    }

    // 关播
    public void closeLive(String live_id, final int handlerCode) {
        // handlerCode is final so the anonymous observer can capture it; it routes the result in
        // onSucceed.
        RetrofitFactory.getInstance().create(Api.class).closeLive("type_user_key", "close_live", live_id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveOverBean>() {
                    @Override
                    public void onSucceed(LiveOverBean result) {
                        // The result is routed by the caller's code. ID_STATE_ERROR is forwarded through
                        // mHandlerCode, and ID_CLOSE_DIALOG publishes the close data to mLiveOverBean. Any
                        // other code drops the successful result.
                        if (handlerCode == ConstanConfig.ID_STATE_ERROR) {
                            mHandlerCode.setValue(handlerCode);
                        } else if (handlerCode == ConstanConfig.ID_CLOSE_DIALOG) {
                            mLiveOverBean.setValue(result.getData());
                        }
                    }

                    @Override
                    public void onFail(LiveOverBean result, int status, String msg) {
                        // A failed close whose reply status is 2 closes LiveAnchorActivity
                        // directly through ActivityUtils; every other failure status is ignored
                        // here.
                        if (result.getStatus() == 2) {
                            ActivityUtils.finishActivity(LiveAnchorActivity.class);
                        }
                    }
                });

    }

    /**
     * 主播选择直播商品 直播直播商品时如果选择同一店铺中的商品 将店铺id和商品ids存放在一起
     */
    public List<Map<String, Object>> getSelectShopGoodIds(ArrayList<Goods2> mAddGoodsList) {

        // An empty selection returns a new empty list at once, without running the nested loops;
        // the list itself must not be null.
        if (mAddGoodsList.size() == 0) {
            return new ArrayList<>();
        }

        List<Map<String, Object>> goodsList = new ArrayList<>();

        // Each item starts a candidate group keyed by its shop id, so one group is built per item
        // before duplicates are dropped.
        for (Goods2 goodsBean : mAddGoodsList) {
            ArrayList<Object> goodIds = new ArrayList<>();
            Map<String, Object> goodsMap = new HashMap<>();
            goodsMap.put("shop_id", goodsBean.getShopId());

            // The inner pass collects, in list order, the id of every item with the same shop,
            // including the outer item itself.
            for (Goods2 shopGoodsBean : mAddGoodsList) {
                if (goodsMap.get("shop_id").equals(shopGoodsBean.getShopId())) {
                    goodIds.add(shopGoodsBean.getId());
                }
            }
            goodsMap.put("goods_ids", goodIds);
            // HashMap and ArrayList compare by content, so a later item from a shop already seen
            // builds an equal map and is skipped. Example: A(shop 1, id 10), B(shop 2, id 20),
            // C(shop 1, id 30) yields {1:[10,30]} and {2:[20]}. C rebuilds the first map and is
            // not added. Groups keep the order in which each shop first appears, and the work
            // grows with the square of the list size.
            if (!goodsList.contains(goodsMap)) {
                goodsList.add(goodsMap);
            }
        }
        return goodsList;
    }


    /**
     * 获取直播详情
     */
    public void getLiveDetail(String live_room_id) {
        // Sends the stored uid and the stored latitude and longitude along with the room id, so
        // the reply can depend on the saved location.
        RetrofitFactory.getInstance().create(Api.class)
                .getLiveDetail(
                        "type_device_key",
                        "live_detail",
                        live_room_id,
                        MMKVHelper.getUid(),
                        MMKVHelper.getLatitude(),
                        MMKVHelper.getLongitude()
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveDetail>() {
                    @Override
                    public void onSucceed(LiveDetail result) {
                        mLiveDetail.setValue(result);
                    }

                    @Override
                    public void onFail(LiveDetail result, int status, String msg) {
                        // Failure also publishes the response, so mLiveDetail fires on either
                        // outcome and observers must check it.
                        mLiveDetail.setValue(result);
                    }
                });
    }


    /**
     * 上报观看时长
     *
     * @param viewing_time 观看时长
     */
    public void reportRequestAddviewingTime(int viewing_time) {
        // The request only reports the time: success does nothing and no holder is updated.
        RetrofitFactory.getInstance().create(Api.class).addViewingTime("type_user_key", "add_viewing_time", MMKVHelper.getUid(), viewing_time)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {

                    }
                });
    }

    // 直播预告进度条

    public void liveProgress() {
        RetrofitFactory.getInstance().create(Api.class).liveProgress("type_user_key", "live_progress", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressBean>() {
                    @Override
                    public void onSucceed(LiveProgressBean result) {
                        // Only the progress data is published; a failure leaves mProgressBean
                        // unchanged.
                        mProgressBean.setValue(result.getData());
                    }
                });
    }

    // 点赞
    public void addLikeNum(String live_id, String group_id, long num) {
        // num is the caller's batch of likes. The reply's new_like_num, not a local sum, is what
        // reaches mLiveLikeNum, so the shown count follows the server.
        RetrofitFactory.getInstance().create(Api.class).addLikeNum("type_user_key", "add_like_num", live_id, group_id, num, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LikeNumBean>() {
                    @Override
                    public void onSucceed(LikeNumBean result) {
                        mLiveLikeNum.setValue(result.getData().getNew_like_num());
                    }
                });
    }

    // 关注/取消关注
    public void addFollow(String anchor_id, String room_id, final int handlerCode) {
        // On success the caller's handlerCode is echoed into mHandlerCode. One observer on that
        // inherited holder can then tell this result apart from closeLive, cancelFollow and
        // shutUpKickOutRequest.
        RetrofitFactory.getInstance().create(Api.class).addFavMember("type_user_key", "add_fav_member", MMKVHelper.getUid(), anchor_id, room_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mHandlerCode.setValue(handlerCode);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        // A failed follow shows the server message and posts no code, so observers
                        // waiting on handlerCode see nothing.
                        ToastUtils.showShort(result.getMsg());
                    }
                });

    }

    /**
     * Unlike addFollow, sends no room id and overrides no failure callback, so a failure posts
     * nothing and this class shows no toast.
     */
    public void cancelFollow(String anchor_id, final int handlerCode) {
        RetrofitFactory.getInstance().create(Api.class).cancelFavMember("type_user_key", "cancel_fav_member", MMKVHelper.getUid(), anchor_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mHandlerCode.setValue(handlerCode);
                    }
                });
    }

    // 禁言/踢出直播间
    public void shutUpKickOutRequest(String member_id, String live_id, final String type) {
        // type is sent as given, and on success it also decides which code is posted.
        RetrofitFactory.getInstance().create(Api.class).shutUpKickOutRequest("type_user_key", "limit_member", MMKVHelper.getUid(), member_id, live_id, type)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        // A type of "5" reports the mute code, and every other type the kick-out code.
                        mHandlerCode.setValue(type.equals("5") ? ConstanConfig.ID_SHUT_UP_REQUEST : ConstanConfig.ID_KICK_OUT_REQUEST);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(result.getMsg());
                    }

                });
    }

    // 获取用户资料卡信息
    public void getInfoCard(String clicked_member_id) {
        // Sends both the viewer's uid and the clicked member's id; only the data part reaches
        // mPersonalInfoBean.
        RetrofitFactory.getInstance().create(Api.class).getInfoCard("type_user_key", "info_card", MMKVHelper.getUid(), clicked_member_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonalInfoBean>() {
                    @Override
                    public void onSucceed(PersonalInfoBean result) {
                        mPersonalInfoBean.setValue(result.getData());
                    }
                });
    }

    // 请求讲解商品
    public void requestExplain(String group_id, String sort) {
        RetrofitFactory.getInstance().create(Api.class).requestExplain("type_device_key", "request_explain", group_id, MMKVHelper.getUid(), sort)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        // Only the server's message text is published, so observers of mMsg get
                        // the message and not the status.
                        mMsg.setValue(result.getMsg());
                    }
                });
    }

    // 添加直播印象
    public void addLiveImprint(String live_id, String content) {
        // Sends no uid, and success does nothing. mLiveImprint is not reloaded, so a new
        // impression shows only after getLiveImprint runs.
        RetrofitFactory.getInstance().create(Api.class).addLiveImprint("type_user_key", "add_live_imprint", live_id, content)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {

                    }
                });
    }

    // 获取直播印象
    public void getLiveImprint(String live_id) {
        // Replaces the whole list in mLiveImprint with the reply's data on each success.
        RetrofitFactory.getInstance().create(Api.class).getLiveImprint("type_device_key", "live_imprint", live_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveImprintBean>() {
                    @Override
                    public void onSucceed(LiveImprintBean result) {
                        mLiveImprint.setValue(result.getData());
                    }
                });
    }

    // 获取商品列表
    public void getGoodsListRequest(String live_id) {
        RetrofitFactory.getInstance().create(Api.class).getLiveGoodListNew("type_device_key", "live_goods_list_new", live_id, MMKVHelper.getUid(),"1")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StreamGoodBean>() {
                    @Override
                    public void onSucceed(StreamGoodBean result) {
                        // Publishes only the goods list from the reply's data, replacing whatever
                        // mGoods held before.
                        mGoods.setValue(result.getData().getLive_goods_list());
                    }
                });
    }

    // 获取去指定商品购买相关参数
    public void getToBuy(String group_id, String sort, String member_id) {
        // member_id comes from the caller here, unlike most requests in this class, which read the
        // uid from MMKVHelper.
        RetrofitFactory.getInstance().create(Api.class).getToBuy("type_device_key", "go_buy_live_goods", group_id, sort, member_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mToBuySuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        mToBuySuccess.setValue(result);
                    }
                });
    }
}
