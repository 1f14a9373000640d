/*
 * Runs the streamer's side of a live room: it reads launch options from the bundle, then shows
 * either a camera preview for pushing or a blurred cover with a pulled stream when isHigh is set.
 * LiveViewModel observers chain the steps. Preview data opens the first beauty popup and logs into
 * IM. Live data fills the room header, then either plays the pull URL and creates an IM group, or
 * runs a five-second countdown before pushing. A one-thread scheduler ticks every second to poll
 * room stats and count down red packets, handing UI work back to mHandler. Incoming IM JSON is
 * routed by type to the comment list, scrolling tips, gift animations and red-packet badges, and
 * destroyAll cancels posted runnables, stops the stream or group and shuts the scheduler down.
 */
package com.welberex.live.ui.anchor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.basepopup.PersonalInfoPopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.dialog.CommentSendDialog;
import com.welberex.common.glide.GlideBlurTransformation;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.TimeUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveCommentAdapter;
import com.welberex.live.adapter.LiveHeaderUserAdapter;
import com.welberex.live.bean.anchor.LiveAnchorBean;
import com.welberex.live.bean.anchor.LiveStartBean;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.bean.streamer.Motion;
import com.welberex.live.config.ConstanConfig;
import com.welberex.live.config.LiveRoomManage;
import com.welberex.live.config.SimpleSVGACallback;
import com.welberex.live.databinding.ActivityAnchorLiveBinding;
import com.welberex.live.popup.AnchorExplainGoodsPopup;
import com.welberex.live.popup.AnchorRedPacketPopup;
import com.welberex.live.popup.BottomContributeAudiencePopup;
import com.welberex.live.popup.CloseLiveAnchorPopup;
import com.welberex.live.popup.LiveAnchorBeautyPopup;
import com.welberex.live.popup.LiveAnchorOptionsPopup;
import com.welberex.live.popup.LiveRedPacketPopup;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.view.LiveScrollTipView;
import com.welberex.network.BaseFileObsever;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.utils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LiveAnchorActivity extends BaseActivity<ActivityAnchorLiveBinding, LiveViewModel> implements
        Callbacks.OnLiveRoomPushListener, LiveShareFragment.RemoveShareFragment,
        LiveAnchorBeautyPopup.OnBeautyOptionsListener {
    /**
     * Bundle keys read one by one in initView; each names one launch option of the room.
     */
    private static final String KEY_IS_HIGH = "key_is_high";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_HERALD_ID = "key_herald_id";
    private static final String KEY_COVER_PATH = "key_cover_path";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_THEME = "key_theme";
    private static final String KEY_SHOP_ID = "key_shop_id";
    private static final String KEY_GOODS_IDS = "key_goods_ids";
    private static final String KEY_LIVE_ID = "key_live_id";
    private static final String KEY_SHOW_LOCATION = "key_show_location";
    private static final String KEY_FIND_LOCATION = "key_find_location";
    private static final String KEY_LATITUDE = "key_latitude";
    private static final String KEY_LONGITUDE = "key_longitude";
    private static final String KEY_POI_NAME = "key_poi_name";
    private static final String KEY_ADDRESS = "key_address";
    private static final String KEY_SHOP_ID_GOODS_ID = "key_shop_id_goods_id";

    /**
     * Launch options copied from the bundle; live_id starts as the bundle value and is replaced by
     * the server's id in setLiveAnchorInfo, while the rest are forwarded unchanged to addNewLive
     * in onStartLive.
     */
    private String shop_id, goods_ids, live_id = "", showLocation, findLocation, mLatitude, mLongitude, mPoiName, address, mSelectShopIdGoodsId;
    /**
     * isHigh selects pulled-stream mode (no camera, IM group only) instead of camera pushing;
     * isStartRequest is set on the first onStartLive and never cleared in this class, so the
     * create-live request is sent at most once.
     */
    private boolean isHigh, isStartRequest;
    /**
     * mType equal to 1365 selects the getAgainLiveInfo path in initView, the matching branch in
     * the live-data observer, and the resume group message after group creation or push start.
     */
    private int mType;
    private LiveRoomManage mLiveRoomManage;
    /**
     * An empty mHeraldId makes onStartLive use the "add_live_new" route; any other value uses
     * "start_notice_live" and is sent along with the request.
     */
    private String mHeraldId = "", mCover, mTitle, theme_id;
    private LiveHeaderUserAdapter mHeaderUserAdapter;
    // 礼物动画文件地址
    private String mGiftDirPath;
    /**
     * True while a gift animation is loading or playing; gift sources that arrive meanwhile wait
     * in mGiftSourceList and are taken from the front by showNext.
     */
    private boolean isShowGift;
    private final List<String> mGiftSourceList = new LinkedList<>();
    private LiveCommentAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Scrolling tips queued while one is on screen; isShowOrderInfo plays the same role for them
     * as isShowGift does for gifts.
     */
    private final List<LiveImMessage> mOrderInfoList = new LinkedList<>();
    private boolean isShowOrderInfo;
    /**
     * Reused for each outgoing comment: cleared and refilled with the single tag "5" before the
     * chat message is built.
     */
    private final List<String> mTags = new ArrayList<>();
    /**
     * IM group of this room, set by setLiveAnchorInfo; handleChat accepts only chat messages whose
     * group id is empty or equal to it.
     */
    private String group_Id = "";
    /**
     * mSeeNum is the last viewer count shown, later formatted into the share fragment; mShellNum
     * keeps the last value shown in tvSunshine.
     */
    private long mSeeNum, mShellNum;
    /**
     * Only the first beauty popup (the one with the start button) is held here, so the live-data
     * observer can dismiss it once a non-resume start succeeds.
     */
    private LiveAnchorBeautyPopup mLiveAnchorPopup;
    /**
     * Sticker, background and green-screen choices kept from the live data so showBeautyPopup can
     * offer them after the first popup is gone.
     */
    private ArrayList<Motion> mMotionList, mBackgroundList, mGreenList;
    // 是否开始倒计时
    private boolean isCountdown;
    /**
     * Created anew by each startTiming call and shut down and cleared in destroyAll.
     */
    private ScheduledExecutorService mExecutorService;

    /**
     * Copy-on-write list because the scheduler thread iterates it and counts each packet down
     * every second, while the main thread appends and removes packets; iterators see a snapshot
     * and never throw on concurrent change.
     */
    private final List<LiveImMessage> mRedPacketList = new CopyOnWriteArrayList<>();
    /**
     * Makes checkFirstRedPacket auto-open a red packet at most once, the first time the head
     * packet's countdown reaches 0.
     */
    private boolean mFirstSendRedPacket = true;
    private LiveRedPacketPopup mLiveRedPacketPopup;
    /**
     * Seconds since the last stats reply, guarded by the activity's monitor. The tick polls only
     * when the count equals REQUEST_INTERVAL, so one request goes out per reset and the next waits
     * for mAnchorBean to set it back to 0. Starting at 4 shortens the first wait: with an interval
     * of 10, the immediate first tick makes it 5 and the poll fires on the sixth tick, about five
     * seconds in.
     */
    private long mRequestSeconds = 4;
    /**
     * Pull URL stored so mPlayRetryRunnable can restart playback with it after an error.
     */
    private String mPullUrl;
    private PersonalInfoPopup mPersonalInfoPopup;
    private AnchorExplainGoodsPopup mExplainGoodsPopup;
    /**
     * Read by the scheduler thread on every tick to decide whether red-packet countdowns run;
     * refreshed by offsetCountdownTime and checkRedPacket.
     */
    private boolean mHasRedPacket;
    private BottomContributeAudiencePopup mBottomContributeAudiencePopup;

    @Override
    protected View getContentView() {
        // The binding is created here, before initView runs, so every later method can use its
        // views.
        binding = ActivityAnchorLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LiveViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(LiveViewModel.class);
    }

    @Override
    protected void setWindowConfigure() {
        super.setWindowConfigure();
        // Fullscreen and keep-screen-on last while this activity is alive; onDestroy clears both
        // flags.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All launch options are read from the Bundle handed to initView; getString yields null
        // for any key that is absent.
        Bundle bundle = savedInstanceState;
        isHigh = bundle.getBoolean(KEY_IS_HIGH);
        mType = bundle.getInt(KEY_TYPE);
        mHeraldId = bundle.getString(KEY_HERALD_ID);
        mCover = bundle.getString(KEY_COVER_PATH);
        mTitle = bundle.getString(KEY_TITLE);
        theme_id = bundle.getString(KEY_THEME);
        shop_id = bundle.getString(KEY_SHOP_ID);
        goods_ids = bundle.getString(KEY_GOODS_IDS);
        live_id = bundle.getString(KEY_LIVE_ID);
        showLocation = bundle.getString(KEY_SHOW_LOCATION);
        findLocation = bundle.getString(KEY_FIND_LOCATION);
        mLatitude = bundle.getString(KEY_LATITUDE);
        mLongitude = bundle.getString(KEY_LONGITUDE);
        mPoiName = bundle.getString(KEY_POI_NAME);
        address = bundle.getString(KEY_ADDRESS);
        mSelectShopIdGoodsId = bundle.getString(KEY_SHOP_ID_GOODS_ID);
        // The spacer view is sized to the status bar height so fullscreen content starts below the
        // system bar.
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
        layoutParams.height = statusBarSize;
        binding.viewStatusBar.setLayoutParams(layoutParams);
        // Clicks on these views go through the base class's debouncing and then reach onClickView.
        addDebouncingViews(binding.ivChangeCamera, binding.ivMirror, binding.ivFlashLight,
                binding.ivTopClose, binding.headerRecyclerView, binding.tvSeeNum,
                binding.ivSend, binding.flGoods, binding.ivRedPacket, binding.ivRedPacketTip,
                binding.ivBeauty, binding.ivShare, binding.ivOptions, binding.ivClose);

        // Order matters: the gift pipeline and adapters must exist before IM messages arrive, and
        // initLiveRoomManage uses the isHigh value read above to choose camera preview or blurred
        // cover.
        initSVGParser();
        initAdapter();
        initLiveRoomManage();

        // The loading view stays up until an observer or login callback dismisses it. Type 1365
        // asks for the existing live again; otherwise pulled mode starts a senior live and camera
        // mode asks for preview data.
        showLoadView();
        if (mType == 1365) {
            mViewModel.getAgainLiveInfo(live_id);
        } else {
            if (isHigh) {
                mViewModel.getStartSeniorLive(live_id);
            } else {
                mViewModel.getLivePreviewRequest();
            }
        }

        // Preview data opens the first beauty popup, filled with the server's sticker and
        // background lists, and logs into IM; the popup's start button later arrives as
        // onStartLive.
        mViewModel.mLiveStartBean.observe(this, dataBean -> {
            dismissLoadView();
            showFirstBeautyPopup(dataBean);
            login(dataBean);
        });

        // Status 1 continues the start; any other status shows the server message and finishes the
        // activity 1500 ms later.
        mViewModel.mLiveAnchorBean.observe(this, dataBean -> {
            dismissLoadView();
            if (dataBean.getStatus() == 1) {
                // Type 1365: pulled mode fills the header, plays and creates the group at once,
                // while camera mode logs into IM first and only then fills the header and counts
                // down, since no preview login happened on this path.
                if (mType == 1365) {
                    if (isHigh) {
                        setLiveAnchorInfo(dataBean.getData());
                        startPlay(dataBean.getData().getLive().getPull_url());
                        loginAndCreateGroup(dataBean.getData());
                    } else {
                        loginAndStart(dataBean.getData());
                    }
                } else {
                    // A new start: the first beauty popup is dismissed. Camera mode needs no login
                    // here because login already ran when preview data came in.
                    if (mLiveAnchorPopup != null) {
                        mLiveAnchorPopup.delayDismiss();
                    }
                    if (isHigh) {
                        setLiveAnchorInfo(dataBean.getData());
                        startPlay(dataBean.getData().getLive().getPull_url());
                        loginAndCreateGroup(dataBean.getData());
                    } else {
                        setLiveAnchorInfo(dataBean.getData());
                        streamCountdown();
                    }
                }
            } else {
                ToastUtils.showShort(dataBean.getMsg());
                mHandler.postDelayed(() ->
                        ActivityUtils.finishActivity(this), 1500);
            }
        });

        // Room-stats poll result. Resetting the counter under the same lock the scheduler uses
        // restarts the poll interval; status 1 refreshes viewers, shells and avatars, and other
        // statuses go to handleStateError.
        mViewModel.mAnchorBean.observe(this, dataBean -> {
            synchronized (this) {
                mRequestSeconds = 0;
            }
            if (dataBean.getStatus() == 1) {
                setSeeNum(dataBean.getData().getShow_see_num());
                setShellNum(dataBean.getData().getShell_num());
                setMembersHeader(dataBean.getData().getMember_heads());
            } else {
                handleStateError(dataBean.getStatus(), dataBean.getMsg());
            }
        });

        // Codes reported by view-model requests once they finish; each case reacts to the request
        // that carried that code.
        mViewModel.mHandlerCode.observe(this, integer -> {
            switch (integer) {
                case ConstanConfig.ID_KICK_OUT_REQUEST:
                    // The kick-out and mute codes follow a request made from the personal-info popup, so
                    // mPersonalInfoBean already holds the user it was opened for.
                    ToastUtils.showShort(mViewModel.mPersonalInfoBean.getValue().getNick_name() + "已被踢出直播间");
                    if (mPersonalInfoPopup != null) {
                        mPersonalInfoPopup.delayDismiss(1000L);
                    }
                    break;
                case ConstanConfig.ID_SHUT_UP_REQUEST:
                    ToastUtils.showShort(mViewModel.mPersonalInfoBean.getValue().getNick_name() + "已被禁言");
                    if (mPersonalInfoPopup != null) {
                        mPersonalInfoPopup.delayDismiss(1000L);
                    }
                    break;
                // Reached after handleStateError's closeLive for statuses 3 and 4; message holds
                // the text saved there, and the popup finishes the activity.
                case ConstanConfig.ID_STATE_ERROR:
                    destroyAll(true);
                    showStateErrorFailPopup(message, ConstanConfig.ID_STATE_ERROR);
                    break;
                // The two follow codes update the open personal card's follow state and confirm
                // with a toast.
                case ConstanConfig.FOLLOW_PERSONAL_HANDLER_CODE:
                    if (mPersonalInfoPopup != null) {
                        mPersonalInfoPopup.setFollow(true);
                    }
                    ToastUtils.showShort("关注成功");
                    break;
                case ConstanConfig.FOLLOW_CANCEL_PERSONALHANDLER_CODE:
                    if (mPersonalInfoPopup != null) {
                        mPersonalInfoPopup.setFollow(false);
                    }
                    ToastUtils.showShort("取消关注成功");
                    break;
            }
        });

        // Closing the live yields summary data: the summary screen is opened with the room id and
        // cover, then this activity finishes.
        mViewModel.mLiveOverBean.observe(this, dataBean -> {
            LiveOverActivity.newInstance(live_id, mCover, dataBean, true);
            ActivityUtils.finishActivity(this);
        });

        // The red-packet config result opens a new send popup bound to the current live id.
        mViewModel.mPacketConfigBean.observe(this, redPacketConfigBean ->
                new AnchorRedPacketPopup(this)
                        .setLive_id(live_id)
                        .setPacketConfig(redPacketConfigBean)
                        .build()
                        .setAnimationBottom()
                        .setPopupGravity(Gravity.BOTTOM)
                        .showPopupWindow());

        mViewModel.mPersonalInfoBean.observe(this, dataBean -> {
            // A fresh personal card is built for every result. The follow listener cancels when
            // the user is already followed and follows otherwise; mute or kick-out options use the
            // live id from the current live data.
            mPersonalInfoPopup = new PersonalInfoPopup(this)
                    .setShowInviteAndWechat(true)
                    .setManage(true)
                    .setPersonalBean(dataBean)
                    .setOnFollowListener((to_uid, isFollow) -> {
                        if (isFollow) {
                            mViewModel.cancelFollow(to_uid, ConstanConfig.FOLLOW_CANCEL_PERSONALHANDLER_CODE);
                        } else {
                            mViewModel.addFollow(to_uid, "", ConstanConfig.FOLLOW_PERSONAL_HANDLER_CODE);
                        }
                    }).setAudienceOptionsListener((id, type, name, isSwitch) -> {
                        mViewModel.shutUpKickOutRequest(
                                id, mViewModel.mLiveAnchorBean.getValue().getData().getLive().getLive_id(), type);
                    })
                    .build();
            mPersonalInfoPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
        });

        // Share data opens the share fragment unless one is already showing.
        mViewModel.mLiveSharBean.observe(this, dataBean -> showShareFragment(dataBean.getShare_qrcode(), dataBean.getShare_text()));
    }

    /**
     * Statuses 2 and 5 tear the room down at once and show a popup whose button finishes the
     * activity. Statuses 3 and 4 close the live first; their text is kept in message and shown
     * when the close result arrives as ID_STATE_ERROR. Other statuses are ignored.
     */
    private void handleStateError(int status, String msg) {
        switch (status) {
            case 2:
            case 5:
                destroyAll(true);
                showStateErrorFailPopup(msg, ConstanConfig.ID_STATE_ERROR);
                break;
            case 3:
            case 4:
                message = msg;
                mViewModel.closeLive(live_id, ConstanConfig.ID_STATE_ERROR);
                break;
        }
    }

    private void initLiveRoomManage() {
        // Built only once, so a second call reuses the pusher; destroyAll nulls the field, after
        // which later callbacks see null.
        if (mLiveRoomManage == null) {
            mLiveRoomManage = new LiveRoomManage(binding.videoView);
            mLiveRoomManage.initTXLivePusher();
            mLiveRoomManage.setPushListener(this);
        }

        // Pulled mode has no local camera, so stream options, the options button and the beauty
        // button are hidden and the blurred cover is shown instead of a preview.
        binding.llStreamOptions.setVisibility(isHigh ? View.GONE : View.VISIBLE);
        binding.ivOptions.setVisibility(isHigh ? View.GONE : View.VISIBLE);
        binding.ivBeauty.setVisibility(isHigh ? View.GONE : View.VISIBLE);
        if (isHigh) {
            setLiveBackground();
        } else {
            mLiveRoomManage.startCameraPreview(binding.videoView);
        }
    }

    private void setLiveBackground() {
        // With no cover path the background view is left unchanged.
        if (!StringUtils.isEmpty(mCover)) {
            Glide.with(this).load(mCover)
                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(this)))
                    .into(binding.ivBackground);
        }
    }

    private void initAdapter() {
        mAdapter = new LiveCommentAdapter();
        mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // With no item animator, appends and the bulk trim in handleComment are drawn without
        // animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(mAdapter);
        // Tapping a comment loads its sender's card only for a logged-in user; the card opens from
        // the mPersonalInfoBean observer.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ARouterUtils.isLogin()) {
                mViewModel.getInfoCard(mAdapter.getData().get(position).getUser_id());
            }
        });

        mHeaderUserAdapter = new LiveHeaderUserAdapter();
        binding.headerRecyclerView.setAdapter(mHeaderUserAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.headerRecyclerView.setLayoutManager(manager);
    }

    private void initSVGParser() {
        SVGAParser.Companion.shareParser().init(this);
        mGiftDirPath = Utils.getGiftDir();
        // The gift tip view reports an animation source: it starts at once when nothing is
        // playing, otherwise it is queued.
        binding.viewGiftTip.setOnPlayGiftListener(source -> {
            if (!isShowGift) {
                isShowGift = true;
                showGiftAnim(source);
            } else {
                mGiftSourceList.add(source);
            }
        });
        // Each finished animation pulls the next queued source, which keeps the queue draining.
        binding.ivSvga.setCallback(new SimpleSVGACallback() {
            @Override
            public void onFinished() {
                showNext();
            }
        });
    }

    /**
     * With an empty queue the flag is cleared so the next reported gift plays immediately;
     * otherwise the oldest queued source plays.
     */
    private void showNext() {
        if (mGiftSourceList.isEmpty()) {
            isShowGift = false;
        } else {
            showGiftAnim(mGiftSourceList.remove(0));
        }
    }

    private void showGiftAnim(String source) {
        // A cached file is used when present. Otherwise the source is downloaded into the gift
        // folder under its last path segment, so ".../x/y.svga" is saved as "y.svga".
        File file = Utils.getGiftFile(mGiftDirPath, source);
        if (file.exists()) {
            startAnim(file.getAbsolutePath());
        } else {
            String s = source.substring(source.lastIndexOf("/") + 1);
            RetrofitFactory.getInstance().downloadFile(source, mGiftDirPath, s, new BaseFileObsever<File>() {
                @Override
                public void onDownLoadSuccess(File file) {
                    startAnim(file.getAbsolutePath());
                }

                @Override
                public void onDownLoadFail(Throwable throwable) {
                    // A failed download removes whatever file was left and moves on, so one bad
                    // gift does not stall the queue.
                    FileUtils.delete(file);
                    showNext();
                }
            });
        }
    }

    private void startAnim(String path) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unreadable file is deleted so it is downloaded again next time, and the queue
        // continues.
        if (fileInputStream == null) {
            FileUtils.delete(path);
            showNext();
            return;
        }
        // Timeout guard: if neither parse callback arrives within DELAY_GIFT_DECODE_FAIL,
        // mDecodeFailRunnable advances the queue; both callbacks cancel it first so the queue
        // never advances twice.
        mHandler.postDelayed(mDecodeFailRunnable, ConstanConfig.DELAY_GIFT_DECODE_FAIL);
        parser.decodeFromInputStream(fileInputStream, path, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoEntity) {
                mHandler.removeCallbacks(mDecodeFailRunnable);
                binding.ivSvga.setVideoItem(videoEntity);
                binding.ivSvga.startAnimation();
            }

            @Override
            public void onError() {
                mHandler.removeCallbacks(mDecodeFailRunnable);
                // A file that fails to decode is deleted from the cache before moving on.
                FileUtils.delete(path);
                showNext();
            }
        }, true);
    }

    /**
     * The timeout's runnable, kept as one instance so removeCallbacks can cancel exactly what was
     * posted.
     */
    private final Runnable mDecodeFailRunnable = this::showNext;

    private void showFirstBeautyPopup(LiveStartBean.DataBean dataBean) {
        // setStart(true) marks this as the popup that starts the live; current beauty, filter and
        // effect positions are read from the room manager, and the lists come from preview data.
        mLiveAnchorPopup = new LiveAnchorBeautyPopup(this)
                .setAIBeauty(true)
                .setStart(true)
                .setBeautyPosition(mLiveRoomManage.getBeautyPosition())
                .setBeautyLevel(mLiveRoomManage.getBeautyLevel())
                .setFilterPosition(mLiveRoomManage.getFilterPosition())
                .setFilterRatio(mLiveRoomManage.getFilterRatio())
                .setMotionList(dataBean.getSticker())
                .setMotionPosition(mLiveRoomManage.getMotionPosition())
                .setBackgroundList(dataBean.getPull_back_list())
                .setBackgroundPosition(mLiveRoomManage.getBackgroundPosition())
                .setGreenList(dataBean.getGreen_sreen_list())
                .setGreenPosition(mLiveRoomManage.getGreenPosition())
                .setListener(this)
                .build();
        // The popup ignores outside taps and the back key, so the anchor can leave it only through
        // its own controls.
        mLiveAnchorPopup.setOutSideTouchable(true)
                .setOutSideDismiss(false)
                .setBackPressEnable(false)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    private void login(LiveStartBean.DataBean dataBean) {
        // The IM app id must be a decimal string, or Long.parseLong throws; a successful login
        // only hides the loading view, and a failure opens the init-error popup whose retry asks
        // for preview data again.
        mLiveRoomManage.login(Long.parseLong(dataBean.getIm_appid()), dataBean.getSign(),
                MMKVHelper.getUid(), dataBean.getNick_name(), dataBean.getHead_image(),
                this::dismissLoadView, (errorCode, errorInfo) -> showInitErrorPopup());
    }

    private void setLiveAnchorInfo(LiveAnchorBean.DataBean data) {
        // Server ids replace the launch values here; later polls, shares and goods requests use
        // them. Red packets from the live data are appended to the shared list.
        LiveAnchorBean.DataBean.LiveBean live = data.getLive();
        live_id = live.getLive_id();
        group_Id = live.getGroup_id();
        mCover = live.getLive_cover();
        mMotionList = data.getSticker();
        mBackgroundList = data.getPull_back_list();
        mGreenList = data.getGreen_sreen_list();
        mRedPacketList.addAll(data.getRedPacketList());

        // Stream options are hidden but keep their space, the anchor header and room code appear,
        // and the bottom bar fades in.
        binding.llStreamOptions.setVisibility(View.INVISIBLE);
        binding.llTopInfo.setVisibility(View.VISIBLE);
        Glide.with(this).load(live.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.circleImage);
        binding.tvName.setText(live.getNick_name());
        binding.llCode.setVisibility(View.VISIBLE);
        binding.tvCode.setText(Utils.getString(R.string.live_detail_code_prefix, live.getLive_room_id()));
        binding.tvGoodsNum.setText(live.getGoods_num());
        setAnimBottomView(true);
    }

    private void startPlay(String pull_url) {
        // Play errors show the spinner and schedule a retry after DELAY_PLAY_RETRY; the first
        // frame hides the spinner again.
        mPullUrl = pull_url;
        mLiveRoomManage.setPlayListener(new Callbacks.SimplePlayListener() {
            @Override
            public void onLiveStartPlay() {
                binding.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLivePlayError(int errorCode, String msg) {
                ToastUtils.showShort("播放失败，正在重试");
                binding.progressBar.setVisibility(View.VISIBLE);
                mHandler.postDelayed(mPlayRetryRunnable, ConstanConfig.DELAY_PLAY_RETRY);
            }
        });
        // videoView is detached from its current parent and added at index 0 of the high
        // container, so it lies below that container's other children.
        ViewGroup parent = (ViewGroup) binding.videoView.getParent();
        if (parent != null) {
            parent.removeView(binding.videoView);
        }
        binding.flHighContainer.addView(binding.videoView, 0);
        binding.flHighContainer.setVisibility(View.VISIBLE);
        mLiveRoomManage.startPlay(pull_url, binding.videoView);
    }

    /**
     * Restarts playback with the saved URL; each further error posts another retry, so retries go
     * on until play starts or destroyAll removes the callback.
     */
    private final Runnable mPlayRetryRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.e("-----mPlayRetryRunnable = " + mPullUrl);
            mLiveRoomManage.stopPlay();
            mLiveRoomManage.startPlay(mPullUrl, binding.videoView);
        }
    };

    private void streamCountdown() {
        isCountdown = true;
        binding.tvCountdown.setVisibility(View.VISIBLE);
        // The runnable shows 5, 4, 3, 2, 1 one second apart; one second after "1" it has reached 0
        // and runs the end block, about five seconds in all.
        CountdownRunnable runnable = new CountdownRunnable(5,
                (r, text) -> {
                    binding.tvCountdown.setText(text);
                    mHandler.postDelayed(r, 1000);
                },
                () -> {
                    // The room may have been destroyed during the countdown; destroyAll nulls the
                    // manager, and the end block then does nothing.
                    if (mLiveRoomManage == null) {
                        return;
                    }
                    binding.tvCountdown.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // The countdown view is removed from its parent for good once it ends.
                    ViewParent parent = binding.tvCountdown.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(binding.tvCountdown);
                    }
                    isCountdown = false;
                    // Red packets are shifted by the countdown, the badge is refreshed, and timing
                    // starts with pushing enabled.
                    offsetCountdownTime();
                    checkRedPacket();
                    startTiming(true);
                });
        mHandler.post(runnable);
    }

    /**
     * Runs one step per call and never reschedules itself; reposting is left to the progress
     * callback, which receives this runnable for that purpose.
     */
    static class CountdownRunnable implements Runnable {
        private final CountdownProgress mProgress;
        private final Runnable mEnd;
        private int mCurrent;

        CountdownRunnable(int current, CountdownProgress progress, Runnable end) {
            mCurrent = current;
            mProgress = progress;
            mEnd = end;
        }

        @Override
        public void run() {
            // Example: with mCurrent 1 the text "1" is shown and mCurrent becomes 0, so the next
            // call runs mEnd.
            if (mCurrent > 0) {
                int temp = mCurrent;
                mCurrent--;
                mProgress.onProgress(this, String.valueOf(temp));
            } else {
                mEnd.run();
            }
        }
    }

    interface CountdownProgress {
        void onProgress(Runnable runnable, String text);
    }

    /**
     * Applies countdown(5) to each queued packet once the five-second countdown ends, before the
     * per-second ticks begin.
     */
    private void offsetCountdownTime() {
        mHasRedPacket = !mRedPacketList.isEmpty();
        if (mHasRedPacket) {
            for (LiveImMessage message : mRedPacketList) {
                message.countdown(5);
            }
        }
    }

    private void startTiming(boolean startPush) {
        // One thread, first tick at once, then every second. The poll runs on this thread; red
        // packets are counted down here too, and only the view updates are posted to mHandler.
        mExecutorService = Executors.newScheduledThreadPool(1);
        mExecutorService.scheduleAtFixedRate(() -> {
            boolean poll;
            synchronized (this) {
                mRequestSeconds++;
                poll = mRequestSeconds == ConstanConfig.REQUEST_INTERVAL;
            }
            if (poll) {
                mViewModel.getAnchorLiveInfo(live_id, group_Id);
            }

            if (mHasRedPacket) {
                for (LiveImMessage value : mRedPacketList) {
                    value.countdown();
                }
                // The main-thread block re-reads the list head, because a packet may be removed
                // between the tick and the post.
                mHandler.post(() -> {
                    if (!mRedPacketList.isEmpty()) {
                        int countdown = mRedPacketList.get(0).getCount_down();
                        String s = TimeUtils.duration2Minutes(countdown);
                        binding.tvRedPacketCountdown.setText(s);
                        if (mLiveRedPacketPopup != null) {
                            mLiveRedPacketPopup.setTimeDown(countdown);
                        }
                        checkFirstRedPacket();
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
        // Pushing starts only in camera mode; pulled mode passes false since it plays a stream
        // instead.
        if (startPush) {
            startCreate();
        }
    }

    private void loginAndStart(LiveAnchorBean.DataBean data) {
        // Resume in camera mode: the header and countdown wait for IM login; a failed login opens
        // a popup whose retry asks for the live again.
        mLiveRoomManage.login(Long.parseLong(data.getIm_appid()), data.getSign(), MMKVHelper.getUid(),
                data.getLive().getNick_name(), data.getLive().getHead_image(),
                () -> {
                    dismissLoadView();
                    setLiveAnchorInfo(data);
                    streamCountdown();
                }, (errorCode, errorInfo) ->
                        showErrorFailPopup("直播恢复失败", ConstanConfig.ID_RESUME_FAIL));
    }

    private void loginAndCreateGroup(LiveAnchorBean.DataBean data) {
        // Pulled mode: log into IM, then create the group with the group id passed for both
        // arguments. Only after the group exists are comments shown, the resume message sent for
        // type 1365, red packets checked and timing started without pushing.
        mLiveRoomManage.login(Long.parseLong(data.getIm_appid()), data.getSign(), MMKVHelper.getUid(),
                data.getLive().getNick_name(), data.getLive().getHead_image(),
                () -> mLiveRoomManage.createIMGroup(data.getLive().getGroup_id(), data.getLive().getGroup_id(),
                        () -> {
                            dismissLoadView();
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            if (mType == 1365) {
                                sendResumeMessage(LiveImMessage.createResume(), 3);
                            }
                            checkRedPacket();
                            startTiming(false);
                        }, (errorCode, errorInfo) ->
                        showErrorFailPopup("聊天群创建失败", ConstanConfig.ID_CREATE_GROUP_FAIL)), (errorCode, errorInfo) ->
                        showStartHighErrorPopup());
    }

    private void startCreate() {
        // Needs mLiveAnchorBean to hold data; the push URL and group come from it. A failure opens
        // the group-failure popup, whose retry calls this method again.
        mLiveRoomManage.start(mViewModel.mLiveAnchorBean.getValue().getData().getLive().getPush_url(),
                mViewModel.mLiveAnchorBean.getValue().getData().getLive().getGroup_id(),
                () -> {
                    if (mType == 1365) {
                        sendResumeMessage(LiveImMessage.createResume(), 3);
                    }
                }, (errorCode, errorInfo) ->
                        showErrorFailPopup("聊天群创建失败", ConstanConfig.ID_CREATE_GROUP_FAIL));
    }

    private void checkFirstRedPacket() {
        // The flag is cleared even when a popup already exists, so an open popup prevents any
        // later automatic opening.
        if (mFirstSendRedPacket && !mRedPacketList.isEmpty() &&
                mRedPacketList.get(0).getCount_down() == 0) {
            mFirstSendRedPacket = false;
            if (mLiveRedPacketPopup == null) {
                onRedPacketTipClick();
            }
        }
    }

    /**
     * A failed send is retried with one fewer attempt left: starting at 3, the message can go out
     * up to four times, stopping at the first success.
     */
    private void sendResumeMessage(String text, int requestNum) {
        mLiveRoomManage.sendGroupTextMessage(text, null, (errorCode, errorInfo) -> {
            if (requestNum > 0) {
                sendResumeMessage(text, requestNum - 1);
            }
        });
    }

    private void setSeeNum(long show_see_num) {
        mSeeNum = show_see_num;
        // All characters but the last are made bold; a five-character count bolds indices 0 to 3.
        // The formatted count must hold at least one character, or the span end becomes -1 and
        // setSpan throws.
        SpannableString spannableString = new SpannableString(Utils.formatNumber(show_see_num));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpanUtils.with(binding.tvSeeNum)
                .append(spannableString)
                .append("人")
                .create();
    }

    private void setShellNum(long shell_num) {
        mShellNum = shell_num;
        binding.tvSunshine.setText(Utils.formatNumber(shell_num));
    }

    private void setMembersHeader(List<LiveDetail.DataBean.MemberHeadsBean> mMemberHeaderList) {
        mHeaderUserAdapter.setList(mMemberHeaderList);
    }

    @Override
    protected void onClickView(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_change_camera) {
            // switchCamera returns whether the front camera is now active; flash does not apply
            // there, so its icon is deselected.
            boolean isFrontCamera = mLiveRoomManage.switchCamera();
            if (isFrontCamera && binding.ivFlashLight.isSelected()) {
                binding.ivFlashLight.setSelected(false);
            }
        } else if (viewId == R.id.iv_mirror) {
            boolean isMirror = mLiveRoomManage.switchMirror();
            binding.ivMirror.setSelected(isMirror);
            ToastUtils.showShort(isMirror ? "镜像成功" : "取消镜像成功");
        } else if (viewId == R.id.iv_flash_light) {
            if (mLiveRoomManage.isFrontCamera()) {
                ToastUtils.showShort("仅在使用后置摄像头时可打开闪光灯");
            } else {
                // The icon's selected state follows the flash state returned by the room manager.
                binding.ivFlashLight.setSelected(mLiveRoomManage.switchFlashLight());
            }
        } else if (viewId == R.id.iv_top_close) {
            // The top close button finishes the activity directly, without the close-live
            // confirmation that ivClose and the back key show.
            ActivityUtils.finishActivity(this);
        } else if (viewId == R.id.tv_see_num || viewId == R.id.header_recyclerView) {
            contributeAudience();
        } else if (viewId == R.id.iv_send) {
            commentSendPopup();
        } else if (viewId == R.id.fl_goods) {
            anchorExplainGoods();
        } else if (viewId == R.id.iv_red_packet) {
            mViewModel.getRedPacketConfig();
        } else if (viewId == R.id.iv_red_packet_tip) {
            onRedPacketTipClick();
        } else if (viewId == R.id.iv_beauty) {
            showBeautyPopup();
        } else if (viewId == R.id.iv_share) {
            mViewModel.liveShare(live_id);
        } else if (viewId == R.id.iv_options) {
            showOptionPopup();
        } else if (viewId == R.id.iv_close) {
            closeLiveAnchor();
        }
    }

    @Override
    public boolean removeShareFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(LiveShareFragment.TAG);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    private void showShareFragment(String path, String shareText) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(LiveShareFragment.TAG);
        // Only one share fragment at a time, and none before live data exists, since the card is
        // built from it.
        if (fragment == null) {
            if (mViewModel.mLiveAnchorBean.getValue() == null) {
                return;
            }
            LiveAnchorBean.DataBean.LiveBean live = mViewModel.mLiveAnchorBean.getValue().getData().getLive();
            manager.beginTransaction().add(R.id.fl_share_container,
                    LiveShareFragment.newInstance(mCover, path, live.getLive_room_id(),
                            Utils.formatNumber(mSeeNum), live.getLive_name(), live.getHead_image(),
                            live.getNick_name(), live.getMutual_fans_num(), shareText,
                            "", "", false), LiveShareFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }

    private void showBeautyPopup() {
        // Later beauty popups use setStart(false) and the lists saved in setLiveAnchorInfo; they
        // are not stored, so nothing dismisses them from here.
        new LiveAnchorBeautyPopup(this)
                .setAIBeauty(true)
                .setStart(false)
                .setBeautyPosition(mLiveRoomManage.getBeautyPosition())
                .setBeautyLevel(mLiveRoomManage.getBeautyLevel())
                .setFilterPosition(mLiveRoomManage.getFilterPosition())
                .setFilterRatio(mLiveRoomManage.getFilterRatio())
                .setMotionList(mMotionList)
                .setMotionPosition(mLiveRoomManage.getMotionPosition())
                .setBackgroundList(mBackgroundList)
                .setBackgroundPosition(mLiveRoomManage.getBackgroundPosition())
                .setGreenList(mGreenList)
                .setGreenPosition(mLiveRoomManage.getGreenPosition())
                .setListener(this)
                .build()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    private void setAnimBottomView(boolean visible) {
        // Only alpha is animated; the bar's visibility is left as it is.
        binding.llBottom.animate().alpha(visible ? 1f : 0f).start();
    }

    private void anchorExplainGoods() {
        // The popup is kept in a field so onActivityResult can pass newly chosen goods to it; its
        // goods-count callback updates the bottom goods badge.
        mExplainGoodsPopup = new AnchorExplainGoodsPopup(this)
                .setLive_id(mViewModel.mLiveAnchorBean.getValue().getData().getLive().getLive_id())
                .setFindLocation(mViewModel.mLiveAnchorBean.getValue().getData().getLive().getIs_find_location())
                .setOnGoodsNumChangeListener(goodsNum -> binding.tvGoodsNum.setText(goodsNum))
                .build();
        mExplainGoodsPopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void contributeAudience() {
        // Before live data exists the tap does nothing.
        if (mViewModel.mLiveAnchorBean.getValue() != null) {
            LiveAnchorBean.DataBean.LiveBean live = mViewModel.mLiveAnchorBean.getValue().getData().getLive();
            mBottomContributeAudiencePopup = new BottomContributeAudiencePopup(this, true, live.getLive_id(), live.getGroup_id(), live.getAnchor_id());
            new XPopup.Builder(this).asCustom(mBottomContributeAudiencePopup).show();
        }
    }

    private void commentSendPopup() {
        if (ARouterUtils.isLogin()) {
            new CommentSendDialog.Builder()
                    .setCommentSend(false)
                    .setHint("和大家说点什么吧~")
                    .setOnCommentSendCallBack(this::handlerCommentMsg)
                    .build()
                    .showDialog(this);
        }
    }

    /**
     * Builds a chat message tagged "5" with the anchor's name and level, sends it as JSON, and
     * only on success appends it to the list, scrolls to it and records it through addLiveImprint.
     */
    private void handlerCommentMsg(String msg) {
        mTags.clear();
        mTags.add("5");
        String nick_name = mViewModel.mLiveAnchorBean.getValue().getData().getLive().getNick_name();
        LiveImMessage chatMessage = LiveImMessage.createChatMessage(group_Id, nick_name, msg,
                mTags, mViewModel.mLiveAnchorBean.getValue().getData().getLive().getLevel());
        mLiveRoomManage.sendGroupTextMessage(GsonUtils.toJson(chatMessage), () -> {
            mAdapter.addData(chatMessage);
            binding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            mViewModel.addLiveImprint(mViewModel.mLiveAnchorBean.getValue().getData().getLive().getLive_id(), msg);
        }, (errorCode, errorInfo) -> {
            // Error 10016 with info "1" shows the muted toast; any other info under that code
            // shows the sensitive-words toast, and other codes a generic failure.
            if (errorCode == 10016) {
                if ("1".equals(errorInfo)) {
                    ToastUtils.showShort("您已被主播或管理禁言");
                } else {
                    ToastUtils.showShort("您的评论中包含敏感字不可发送");
                }
            } else {
                ToastUtils.showShort("发送失败");
            }
        });
    }

    private void showOptionPopup() {
        new LiveAnchorOptionsPopup(this)
                .setFrontCamera(mLiveRoomManage.isFrontCamera())
                .setMirror(mLiveRoomManage.isMirror())
                .setFlashLight(mLiveRoomManage.isFlashLight())
                .setListener(new LiveAnchorOptionsPopup.OnOptionsChangeListener() {
                    @Override
                    public boolean onCameraChange() {
                        return mLiveRoomManage.switchCamera();
                    }

                    @Override
                    public boolean onMirrorChange() {
                        return mLiveRoomManage.switchMirror();
                    }

                    @Override
                    public boolean onFlashLightChange() {
                        if (mLiveRoomManage.isFrontCamera()) {
                            ToastUtils.showShort("仅在使用后置摄像头时可打开闪光灯");
                            return false;
                        }
                        return mLiveRoomManage.switchFlashLight();
                    }
                })
                .build()
                .setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    private void onRedPacketTipClick() {
        // The popup always opens the head of the list; nothing happens when the list is empty.
        if (mRedPacketList.isEmpty()) {
            return;
        }
        LiveImMessage message = mRedPacketList.get(0);
        if (mViewModel.mLiveAnchorBean.getValue() != null) {
            mLiveRedPacketPopup = new LiveRedPacketPopup(this)
                    .setId(message.getGive_packet_id())
                    .setName(mViewModel.mLiveAnchorBean.getValue().getData().getLive().getNick_name())
                    .setTime(message.getCount_down())
                    .setHead_image(mViewModel.mLiveAnchorBean.getValue().getData().getLive().getHead_image())
                    .setOnRobFinishListener(id -> {
                        // Removes only the first packet with the finished id; removing inside the
                        // loop is allowed because the iterator walks a snapshot, then the badge is
                        // refreshed.
                        for (LiveImMessage imMessage : mRedPacketList) {
                            if (id.equals(imMessage.getGive_packet_id())) {
                                mRedPacketList.remove(imMessage);
                                break;
                            }
                        }
                        checkRedPacket();
                    })
                    .build();
            mLiveRedPacketPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goods picked in another screen: the chosen shop and goods are passed to the open explain
        // popup, with "[]" sent when no shop-goods ids were derived; nothing happens when the list
        // is empty or that popup was never opened.
        if (requestCode == ConstanConfig.REQUEST_CODE_LEAD_GOODS) {
            if (resultCode == RESULT_OK && data != null) {
                String shop_id = data.getStringExtra("key_select_shop_id");
                ArrayList<Goods2> selectGoodsList = (ArrayList<Goods2>) data.getSerializableExtra("key_goods_list");
                List<?> backShopGoodIds = mViewModel.getSelectShopGoodIds(selectGoodsList);
                if (!selectGoodsList.isEmpty() && mExplainGoodsPopup != null) {
                    mExplainGoodsPopup.leadAndRefresh(shop_id,
                            backShopGoodIds.size() == 0 ? "[]" : GsonUtils.toJson(backShopGoodIds),
                            Utils.generateStr(selectGoodsList, Goods2::getId));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video view follows the activity's resume and pause.
        binding.videoView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flags set in setWindowConfigure, then tears the room down, with isClear true.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        destroyAll(true);
    }

    @Override
    public void onBackPressed() {
        // Back opens the close-live confirmation instead of finishing right away.
        closeLiveAnchor();
    }

    /**
     * isClear is true from onDestroy and state errors and false from force-offline and push
     * errors; only camera mode passes it on, to end.
     */
    private void destroyAll(boolean isClear) {
        // Posted tips, the decode timeout and play retries are cancelled first so none runs
        // against a torn-down room.
        mHandler.removeCallbacks(mOrderInfoRunnable);
        mHandler.removeCallbacks(mDecodeFailRunnable);
        mHandler.removeCallbacks(mPlayRetryRunnable);

        if (mLiveRoomManage != null) {
            // Pulled mode stops playback and destroys the IM group; camera mode ends the push
            // through end.
            if (isHigh) {
                mLiveRoomManage.stopPlay();
                mLiveRoomManage.destroyGroup();
            } else {
                mLiveRoomManage.end(isClear);
            }
            mLiveRoomManage.setPushListener(null);
            // Nulling the manager makes later calls skip this block and lets the countdown's end
            // block detect the teardown.
            mLiveRoomManage = null;
        }
        if (mExecutorService != null) {
            // shutdown stops future ticks but lets a tick already running finish.
            mExecutorService.shutdown();
            mExecutorService = null;
        }
        // Also runs on repeated calls, since only the manager and scheduler are guarded by null
        // checks.
        binding.videoView.onDestroy();
    }

    private void showStartHighErrorPopup() {
        showErrorFailPopup("直播开启失败", ConstanConfig.ID_START_HIGH_ERROR);
    }

    private void showInitErrorPopup() {
        showErrorFailPopup("直播间数据初始化失败", ConstanConfig.ID_PREVIEW_LOGIN);
    }

    private void showStateErrorFailPopup(String msg, int requestCode) {
        // Single-button popup that cannot be dismissed by touching outside it.
        new NormalSelectPopup(this)
                .setSingle(msg)
                .setOnDoClickListener("确定", R.color.color_FF3F3F, id -> {
                    // Only ID_STATE_ERROR finishes the activity; other codes just close the popup.
                    if (requestCode == ConstanConfig.ID_STATE_ERROR) {
                        ActivityUtils.finishActivity(this);
                    }
                })
                .build()
                .setAnimationScale()
                .setOutSideTouchable(false)
                .setOutSideDismiss(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    private void showErrorFailPopup(String msg, int requestCode) {
        // Hides any loading view first, since these failures can occur while it is still up.
        dismissLoadView();
        new NormalSelectPopup(this)
                .setSingle(msg)
                .setOnLeftClickListener("取消", 0, id -> {
                    // Cancel after a group-creation failure closes the live, which leads to the
                    // summary screen through mLiveOverBean; any other failure just finishes.
                    if (requestCode == ConstanConfig.ID_CREATE_GROUP_FAIL) {
                        mViewModel.closeLive(mViewModel.mLiveAnchorBean.getValue().getData().getLive().getLive_id(), ConstanConfig.ID_CLOSE_DIALOG);
                    } else {
                        ActivityUtils.finishActivity(this);
                    }
                })
                .setOnRightClickListener("重试", R.color.color_FF3F3F, id -> {
                    // Retry repeats the step that failed: senior start, preview request, resume
                    // request, or push with group creation.
                    if (requestCode == ConstanConfig.ID_START_HIGH_ERROR) {
                        mViewModel.getStartSeniorLive(live_id);
                    } else if (requestCode == ConstanConfig.ID_PREVIEW_LOGIN) {
                        mViewModel.getLivePreviewRequest();
                    } else if (requestCode == ConstanConfig.ID_RESUME_FAIL) {
                        mViewModel.getAgainLiveInfo(live_id);
                    } else if (requestCode == ConstanConfig.ID_CREATE_GROUP_FAIL) {
                        startCreate();
                    }
                })
                .build()
                .setAnimationScale()
                .setOutSideTouchable(false)
                .setOutSideDismiss(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Text saved by handleStateError for statuses 3 and 4, shown once the close request reports
     * ID_STATE_ERROR.
     */
    private String message;

    private void closeLiveAnchor() {
        new CloseLiveAnchorPopup(this)
                .setListener(() -> {
                    // With live data the live is closed on the server and the summary screen
                    // follows; before any live data the activity simply finishes.
                    if (mViewModel.mLiveAnchorBean.getValue() != null) {
                        mViewModel.closeLive(mViewModel.mLiveAnchorBean.getValue().getData().getLive().getLive_id(),
                                ConstanConfig.ID_CLOSE_DIALOG);
                    } else {
                        ActivityUtils.finishActivity(this);
                    }
                })
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    private void handleReceiveMessage(LiveImMessage message) {
        // Routes an IM message by its type string: chat, scrolling tips, comment-style notices,
        // gifts, red packets, and viewer-count updates for type "18". Unknown types are ignored.
        switch (message.getType()) {
            case "1":
                handleChat(message);
                break;
            case "11":
            case "12":
            case "14":
            case "21":
                handleScrollTip(message);
                break;
            case "19":
            case "20":
            case "24":
                handleComment(message);
                break;
            case "22":
                handleGift(message);
                break;
            case "23":
                handleRedPacket(message);
                break;
            case "18":
                setSeeNum(message.getShow_see_num());
                setMembersHeader(message.getMemberHeaders());
                break;
        }
    }

    private void handleRedPacket(LiveImMessage message) {
        mRedPacketList.add(message);
        checkRedPacket();
    }

    private void checkRedPacket() {
        // The tip icon shows while any packet is queued; the count badge only when two or more
        // are, and the countdown text only while the head packet has time left.
        mHasRedPacket = !mRedPacketList.isEmpty();
        if (mHasRedPacket) {
            binding.ivRedPacketTip.setVisibility(View.VISIBLE);

            int size = mRedPacketList.size();
            if (size > 1) {
                binding.tvRedPacketTipNum.setText(String.valueOf(size));
                binding.tvRedPacketTipNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvRedPacketTipNum.setVisibility(View.INVISIBLE);
            }

            int countDown = mRedPacketList.get(0).getCount_down();
            if (countDown == 0) {
                binding.tvRedPacketCountdown.setVisibility(View.INVISIBLE);
            } else {
                String s = TimeUtils.duration2Minutes(mRedPacketList.get(0).getCount_down());
                binding.tvRedPacketCountdown.setText(s);
                binding.tvRedPacketCountdown.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivRedPacketTip.setVisibility(View.INVISIBLE);
            binding.tvRedPacketTipNum.setVisibility(View.INVISIBLE);
            binding.tvRedPacketCountdown.setVisibility(View.INVISIBLE);
        }
    }

    private void handleChat(LiveImMessage message) {
        String group_id = message.getGroup_id();
        // A chat with no group id is accepted as well as one for this room's group.
        if (TextUtils.isEmpty(group_id) || TextUtils.equals(group_id, group_Id)) {
            handleComment(message);
        }
    }

    private void handleComment(LiveImMessage message) {
        // Auto-scroll only when the reader is near the bottom: with 50 items and item 45 as the
        // last visible, 45 > 40 so the list scrolls, while item 30 would leave the view in place.
        boolean isAnim = mLayoutManager.findLastVisibleItemPosition() > (mAdapter.getItemCount() - 10);
        mAdapter.addData(message);
        if (isAnim) {
            binding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }

        // Caps the list: when a message makes it 601 items, the oldest 100 are dropped, leaving
        // 501.
        if (mAdapter.getData().size() > 600) {
            mAdapter.getData().subList(0, 100).clear();
            mAdapter.notifyItemRangeRemoved(0, 100);
        }
    }

    private void handleScrollTip(LiveImMessage message) {
        // The first tip is shown at once and a timer is started; tips arriving while one is shown
        // wait in mOrderInfoList.
        if (!isShowOrderInfo) {
            isShowOrderInfo = true;
            ((LiveScrollTipView) binding.viewOrderInfo.getNextView()).setData(message);
            binding.viewOrderInfo.showNext();
            mHandler.postDelayed(mOrderInfoRunnable, ConstanConfig.DELAY_ORDER_INFO);
        } else {
            mOrderInfoList.add(message);
        }
    }

    /**
     * Every DELAY_ORDER_INFO it switches to the next queued tip; with none left it switches to an
     * empty view, clears the flag and stops rescheduling.
     */
    private final Runnable mOrderInfoRunnable = new Runnable() {
        @Override
        public void run() {
            if (mOrderInfoList.isEmpty()) {
                isShowOrderInfo = false;
                ((LiveScrollTipView) binding.viewOrderInfo.getNextView()).setData(null);
                binding.viewOrderInfo.showNext();
            } else {
                ((LiveScrollTipView) binding.viewOrderInfo.getNextView()).setData(mOrderInfoList.remove(0));
                binding.viewOrderInfo.showNext();
                mHandler.postDelayed(this, ConstanConfig.DELAY_ORDER_INFO);
            }
        }
    };

    private void handleGift(LiveImMessage message) {
        // A gift message carries fresh counts and avatars, feeds the gift tip view, which may
        // start an animation through its play listener, and is also added to the comment list.
        setSeeNum(message.getShow_see_num());
        setShellNum(message.getShell_num());
        setMembersHeader(message.getMemberHeaders());
        binding.viewGiftTip.handleGiftMessage(message);
        handleComment(message);
    }

    @Override
    public void onReceiveMessage(String step) {
        // Messages that parse to null are dropped.
        LiveImMessage message = GsonUtils.fromJson(step, LiveImMessage.class);
        if (message != null) {
            handleReceiveMessage(message);
        }
    }

    @Override
    public void onForceOffline() {
        // Force-offline and push errors keep state, passing false, and show a popup that cannot be
        // dismissed by touching outside it.
        destroyAll(false);
        showOfflineOrPushError("该账号已在其他地点登录");
    }

    @Override
    public void onPushError(int errCoder, String errMsg) {
        destroyAll(false);
        showOfflineOrPushError(errMsg);
    }

    @Override
    public void onPushNetBusy() {
        ToastUtils.showShort("当前网络质量不佳");
    }

    private void showOfflineOrPushError(String msg) {
        // Its button finishes by class through ActivityUtils instead of by this instance.
        new NormalSelectPopup(this)
                .setSingle(msg)
                .setDoClick(false)
                .setOnDoClickListener("确定", 0, id ->
                        ActivityUtils.finishActivity(LiveAnchorActivity.class))
                .build()
                .setAnimationScale()
                .setOutSideDismiss(false)
                .setOutSideTouchable(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    public void onGroupDestroyed(String roomId) {
        // 群解散回调
    }

    @Override
    public void onStartLive() {
        if (isStartRequest) {
            return;
        }
        isStartRequest = true;
        // The loading view stays until the live-data observer or a login callback dismisses it.
        showLoadView();
        String route = StringUtils.isEmpty(mHeraldId) ? "add_live_new" : "start_notice_live";
        mViewModel.addNewLive(route, mSelectShopIdGoodsId, mCover, mTitle, theme_id, shop_id,
                goods_ids, showLocation, findLocation, mLatitude, mLongitude, mPoiName, address, mHeraldId);
    }

    @Override
    public void onBeautySelect(int position) {
        // These beauty callbacks only forward to the room manager, whose getters seed the next
        // beauty popup, so each popup opens with the last choices.
        mLiveRoomManage.setBeauty(position);
    }

    @Override
    public void onLevelChange(int beautyLevel) {
        mLiveRoomManage.setBeautyLevel(beautyLevel);
    }

    @Override
    public void onFilterSelect(int position) {
        mLiveRoomManage.setFilter(getResources(), position);
    }

    @Override
    public void onRatioChange(int ratio) {
        mLiveRoomManage.setSpecialRatio(ratio);
    }

    @Override
    public void onMotionSelect(int position, String path) {
        mLiveRoomManage.setMotion(position, path);
    }

    @Override
    public void onBackgroundSelect(int position, String path) {
        mLiveRoomManage.setBackground(position, path);
    }

    @Override
    public void onGreenSelect(int position, String path) {
        mLiveRoomManage.setGreenScreen(position, path);
    }
}
