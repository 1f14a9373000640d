/*
 * Runs a task-center screen. Each resume shows a loading popup and requests index data, and
 * LiveData observers registered in initView fill in the header, sign-in state, banner and tab
 * pager. A server check decides between four tabs, which include an advanced page, and three. Per
 * login, the index response shows either a verification popup chosen by recognitionType or a
 * first-visit guidance popup. The guidance button starts a chain: contract unlocking, then either
 * a reward video whose close claims the contract, or a direct claim; the one loadingPopup field is
 * shared across these steps.
 */
package com.welberex.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.advance.AdvanceRewardVideo;
import com.advance.AdvanceRewardVideoItem;
import com.advance.AdvanceRewardVideoListener;
import com.advance.RewardServerCallBackInf;
import com.advance.model.AdvanceError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.TabEntity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.adapter.HomePageBannerAdapter;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.event.LoginEvent;
import com.welberex.common.event.TaskEvent;
import com.welberex.common.utils.DensityUtils;
import com.welberex.network.utils.LogUtils;
import com.welberex.task.activity.ContractCenterActivity;
import com.welberex.task.activity.GoldDetailActivity;
import com.welberex.task.activity.MyCardActivity;
import com.welberex.task.activity.YBShopActivity;
import com.welberex.task.bean.TasksCenterBean;
import com.welberex.task.databinding.FragmentTaskBinding;
import com.welberex.task.dialog.SignInDialog;
import com.welberex.task.fragment.AdvancedTaskFragment;
import com.welberex.task.fragment.EverydayTaskFragment;
import com.welberex.task.fragment.MustDosFragment;
import com.welberex.task.fragment.PromotionTaskFragment;
import com.welberex.task.popup.NewGuidancePopup;
import com.welberex.task.viewmodel.TaskViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered as its own AppBarLayout offset listener in initView, so the header restyles on
 * collapse, and as the reward video listener through setAdListener(this), so every ad lifecycle
 * callback below lands here.
 */
public class TaskFragment extends BaseFragment<FragmentTaskBinding, TaskViewModel> implements AppBarLayout.OnOffsetChangedListener, AdvanceRewardVideoListener {

    private static final String JJ_URL = "https://api.bind.example/webView.api.php?act=bind_relation_download";

    /**
     * The three ad lists are parallel: one loop in the index observer fills them together, so
     * index i in each describes the same banner entry, and setBanner depends on their sizes
     * matching.
     */
    private final List<String> imageList = new ArrayList<>();
    private final List<String> urlList = new ArrayList<>();
    private final List<String> adTypeList = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();

    /**
     * The four-title set is always passed to setView with status true, which adds
     * AdvancedTaskFragment, so four tabs meet four pages; the three-title set goes with false and
     * three pages.
     */
    private final String[] mTitles = {"推广任务", "合约任务", "幸运抽奖", "日常任务"};
    private final String[] mTitles_s = {"推广任务", "合约任务", "日常任务"};

    private final List<Fragment> mFragment = new ArrayList<>();

    /**
     * Stays null until the first successful index response, which is what getPhone returns before
     * then.
     */
    private String phone;
    /**
     * Sign records, cleared and refilled on each successful index response and handed to
     * SignInDialog.
     */
    private final List<TasksCenterBean.DataBean.SignBean> mlist = new ArrayList<>();
    /**
     * Non-empty only between a successful sign save and the next index response, where it works as
     * a one-shot trigger for the sign-in success dialog.
     */
    private String prices = "";
    /**
     * 1 means already signed today; the sign-in click uses it to choose between saving and just
     * showing the records.
     */
    private int signToday;

    /**
     * "1", "2" and "3" select the face, slider and phone verification popups; any other value
     * shows none.
     */
    private String recognitionType;
    private Boolean recognitionFlag = false;
    /**
     * Starting page for the pager, restored from saved state; -1 becomes page 0 and marks the
     * guidance popup as pending.
     */
    private int task_type = 0;

    private static String HY_URL = "https://h5.partner.example/";

    private LoadingPopup loadingPopup;

    /**
     * -1 means the guidance popup is still owed; it can only be set in initView and is reset to 0
     * whenever the fragment is shown again.
     */
    private int guidance_type = 0;//首次进入引导弹窗

    /**
     * One-shot guard so the index response shows a verification or guidance popup at most once
     * until a login event sets it back to true.
     */
    private boolean type = true;
    /**
     * Result of the region check; after a successful unlock it chooses the reward-video path
     * (true) or the direct claim (false).
     */
    private boolean isType = true;

    private AdvanceRewardVideo advanceRewardVideo;
    private AdvanceRewardVideoItem advanceRewardVideoItem;
    /**
     * Set by onAdReward and consumed by onAdClose, so the contract is claimed only when the ad SDK
     * reported a reward before closing.
     */
    private boolean reward = false;//是否领取奖励
    /**
     * adId comes from the "must" entry of the ad list and starts the ad log; endId comes from the
     * log-begin response and ends it.
     */
    private String adId;
    private String endId;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view re-shows the verification popup that matches recognitionType while
        // verification is still required; guidance_type is zeroed first, so the slider and phone
        // popups won't chain into the guidance popup from here.
        if (!hidden) {
            guidance_type = 0;
            if (TextUtils.equals("1", recognitionType) && recognitionFlag) {
                facePopup();
            } else if (TextUtils.equals("2", recognitionType) && recognitionFlag) {
                sliderPopup();
            } else if (TextUtils.equals("3", recognitionType) && recognitionFlag) {
                verifyPopup();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads index data; the index observer dismisses this loading popup when
        // the response arrives.
        loadingPopup();
        mViewModel.getIndexData("index", MMKVHelper.getUid());
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Override
    protected View getContentView() {
        binding = FragmentTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected TaskViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(TaskViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.what_yuan) {//元宝介绍
            ARouterUtils.startWebViewActivity("元宝介绍", "https://api.app.example/webView.api.php?act=v2_novice_guide&id=25");
        } else if (id == R.id.ll_sign_in) {//签到
            // Unsigned: the save request goes out and the saveSign observer refreshes the data.
            // Signed: the dialog opens in display mode with setSign(false).
            if (signToday != 1) {
                mViewModel.signSaveData("sign_save", MMKVHelper.getUid());
            } else {
                new SignInDialog.Builder().setSign(false).setListData(mlist).build().showDialog(this);
            }
        } else if (id == R.id.gold_detail_tv) {//元宝明细
            ActivityUtils.startActivity(GoldDetailActivity.class);
        } else if (id == R.id.agreement_rl) {//合作中心
            ActivityUtils.startActivity(ContractCenterActivity.class);
        } else if (id == R.id.yuanbao_rl) {//本金元宝
            ActivityUtils.startActivity(GoldDetailActivity.class);
        } else if (id == R.id.wallet_rl) {//我的钱包
            ARouterUtils.startLiveWalletActivity();
        } else if (id == R.id.contract_rl) {//合约中心
            // Opens HY_URL through an implicit VIEW intent, letting the system pick the handling
            // app.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(HY_URL));
            startActivity(intent);
        } else if (id == R.id.help_rl) {//帮助中心
            ARouterUtils.startWebViewActivity("帮助中心", "https://api.app.example/webView.api.php?act=v2_help_center");
        } else if (id == R.id.jiujiu_rl) {//绑定关系
            downloadByBrowser(JJ_URL);
        } else if (id == R.id.card_rl) {//我的名片
            ActivityUtils.startActivity(MyCardActivity.class);
        } else if (id == R.id.enterprise_rl) {//企业介绍
            ARouterUtils.startWebViewActivity("企业介绍", "https://api.app.example/webView.api.php?act=qiyejieshao");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the key is absent, so a restore without the key starts on
        // the first page.
        if (savedInstanceState != null) {
            task_type = savedInstanceState.getInt("task_type");
        }
        if (task_type == -1) {
            task_type = 0;
            guidance_type = -1;
        }
        /**
         * 获取状态栏高度
         * */
        int statusBarHeight = ScreenAdapterUtils.getStatusBarSize(getActivity());


        /**
         * 动态设置状态栏高度
         * */
        ViewGroup.LayoutParams params = binding.viewDivider.getLayoutParams();
        // The divider view is sized to the status bar height so content starts below it.
        params.height = statusBarHeight;
        binding.viewDivider.setLayoutParams(params);

        // The reply arrives through getIsChina or getIsChinas, and either one builds the tabs in
        // setView.
        mViewModel.isChina("is_china", MMKVHelper.getUid());

        /**
         * 获取屏幕宽度
         * */
        double width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 30);
        // Banner height is 30% of screen width less 30dp; on a 1080px screen where 30dp is 90px,
        // width is 990 and height 297.
        int bannerHeight = (int) ((width) * 0.3);
        ViewGroup.LayoutParams layoutParams = binding.bannerLayout.getLayoutParams();
        layoutParams.height = bannerHeight;
        binding.bannerLayout.setLayoutParams(layoutParams);
        // Started here and stopped in onPause.
        binding.banner.onStart(getActivity());
        viewModelBack();
        //封装后的点击事件
        addDebouncingViews(
                binding.whatYuan,//元宝介绍
                binding.llSignIn,//签到
                binding.goldDetailTv,//元宝明细
                binding.agreementRl,//合作中心
                binding.yuanbaoRl,//本金元宝
                binding.walletRl,//我的钱包
                binding.helpRl,//帮助中心
                binding.contractRl,//合约中心
                binding.jiujiuRl,//绑定关系
                binding.cardRl,//我的名片
                binding.enterpriseRl//企业介绍
        );
        binding.appbarLayout.addOnOffsetChangedListener(this);

        // The ad object is built once and reused; nothing loads until loadStrategy is called from
        // the ad list observer.
        advanceRewardVideo = new AdvanceRewardVideo(getActivity(), "REWARD_VIDEO_AD_ID");
        advanceRewardVideo.setCsjExpressSize(500, 500);
        advanceRewardVideo.setGdtExpress(false);
        advanceRewardVideo.setAdListener(this);
    }

    private void viewModelBack() {
        // Status 1 gives the four-tab layout; any other status gives three tabs and routes later
        // unlocks to the direct claim.
        mViewModel.getIsChina().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {//可展现
                isType = true;
                setView(mTitles, true);
            } else {//不可以展现
                isType = false;
                setView(mTitles_s, false);
            }
        });

        // Any response on this second source builds the three-tab layout.
        mViewModel.getIsChinas().observe(this, baseResponse -> {
            setView(mTitles_s, false);
        });

        // The index, sign and ad observers are bound to the activity's lifecycle, while the others
        // use the fragment.
        mViewModel.getIndex().observe(requireActivity(), tasksCenterBean -> {
            if (loadingPopup != null) {
                loadingPopup.delayDismiss();
            }
            if (tasksCenterBean.getStatus() == 1) {
                imageList.clear();
                urlList.clear();
                adTypeList.clear();
                mlist.clear();

                phone = tasksCenterBean.getData().getMember_info().getPhone();
                recognitionType = tasksCenterBean.getData().getRecognition_type();
                Log.e("task", "getNumber_recognition=" + tasksCenterBean.getData().getNumber_recognition());
                // Verification is required unless any of the three recognition fields equals "2";
                // for example all three "1" sets the flag to true.
                if ((TextUtils.equals("2", tasksCenterBean.getData().getSlider_recognition()) ||
                        TextUtils.equals("2", tasksCenterBean.getData().getFace_recognition()) ||
                        TextUtils.equals("2", tasksCenterBean.getData().getNumber_recognition()))) {
                    recognitionFlag = false;
                } else {
                    recognitionFlag = true;
                }
                // A pending verification popup takes precedence over guidance; in that case the
                // slider and phone popups open the guidance popup after the user confirms.
                if (recognitionFlag && type) {
                    type = false;
                    if (TextUtils.equals("1", recognitionType)) {//人脸
                        facePopup();
                    } else if (TextUtils.equals("2", recognitionType)) {//滑动验证
                        sliderPopup();
                    } else if (TextUtils.equals("3", recognitionType)) {//手机号验证
                        verifyPopup();
                    }
                } else if (guidance_type == -1 && type) {
                    type = false;
                    guidancePopup();
                }

                Glide.with(requireActivity()).load(tasksCenterBean.getData().getMember_info().getHead_image()).placeholder(R.drawable.default_img80).centerCrop().into(binding.ivHeader);
                binding.nameTv.setText(tasksCenterBean.getData().getMember_info().getNick_name());

                // Levels 0 to 4 each get their own badge; 5 and any other value, negative ones
                // included, fall through to the grade 05 badge.
                switch (tasksCenterBean.getData().getMember_info().getHelperLevel()) {
                    case 0:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_00);
                        break;
                    case 1:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_01);
                        break;
                    case 2:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_02);
                        break;
                    case 3:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_03);
                        break;
                    case 4:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_04);
                        break;
                    case 5:
                    default:
                        binding.helperLevelIv.setImageResource(R.drawable.task_label_grade_05);
                        break;
                }

                signToday = tasksCenterBean.getData().getSign_today();
                if (tasksCenterBean.getData().getSign_today() == 1) {
                    binding.signInTv.setText("已签到");
                } else {
                    binding.signInTv.setText("签到");
                }

                // Lists were cleared above, so each response replaces the old records rather than
                // appending.
                mlist.addAll(tasksCenterBean.getData().getSign());
                for (int i = 0; i < tasksCenterBean.getData().getAd_list().size(); i++) {
                    imageList.add(tasksCenterBean.getData().getAd_list().get(i).getAd_img());
                    urlList.add(tasksCenterBean.getData().getAd_list().get(i).getRedirect_url());
                    adTypeList.add(tasksCenterBean.getData().getAd_list().get(i).getAd_type());
                }
                setBanner(imageList, urlList, adTypeList);
                // Showing the dialog only after this refresh means it lists the updated sign
                // records, and clearing prices keeps later refreshes from showing it again.
                if (!TextUtils.isEmpty(prices)) {
                    prices = "";
                    new SignInDialog.Builder().setSign(true).setListData(mlist).build().showDialog(this);
                }
            }
        });

        // On success the label changes at once, the price is kept as the dialog trigger and index
        // data is requested again; on failure only the server message is shown.
        mViewModel.saveSign().observe(requireActivity(), signSaveBean -> {
            if (signSaveBean.getStatus() == 1) {
                binding.signInTv.setText("已签到");
                prices = signSaveBean.getData().getPrice();
                mViewModel.getIndexData("index", MMKVHelper.getUid());
            } else {
                ToastUtils.showShort(signSaveBean.getMsg());
            }
        });

        //合约开锁
        mViewModel.getContractUnlocking().observe(this, baseResponse -> {
            // Closes the popup opened by the guidance button; on success a new one covers the next
            // request, and the server message is toasted either way.
            loadingPopup.delayDismiss();
            if (baseResponse.getStatus() == 1) {
                loadingPopup();
                if (isType) {
                    mViewModel.getAdLists("getAdList", "must", "1");
                } else
                    mViewModel.contractReceive("contract_receive", MMKVHelper.getUid());
            }
            ToastUtils.showShort(baseResponse.getMsg());
        });

        // Page 1 is MustDosFragment in both tab layouts, so the claim always lands on that page.
        mViewModel.getContractReceive().observe(this, baseResponse -> {
            if (loadingPopup != null) {
                loadingPopup.delayDismiss();
                binding.viewPager2.setCurrentItem(1, false);
            }
        });

        //获取广告
        mViewModel.getAdList().observe(getActivity(),getAdListBean -> {
            if (loadingPopup != null) {
                loadingPopup.delayDismiss();
            }
            if (getAdListBean.getStatus() == 1) {
                String status = "";
                // If several entries have position "must", the last one wins for both status and
                // adId.
                for (int i = 0; i < getAdListBean.getData().size(); i++) {
                    if (TextUtils.equals("must", getAdListBean.getData().get(i).getPosition())) {
                        status = getAdListBean.getData().get(i).getStatus();
                        adId = getAdListBean.getData().get(i).getId();
                    }
                }
                // The ad loads only when that status is "2"; otherwise nothing more happens and
                // the loading popup is already gone.
                if (!TextUtils.isEmpty(status) && TextUtils.equals("2",status)) {
                    advanceRewardVideo.loadStrategy();
                }

            }
        });
        //触发广告日志
        mViewModel.getLogBegin().observe(getActivity(),adLogBeginBean -> {
            // Saved so onAdClose can end the log that onAdShow began.
            endId=String.valueOf(adLogBeginBean.getData().getId());
        });
    }

    @Override
    protected void initData() {
        binding.messageTv.setText("为了不影响您的收益，请完成每日必做任务。去完成>>");
    }

    public void setBanner(final List<String> ima, List<String> url, List<String> adType) {
        // The click handler reads url and adType by banner position, so all three lists must be
        // the same length.
        binding.banner.setAdapter(new HomePageBannerAdapter(ima)).addBannerLifecycleObserver(getActivity());
        binding.banner.setOnBannerListener((data, position) -> {
            String t = url.get(position);
            // Ad type "7" opens the in-app shop; any other type opens its URL in a browser, and an
            // empty URL is ignored.
            if (TextUtils.equals("7", adType.get(position))) {
                ActivityUtils.startActivity(YBShopActivity.class);
            } else {
                if (!TextUtils.isEmpty(t)) {
                    downloadByBrowser(t);
                }
            }
        });
        // The indicator gets its page count from the image list.
        binding.viewPagerIndicator.setBanner(binding.banner, ima.size());
    }

    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The BROWSABLE category limits the chooser to apps that may open links from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Subscribe
    public void onSwitchFragment(TaskEvent event) {
        LogUtils.e("---------onSwitchFragment event = " + event.getType());
        // The event's type is used directly as the pager index, switching without animation.
        binding.viewPager2.setCurrentItem(event.getType(), false);
    }

    @Subscribe
    public void onLoginChange(LoginEvent event) {
        // On login the popup guard resets so the next index response re-evaluates verification,
        // and the flag is cleared so onHiddenChanged shows nothing until that response recomputes
        // it.
        if (event.isLogin()) {
            recognitionFlag = false;
            type = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.banner.onStop(getActivity());
    }

    private void facePopup() {
        // Confirming clears the verification requirement; unlike the slider and phone popups, this
        // one never chains into the guidance popup.
        CenterSelectPopup selectPopup = new CenterSelectPopup(getContext(), new CenterSelectPopup.OnGoFinishCallBack() {
            @Override
            public void onGoFinish(int order_id) {
                recognitionFlag = false;
            }

            @Override
            public void onLater(int order_id) {

            }
        });
        selectPopup.setTag(1).build();
        selectPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    private void sliderPopup() {
        // Confirming clears the requirement and, if guidance is still pending, opens the guidance
        // popup next.
        CenterSelectPopup selectPopup = new CenterSelectPopup(getContext(), new CenterSelectPopup.OnGoFinishCallBack() {
            @Override
            public void onGoFinish(int order_id) {
                recognitionFlag = false;
                if (guidance_type == -1) {
                    guidancePopup();
                }
            }

            @Override
            public void onLater(int order_id) {

            }
        });
        selectPopup.setTag(4).build();
        selectPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    private void verifyPopup() {
        // Same flow as the slider popup, differing only in the popup tag.
        CenterSelectPopup selectPopup = new CenterSelectPopup(getContext(), new CenterSelectPopup.OnGoFinishCallBack() {
            @Override
            public void onGoFinish(int order_id) {
                recognitionFlag = false;
                if (guidance_type == -1) {
                    guidancePopup();
                }
            }

            @Override
            public void onLater(int order_id) {

            }
        });
        selectPopup.setTag(5).build();
        selectPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of exactly 0 means fully expanded: the background shows with white text and a
        // light status bar. Any other offset counts as collapsed.
        if (Math.abs(verticalOffset) == 0) {//完全展示
            binding.topBg.setAlpha(1f);
            binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
            binding.llSignIn.setBackgroundResource(R.drawable.draw_sign_state);
            ImmersionBar.with(requireActivity()).statusBarDarkFont(false).init();
        } else {//折叠展示
            binding.topBg.setAlpha(0f);
            binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            binding.llSignIn.setBackgroundResource(R.drawable.draw_sign_states);
            ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init();
        }
    }

    public String getPhone() {
        return phone;
    }

    /**
     * A new popup replaces the field on each call, after the one it replaces is dismissed.
     */
    private void loadingPopup() {
        if (loadingPopup != null) {
            loadingPopup.delayDismiss();
        }
        loadingPopup = new LoadingPopup(getContext());
        loadingPopup.build();
        loadingPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Builds tab entities and page fragments from the same decision, so the tab index and page
     * index agree.
     */
    private void setView(String[] titles, boolean status) {
        for (String title : titles) {
            mTabEntity.add(new TabEntity(title));
        }
        binding.tabLayout.setTabData(mTabEntity);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager, and the page callback below drives the tab back,
                // keeping the two in step both ways.
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mFragment.add(PromotionTaskFragment.newInstance());
        mFragment.add(MustDosFragment.newInstance(status));
        if (status) {
            mFragment.add(AdvancedTaskFragment.newInstance());
        }
        mFragment.add(EverydayTaskFragment.newInstance());
        // The adapter returns the stored instances instead of creating new ones.
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragment.size();
            }
        });
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        });
        // Opens on task_type, which initView has already turned from -1 into 0.
        binding.viewPager2.setCurrentItem(task_type, false);
    }

    /**
     * The guidance popup can't be closed by back press or outside touch; its left button opens a
     * loading popup, requests contract unlocking with "9", then closes itself.
     */
    private void guidancePopup() {
        NewGuidancePopup guidancePopup = new NewGuidancePopup(getContext());
        guidancePopup.setOnLeftClickListener(() -> {
            loadingPopup();
            mViewModel.contractUnlocking("contract_unlocking", MMKVHelper.getUid(), "9");
            guidancePopup.delayDismiss();
        });
        guidancePopup.setAnimationScale().setBackPressEnable(false).setOutSideDismiss(false).setOutSideTouchable(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    private void showReward() {
        // Does nothing until onAdLoaded has stored an item.
        if (advanceRewardVideoItem != null) {
            advanceRewardVideoItem.showAd();
        }
    }

    @Override
    public void onAdLoaded(AdvanceRewardVideoItem advanceRewardVideoItem) {
        android.util.Log.e("TaskFragment", "广告加载成功");
        // Shows the ad as soon as it loads, with no further user step.
        this.advanceRewardVideoItem = advanceRewardVideoItem;
        showReward();
    }

    @Override
    public void onVideoCached() {
        android.util.Log.e("TaskFragment", "广告缓存成功");
    }

    @Override
    public void onVideoComplete() {
        android.util.Log.e("TaskFragment", "视频播放完毕");
    }

    @Override
    public void onAdClose() {
        android.util.Log.e("TaskFragment", "广告关闭");
        // Closing the ad always clears the loading popup; the contract is claimed only if a reward
        // was granted, and the log ends only if the begin response already supplied an id.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss();
        }

        if (reward) {
            reward = false;
            mViewModel.contractReceive("contract_receive", MMKVHelper.getUid());
            if (!TextUtils.isEmpty(endId)){
                mViewModel.advertisementLogEnd("advertisement_log_end", MMKVHelper.getUid(), endId);
            }
        }
    }

    @Override
    public void onAdReward() {
        android.util.Log.e("TaskFragment", "激励发放");
        reward = true;
    }

    @Override
    public void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {
        android.util.Log.e("TaskFragment", "onRewardServerInf");
    }

    @Override
    public void onAdShow() {
        android.util.Log.e("TaskFragment", "广告展示");
        // Clearing endId first means onAdClose can't reuse an id from an earlier ad; the begin
        // response fills in the new one.
        endId = null;
        mViewModel.advertisementLogBegin("advertisement_log_begin", MMKVHelper.getUid(), adId, "1");
    }

    @Override
    public void onAdClicked() {
        android.util.Log.e("TaskFragment", "广告点击");
    }

    @Override
    public void onAdFailed(AdvanceError advanceError) {
        android.util.Log.e("TaskFragment", "广告加载失败 code=" + advanceError.code + " msg=" + advanceError.msg);
        // A failed load only clears the loading popup, so no claim is made.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss();
        }
    }

    @Override
    public void onSdkSelected(String s) {
        android.util.Log.e("TaskFragment", "onSdkSelected = " + s);
    }

}
