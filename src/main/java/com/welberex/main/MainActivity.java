/*
 * Hosts the app's bottom-tab shell. Four tabs are fragments swapped inside one container with hide
 * and show transactions, and the centre button opens a publish popup. Choosing "open live" chains
 * three view-model requests: user info, then the live application form, then live status. Each
 * reply's observer either stops with a toast, popup or page, or starts the next request, and
 * anchorCategory and mConsumerPhone carry data from the first reply to the later steps. A
 * successful status reply first offers to resume an interrupted live, then walks the notice list
 * one popup at a time, then falls back to the pre-live page. Start-up also registers SDKs, saves a
 * location fix to MMKV and routes any stored push type.
 */
package com.welberex.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.hfopen.sdk.manager.HFOpenApi;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.basepopup.ShortVideoPopup;
import com.welberex.common.event.LoginEvent;
import com.welberex.common.event.MainEvent;
import com.welberex.common.event.ShopCartChangeEvent;
import com.welberex.common.event.TaskEvent;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.common.utils.LocationUtils;
import com.welberex.main.bean.NoticeLiveInfo;
import com.welberex.main.bean.ResumeLiveInfo;
import com.welberex.main.databinding.ActivityMainBinding;
import com.welberex.main.popup.IssuePopup;
import com.welberex.main.viewmodel.MainViewModel;
import com.yo.push.YOPush;
import com.yo.push.i.IPushServiceCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The generic arguments tie this screen to ActivityMainBinding, whose tvTab1, tvTab2, ivTab3,
 * tvTab4 and tvTab5 views form the bottom bar, and to MainViewModel, whose three observed streams
 * drive the open-live chain.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    //直播相关
    private boolean anchorCategory;
    /**
     * Replaced by each successful live-status reply. The confirm callback in checkResumeLiveInfo
     * reads this field again, not its local copy, when the permission result arrives.
     */
    private ResumeLiveInfo mResumeLiveInfo;
    /**
     * Notice entries from the same reply, offered in list order. checkNoticeLiveInfo calls size()
     * on it, so the reply must supply a list whenever it has no resumable live.
     */
    private List<NoticeLiveInfo> mNoticeList;
    /**
     * Cursor into mNoticeList. It is reset to 0 on each status reply and advanced before a popup
     * shows, so "cancel" re-entering checkNoticeLiveInfo moves on to the following entry.
     */
    private int mNoticePosition;
    /**
     * Hotline taken from the user-info reply and dialled by the status-7 "contact" button. If it
     * is empty, that button does nothing.
     */
    private String mConsumerPhone;
    /**
     * Passed under KEY_STATUS to the certification-result page. This value goes with live-apply
     * status 3, and the next one with status 5.
     */
    public static final int STATUS_EXAMINE = 1911;
    public static final int STATUS_EXAMINE_FAILURE = 2184;
    private static final String KEY_STATUS = "key_status";

    /**
     * Each tab fragment is built through ARouter the first time its tab is selected and is
     * afterwards only hidden or shown. After a recreate, initFragment finds them again by tag.
     */
    private Fragment mHomeFragment;
    private Fragment mHotlistFragment;
    private Fragment mTaskFragment;
    private Fragment mMeFragment;
    /**
     * Selected tab, one of the FRAGMENT_* values. It is saved under BOTTOM_INDEX so a recreated
     * activity reopens the same tab.
     */
    private int index = FRAGMENT_HOME;
    /**
     * Sub-page value from the latest intent extras. It is forwarded in MainEvent or TaskEvent.
     */
    private int page_type = 1;
    private static final String BOTTOM_INDEX = "bottom_index";
    /**
     * Tab ids shared by setSelectFragment and setTextCheck. Any other value hides every tab, shows
     * none and leaves the bar colours unchanged.
     */
    private static final int FRAGMENT_HOME = 1;
    private static final int FRAGMENT_HOTLIST = 2;
    private static final int FRAGMENT_ME = 4;
    private static final int FRAGMENT_TASK = 3;

    @Override
    protected View getContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MainViewModel getViewModel() {
        // Uses the base-class factory so the provider can construct MainViewModel.
        // ViewModelProvider returns the same instance to this activity across configuration
        // changes.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MainViewModel.class);
    }

    @Override
    protected void initData() {

    }

    private void initYoPush() {
        YOPush.setSmallIcon(R.mipmap.ic_launcher);
        // The small icon is set before init so notifications from the service can use it.
        YOPush.init(BaseApplication.getAppContext(), new IPushServiceCallback() {
            @Override
            public void onSuccess() {
                Log.e("YOPush", "connect success");
                // Once connected, the stored uid is decoded from Base64 with DEFAULT flags, and
                // the raw bytes are sent as custom message type 1.
                YOPush.sendCustomMessage(1, Base64.decode(MMKVHelper.getUid(), Base64.DEFAULT));
            }

            @Override
            public void onError() {
                Log.e("YOPush", "connect error");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers the five bottom-bar views whose ids onClickView dispatches on.
        addDebouncingViews(
                binding.tvTab1, binding.tvTab2, binding.ivTab3, binding.tvTab4, binding.tvTab5
        );
        // The tab fragment is shown before any SDK or network work. On a recreate, initFragment
        // also restores the saved tab.
        initFragment();
        // HFOpenApi registration runs only when a uid is stored, and that uid is passed as the
        // user id.
        if (!TextUtils.isEmpty(MMKVHelper.getUid())) {
            HFOpenApi.registerApp(BaseApplication.getInstance(), MMKVHelper.getUid(), "https://gateway.open.hifiveai.com");
        }

        if (ARouterUtils.isLogin(false)) {
            // IM login uses the uid and signature kept in MMKV and runs only when the login check
            // passes.
            TIMUtils.ImLogin(MMKVHelper.getUid(),MMKVHelper.getSig(),null);
        }

        //定位
        LocationUtils.location(aMapLocation -> {
            // On success, the coordinates are stored as strings under key_latitude and
            // key_longitude. Any other error code only shows a toast and leaves the stored values
            // as they were.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                MMKVHelper.getInstance().putString("key_latitude", String.valueOf(aMapLocation.getLatitude()));
                MMKVHelper.getInstance().putString("key_longitude", String.valueOf(aMapLocation.getLongitude()));
            } else {
                ToastUtils.showShort("定位失败~");
            }
        });

        Log.e("TPush", "getPushType=" + MMKVHelper.getPushType());
        // A positive stored push type is routed by jumpMsg, and jumpMsg resets it to -1 so the
        // same value is not routed again on a later launch.
        if (MMKVHelper.getPushType() > 0 && ARouterUtils.isLogin(true)) {
            jumpMsg();
        }

        // First step of the chain started by onOpenLive. Status 1 with is_anchor "0" stops with a
        // toast. Status 1 with any other is_anchor keeps the hotline and category flag and
        // requests the live application form. Every stopping branch closes the loader that
        // onOpenLive showed.
        mViewModel.getmSuccess().observe(this, myBean -> {
            if (myBean.status == 1) {
                if (TextUtils.equals("0", myBean.getData().getMember().getIs_anchor())) {
                    dismissLoadView();
                    ToastUtils.showShort("暂无主播权限~");
                } else {
                    mConsumerPhone = myBean.getData().getConsumer_hotline();
                    anchorCategory = myBean.getData().getMember().isAnchor_category();
                    mViewModel.liveApplyForm("live_apply_form", MMKVHelper.getUid());//获取主播权限
                }
            } else {
                dismissLoadView();
                ToastUtils.showShort(myBean.getMsg());
            }
        });
        // Second step. On status 1, only a signed anchor (anchorCategory from the first step) goes
        // on to the live-status check; anyone else is sent to channel selection. Any other status
        // closes the loader and maps to a single screen or popup.
        mViewModel.getLiveApply().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                if (anchorCategory) {//主播已认证签约
                    mViewModel.checkLiveStatus("check_live_status", MMKVHelper.getUid());//开始检测直播状态
                } else {
                    dismissLoadView();
                    ARouter.getInstance().build("/me/Select_Channel").navigation();
                }
            } else {
                dismissLoadView();
                // Example: status 5 opens the certification-result page with key_status set to
                // STATUS_EXAMINE_FAILURE. An unlisted status such as 8 only toasts the server
                // message.
                switch (baseResponse.getStatus()) {
                    case 2:
                        CenterSelectPopup popup = new CenterSelectPopup(this, new CenterSelectPopup.OnGoFinishCallBack() {
                            @Override
                            public void onGoFinish(int flag) {
                                // Only the confirm action navigates. onLater is empty, so choosing
                                // it just closes the popup.
                                ARouter.getInstance().build("/me/Empower").navigation();
                            }

                            @Override
                            public void onLater(int flag) {

                            }
                        });
                        popup.setTag(0).build();
                        popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                        break;
                    case 3:
                        ARouter.getInstance().build("/me/Certification_Result").withInt(KEY_STATUS, STATUS_EXAMINE).navigation();
                        break;
                    case 4:
                        ARouter.getInstance().build("/me/Open_Anchor").navigation();
                        break;
                    case 5:
                        ARouter.getInstance().build("/me/Certification_Result").withInt(KEY_STATUS, STATUS_EXAMINE_FAILURE).navigation();
                        break;
                    case 6:
                        NormalSelectPopup popup1 = new NormalSelectPopup(this);
                        popup1.setId(10010).setSingle("您的直播权限已到期").setOnLeftClickListener("取消", 0, null)
                                .setOnRightClickListener("去续费", R.color.color_FF3F3F, flag -> ARouter.getInstance().build("/me/Open_Anchor").navigation()).build();
                        popup1.setOutSideTouchable(false);
                        popup1.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
                        break;
                    case 7:
                        NormalSelectPopup popup2 = new NormalSelectPopup(this);
                        popup2.setId(10086).setSingle("因涉嫌违规内容\n直播权限被关闭").setOnLeftClickListener("取消", 0, null)
                                .setOnRightClickListener("联系客服", R.color.color_FF3F3F, flag -> {
                                    // With no hotline from the first step the button does nothing.
                                    // ACTION_DIAL only opens the dialer with the number filled in,
                                    // so no call permission is requested.
                                    if (!TextUtils.isEmpty(mConsumerPhone)) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + mConsumerPhone));
                                        startActivity(intent);
                                    }
                                }).build();
                        popup2.setOutSideTouchable(false);
                        popup2.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
                        break;
                    default:
                        ToastUtils.showShort(baseResponse.getMsg());
                        break;
                }
            }
        });
        // Final step. The loader closes whatever the reply. On success, the resume info and notice
        // list replace any earlier ones and the notice cursor restarts at 0 before the popup
        // sequence begins.
        mViewModel.getLiveStatus().observe(this, checkStreamStatusBean -> {
            dismissLoadView();
            if (checkStreamStatusBean.getStatus() == 1) {
                mResumeLiveInfo = checkStreamStatusBean.getData().getResumeLiveInfo();
                mNoticePosition = 0;
                mNoticeList = checkStreamStatusBean.getData().getNoticeLiveInfoList();
                checkResumeLiveInfo();
            } else {
                ToastUtils.showShort(checkStreamStatusBean.getMsg());
            }
        });
    }

    /**
     * Offers to resume a live when the reply carries a non-empty live id; otherwise it moves
     * straight to the notices. Confirm starts the anchor screen only if every requested permission
     * is granted, and also passes the cover when getHigh() is "1". Cancel has no listener, so the
     * sequence ends there and the notices are never offered.
     */
    private void checkResumeLiveInfo() {
        final ResumeLiveInfo info = mResumeLiveInfo;
        if (info != null && !TextUtils.isEmpty(info.getLiveId())) {
            NormalSelectPopup popup = new NormalSelectPopup(this);
            popup.setId(0).setTitle("直播恢复").setMessage("系统检测到有一个非用户原因造成的直播中断，是否继续？").setOnLeftClickListener("取消", 0, null)
                    .setOnRightClickListener("确定", R.color.color_FF3F3F, flag ->
                            new RxPermissions(this)
                                    .request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH, Manifest.permission.READ_PHONE_STATE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            if ("1".equals(mResumeLiveInfo.getHigh()))
                                                ARouterUtils.startLiveAnchorActivity(mResumeLiveInfo.getLiveCover(), mResumeLiveInfo.getLiveId());
                                            else
                                                ARouterUtils.startLiveAnchorActivity(mResumeLiveInfo.getLiveId());
                                        }
                                    }).isDisposed()).build();
            popup.setOutSideTouchable(false);
            popup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
        } else {
            checkNoticeLiveInfo();
        }
    }

    /**
     * Shows notice popups one at a time. "Cancel" re-enters this method for the next entry, while
     * "confirm" with permissions granted starts that notice's live and ends the walk. Example:
     * with two notices both cancelled, the popups show entries 0 and 1 and then Live_Open_Before
     * opens. An empty list opens that page at once.
     */
    private void checkNoticeLiveInfo() {
        if (mNoticeList.size() > mNoticePosition) {//开始检测直播预告
            // Captured as final so the confirm lambda starts this entry's live even though
            // mNoticePosition has already moved on.
            final NoticeLiveInfo info = mNoticeList.get(mNoticePosition);
            mNoticePosition++;
            NormalSelectPopup popup = new NormalSelectPopup(this);
            popup.setId(1).setTitle("直播预告")
                    .setMessage("您有一个" + info.getTime() + "的直播预告已经开始\n是否需要开启直播？")
                    .setOnLeftClickListener("取消", 0, flag -> checkNoticeLiveInfo())
                    .setOnRightClickListener("确定", R.color.color_FF3F3F, flag ->
                            new RxPermissions(this)
                                    .request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH, Manifest.permission.READ_PHONE_STATE)
                                    .subscribe(aBoolean -> {
                                        // If a permission is denied, the walk stops here with no
                                        // further popup and no navigation.
                                        if (aBoolean) ARouterUtils.startLiveAnchorActivity(info.getLiveId(), false);
                                    }).isDisposed()).build();
            popup.setOutSideTouchable(false);
            popup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
        } else {
            ARouter.getInstance().build("/live/Live_Open_Before").navigation();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getInt returns 0 for a missing key. Only index 1 or 3 switches tabs here, and any other
        // value switches nothing.
        if (null == intent) return;

        if (intent.getExtras() != null) {
            index = intent.getExtras().getInt("type_index");
            page_type = intent.getExtras().getInt("page_type");
            // The tab is selected directly, so the index taken from this intent is kept even
            // after a recreate.
            if (index == FRAGMENT_HOME) {
                setSelectFragment(index);
                EventBus.getDefault().post(new MainEvent(page_type));
            } else if (index == FRAGMENT_TASK) {
                // For the task tab the event is posted before switching. page_type also reaches
                // the task fragment as task_type, but only if this call is the one that creates
                // it.
                EventBus.getDefault().post(new TaskEvent(page_type));
                setSelectFragment(index, page_type);
            }
        }
    }

    @Subscribe
    public void onSwitchFragment(MainEvent event) {

    }

    @Subscribe
    public void onShopCartNumChange(ShopCartChangeEvent event) {

    }

    /**
     * On a recreate, the saved index is restored and the fragments the FragmentManager brought
     * back are found by tag, so setSelectFragment shows them instead of adding second copies. On a
     * fresh start, index stays FRAGMENT_HOME.
     */
    private void initFragment() {
        if (getSavedInstanceState() != null) {
            index = getSavedInstanceState().getInt(BOTTOM_INDEX);
            mHomeFragment = getSupportFragmentManager().findFragmentByTag("home");
            mHotlistFragment = getSupportFragmentManager().findFragmentByTag("hotlist");
            mTaskFragment = getSupportFragmentManager().findFragmentByTag("task");
            mMeFragment = getSupportFragmentManager().findFragmentByTag("me");
        }
        setSelectFragment(index);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initFragment reads this value back on a recreate.
        outState.putInt(BOTTOM_INDEX, index);
    }

    @Override
    protected void onClickView(View v) {
        // Tabs 1 and 2 switch without any login check. The centre button and tabs 4 and 5 act only
        // when ARouterUtils.isLogin() returns true.
        int id = v.getId();
        if (id == R.id.tv_tab_1) {
            setSelectFragment(FRAGMENT_HOME);
        } else if (id == R.id.tv_tab_2) {
            setSelectFragment(FRAGMENT_HOTLIST);

        } else if (id == R.id.iv_tab_3) {
            if (ARouterUtils.isLogin()) issuePopup();
        } else if (id == R.id.tv_tab_4) {
            if (ARouterUtils.isLogin()) setSelectFragment(FRAGMENT_TASK);
        } else if (id == R.id.tv_tab_5) {
            if (ARouterUtils.isLogin()) setSelectFragment(FRAGMENT_ME);
        }
    }

    private void issuePopup() {
        // "Open live" shows the loader and starts the first step observed in initView. "Record
        // video" asks for audio, camera and storage permissions and opens the short-video popup
        // only if all of them are granted.
        new IssuePopup(this, new IssuePopup.OnIssueCallBack() {
            @Override
            public void onOpenLive() {
                showLoadView();
                mViewModel.getMyUser("user_index", MMKVHelper.getUid());
            }

            @Override
            public void onRecordVideo() {
                new RxPermissions(MainActivity.this)
                        .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                shortVideoPopup();
                            }
                        }).isDisposed();
            }
        }).setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void shortVideoPopup() {
        new ShortVideoPopup(this).setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void setSelectFragment(int index) {
        // Passes page_type 0, which only matters if the task fragment is built by this call.
        setSelectFragment(index, 0);
    }

    /**
     * Every existing tab is hidden and the chosen one is added or shown in one transaction, so a
     * single fragment is visible after commit. Example: the first selection of task (3) builds
     * /task/Task with task_type set to page_type and adds it under tag "task"; later selections
     * only show it, so a new page_type never reaches it.
     */
    private void setSelectFragment(int index, int page_type) {
        //开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //隐藏所有fragment
        hideFragment(transaction);
        // Bar colours and the status bar are updated before the transaction is committed.
        setTextCheck(index);
        //设置对应的fragemnt
        this.index = index;
        switch (index) {
            case FRAGMENT_HOME:
                //判断fragment是否存在
                if (mHomeFragment == null) {
                    //如果fragment为空，则创建一个并添加到界面上
                    mHomeFragment = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
                    transaction.add(R.id.fragment, mHomeFragment, "home");
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case FRAGMENT_HOTLIST:
                if (mHotlistFragment == null) {
                    mHotlistFragment = (Fragment) ARouter.getInstance().build("/hotlist/Hotlist").navigation();
                    transaction.add(R.id.fragment, mHotlistFragment, "hotlist");
                } else {
                    transaction.show(mHotlistFragment);
                }

                break;

            case FRAGMENT_TASK:
                if (mTaskFragment == null) {
                    mTaskFragment = (Fragment) ARouter.getInstance().build("/task/Task").withInt("task_type", page_type).navigation();
                    transaction.add(R.id.fragment, mTaskFragment, "task");
                } else {
                    transaction.show(mTaskFragment);
                }
                break;

            case FRAGMENT_ME:
                if (mMeFragment == null) {
                    mMeFragment = (Fragment) ARouter.getInstance().build("/me/Me").navigation();
                    transaction.add(R.id.fragment, mMeFragment, "me");
                } else {
                    transaction.show(mMeFragment);
                }

                break;
        }

        transaction.commit();
    }


    //将所有的Fragment都置为隐藏状态。
    private void hideFragment(FragmentTransaction transaction) {
        // Null checks skip tabs that have never been opened, since only fragments built earlier
        // are in the container.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mHotlistFragment != null) {
            transaction.hide(mHotlistFragment);
        }
        if (mTaskFragment != null) {
            transaction.hide(mTaskFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
    }


    /**
     * Each case highlights one tab and resets the other three; the centre image button is never
     * touched. Only the me tab passes true as the second status-bar argument.
     */
    private void setTextCheck(int index) {
        switch (index) {
            case FRAGMENT_HOME:
                setStatusBarColor( false, false);
                setTextColorDrawable(binding.tvTab1,
                        R.drawable.tab_icon_home_s,
                        R.color.main_bottom_selec_text_color,
                        binding.tvTab2,
                        binding.tvTab4,
                        binding.tvTab5,
                        R.drawable.tab_icon_huati,
                        R.drawable.tab_icon_task,
                        R.drawable.tab_icon_my,
                        R.color.main_bottom_unselec_text_color
                );
                break;
            case FRAGMENT_HOTLIST:
                setStatusBarColor( false,false);
                setTextColorDrawable(binding.tvTab2,
                        R.drawable.tab_icon_huati_s,
                        R.color.main_bottom_selec_text_color,
                        binding.tvTab1,
                        binding.tvTab4,
                        binding.tvTab5,
                        R.drawable.tab_icon_home,
                        R.drawable.tab_icon_task,
                        R.drawable.tab_icon_my,
                        R.color.main_bottom_unselec_text_color
                );
                break;
            case FRAGMENT_TASK:
                setStatusBarColor( false, false);
                setTextColorDrawable(binding.tvTab4,
                        R.drawable.tab_icon_task_s,
                        R.color.main_bottom_selec_text_color,
                        binding.tvTab1,
                        binding.tvTab2,
                        binding.tvTab5,
                        R.drawable.tab_icon_home,
                        R.drawable.tab_icon_huati,
                        R.drawable.tab_icon_my,
                        R.color.main_bottom_unselec_text_color
                );
                break;
            case FRAGMENT_ME:
                setStatusBarColor( false, true);
                setTextColorDrawable(binding.tvTab5,
                        R.drawable.tab_icon_my_s,
                        R.color.main_bottom_selec_text_color,
                        binding.tvTab1,
                        binding.tvTab2,
                        binding.tvTab4,
                        R.drawable.tab_icon_home,
                        R.drawable.tab_icon_huati,
                        R.drawable.tab_icon_task,
                        R.color.main_bottom_unselec_text_color
                );
                break;
            default:
                break;
        }
    }

    /**
     * @param colorTextView       被选中状态下的TextView
     * @param selecDrawableRes    被选中状态下的Drawable
     * @param selecColorRes       被选中状态下的文字颜色
     * @param discolorTextView1   被未选中状态下的TextView1
     * @param discolorTextView2   被未选中状态下的TextView2
     * @param distextView3        被未选中状态下的TextView3
     * @param disDrawableRes1     被未选中状态下的Drawable1
     * @param disDrawableRes2     被未选中状态下的Drawable2
     * @param disDrawableRes3     被未选中状态下的Drawable3
     * @param disColorTextViewRes 被未选中状态下的文字颜色
     */
    private void setTextColorDrawable(TextView colorTextView, int selecDrawableRes,
                                      int selecColorRes,
                                      TextView discolorTextView1,
                                      TextView discolorTextView2,
                                      TextView distextView3,
                                      int disDrawableRes1,
                                      int disDrawableRes2,
                                      int disDrawableRes3,
                                      int disColorTextViewRes
    ) {
        // The selected tab is styled first, then the three others share one unselected colour.
        // Each drawable goes in the top position, and the zeros clear the left, right and bottom
        // positions.
        colorTextView.setTextColor(getResources().getColor(selecColorRes));
        colorTextView.setCompoundDrawablesWithIntrinsicBounds(0,
                //0:无 1：左 2：上 3：右 4：下
                selecDrawableRes, 0, 0);
        discolorTextView1.setTextColor(getResources().getColor(disColorTextViewRes));
        discolorTextView1.setCompoundDrawablesWithIntrinsicBounds(0,
                //0:无 1：左 2：上 3：右 4：下
                disDrawableRes1, 0, 0);
        discolorTextView2.setTextColor(getResources().getColor(disColorTextViewRes));
        discolorTextView2.setCompoundDrawablesWithIntrinsicBounds(0,
                //0:无 1：左 2：上 3：右 4：下
                disDrawableRes2, 0, 0);
        distextView3.setTextColor(getResources().getColor(disColorTextViewRes));
        distextView3.setCompoundDrawablesWithIntrinsicBounds(0,
                //0:无 1：左 2：上 3：右 4：下
                disDrawableRes3, 0, 0);
    }

    @Override
    protected boolean userEventBus() {
        // Returning true tells the base class to use EventBus for this screen. The @Subscribe
        // methods here only receive events while it is registered.
        return true;
    }

    @Subscribe
    public void onLoginChange(LoginEvent event) {
        event.isLogin();
    }

    /**
     * Time of the last back press that showed the exit toast. The starting value of 0 makes the
     * first press always show it.
     */
    private long exitTime = 0;

    // 双击退出
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 falls
        // within 2000 ms and exits, while one at 12500 shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort("再次返回退出海贝易购");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    //跳转到通知对应界面
    public void jumpMsg() {
        // Routes on the push type stored in MMKV. Types 1, 3 and 4 open fixed message screens, 60
        // branches on the sub-type and push URL, 80 opens a goods page, and any other value opens
        // the general message list.
        switch (MMKVHelper.getPushType()) {
            case 1: //订单消息
                ARouterUtils.startOrderMsgActivity();
                break;
            case 3: //系统消息
                ARouterUtils.startMsgSystemActivity();
                break;
            case 4: //活动资讯
                ARouterUtils.startActNewsActivity();
                break;
            case 60:
                // Sub-type 2 opens the push URL in a web view. Sub-type 3 parses it as a goods id,
                // 4 passes it to startLiveActivity, and 5 passes it to startPersonalActivity. Any
                // other sub-type opens nothing, but the type is still reset.
                switch (MMKVHelper.getPushTypeS()) {
                    case 2:
                        ARouterUtils.startWebViewActivity("活动消息",
                                MMKVHelper.getPushUrl());
                        break;
                    case 3:
                        try {
                            // A non-numeric value such as "abc" makes parseInt throw
                            // NumberFormatException, which is logged instead of opening the page.
                            ARouterUtils.startMallGoodActivity(Integer.parseInt(MMKVHelper.getPushUrl()), "1", "", "");
                        } catch (NumberFormatException e) {
                            Log.e("TPush", "invalid goods id: " + MMKVHelper.getPushUrl());
                        }
                        break;
                    case 4:
                        Log.e("TPush", "url=" + MMKVHelper.getPushUrl());
                        ARouterUtils.startLiveActivity(MMKVHelper.getPushUrl() , "");
                        break;

                    case 5:
                        ARouterUtils.startPersonalActivity(MMKVHelper.getPushUrl());
                        break;

                }
                break;
            case 80:
                try {
                    ARouterUtils.startMallGoodActivity(Integer.parseInt(MMKVHelper.getPushUrl()), "1", "", "");
                } catch (NumberFormatException e) {
                    Log.e("TPush", "invalid goods id: " + MMKVHelper.getPushUrl());
                }
                break;
            default:
                ARouterUtils.startMessageActivity();
                break;
        }
        // Runs after every branch, including the ones that open nothing, so the stored type is
        // routed once and the next launch skips jumpMsg.
        MMKVHelper.setPushType(-1);

    }


}
