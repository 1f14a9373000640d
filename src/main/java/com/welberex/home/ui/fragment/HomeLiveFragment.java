/*
 * Builds the home live screen: a banner header sized around the status bar, a horizontal strip of
 * up to three new-zone items, and a tab pager with one LiveChildFragment per tag. refreshData asks
 * NewZoneViewModel for data, and observers in initView fill the strip from mDataBean and rebuild
 * the pager from mAllTagBean. On start it also checks the app version, and only when no update
 * dialog is shown does it request the home alert, whose observer chains popups through a WorkFlow.
 * The fields fragment and position carry the selected tag across a pull-to-refresh so the rebuilt
 * pager reopens the same tab.
 */
package com.welberex.home.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.ContractGuidePopup;
import com.welberex.common.basepopup.FinishTaskPopup;
import com.welberex.common.dialog.VersionDialog;
import com.welberex.common.event.LoginEvent;
import com.welberex.common.utils.DensityUtils;
import com.welberex.common.workflow.Node;
import com.welberex.common.workflow.WorkFlow;
import com.welberex.common.workflow.WorkNode;
import com.welberex.home.adapter.live.LiveAdapter;
import com.welberex.home.bean.HomeAlertBean;
import com.welberex.home.bean.live.AllTagBean;
import com.welberex.home.bean.live.NewZoneBean;
import com.welberex.home.databinding.FragmentHomeLiveBinding;
import com.welberex.home.popup.NewPopup;
import com.welberex.home.ui.activity.NewSpecialZoneActivity;
import com.welberex.home.viewmodel.NewZoneViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

public class HomeLiveFragment extends BaseFragment<FragmentHomeLiveBinding, NewZoneViewModel> {

    /**
     * Feeds the horizontal new-zone strip; setList replaces its items on each zone result with
     * status 1.
     */
    private LiveAdapter mAdapter;
    /**
     * Child that was showing when refreshData last ran with a pager in place; onCreateTagFragment
     * compares its tag_id to each new tag.
     */
    private LiveChildFragment fragment;
    /**
     * Index in the newest tag list whose tag_id matches fragment; stays -1 when none matches.
     */
    private int position = -1;

    @Override
    protected void initData() {

    }

    public static HomeLiveFragment newInstance() {
        return new HomeLiveFragment();
    }

    @Override
    protected View getContentView() {
        binding = FragmentHomeLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected NewZoneViewModel getViewModel() {
        // The owner is this fragment, so LiveChildFragment, which asks its parent fragment for the
        // same class, gets this same ViewModel instance.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(NewZoneViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int toolbarHeight = ScreenAdapterUtils.getActionBarSize(mContext);
        int statusBarHeight = ScreenAdapterUtils.getStatusBarSize(getActivity());
        ViewGroup.LayoutParams layoutParams = binding.imageView.getLayoutParams();
        // The banner height is 220dp plus the status bar; on a 3x screen with a 72px status bar
        // that is 660 + 72 = 732px.
        layoutParams.height = DensityUtils.dp2px(mContext, 220) + statusBarHeight;
        binding.imageView.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = binding.viewDivider.getLayoutParams();
        // The divider spans toolbar, status bar and a 15dp margin, e.g. 168 + 72 + 45 = 285px at
        // 3x.
        layoutParams1.height = toolbarHeight + statusBarHeight + DensityUtils.dp2px(mContext, 15);
        binding.viewDivider.setLayoutParams(layoutParams1);
        setLoadSir(binding.refreshLayout);
        // Only pull-to-refresh is used here; paging is left to each child's adapter load-more
        // module.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mAdapter = new LiveAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(mAdapter);
        // Both data observers call showContent and finishRefresh, so whichever result arrives
        // first ends the refresh spinner.
        mViewModel.mDataBean.observe(this, dataBean -> {
            showContent();
            binding.refreshLayout.finishRefresh(true);
            // A status other than 1 leaves the strip and its visibility as they were.
            if (dataBean.getStatus() == 1) {
                // Takes at most the first three entries: a list of five yields indexes 0 to 2, and
                // an empty list hides the strip.
                List<NewZoneBean.DataBean.ListBean> listBeans = new ArrayList<>();
                if (dataBean.getData().getList().size() > 0)
                    listBeans.add(dataBean.getData().getList().get(0));
                if (dataBean.getData().getList().size() > 1)
                    listBeans.add(dataBean.getData().getList().get(1));
                if (dataBean.getData().getList().size() > 2)
                    listBeans.add(dataBean.getData().getList().get(2));
                if (listBeans.size() > 0){
                    mAdapter.setList(listBeans);
                    binding.clNewbornZone.setVisibility(View.VISIBLE);
                }else{
                    binding.clNewbornZone.setVisibility(View.GONE);
                }
            }

        });
        mViewModel.mAllTagBean.observe(this, data -> {
            showContent();
            binding.refreshLayout.finishRefresh(true);
            onCreateTagFragment(data);
        });
        binding.clNewbornZone.setOnClickListener(v -> ActivityUtils.startActivity(NewSpecialZoneActivity.class));
        binding.viewNewbornZone.setOnClickListener(v -> ActivityUtils.startActivity(NewSpecialZoneActivity.class));
        // mPagerAdapter is still null on this first call, so no tab is remembered.
        refreshData();
        // The home alert request depends on this result: it is issued from the version observer
        // only when no update dialog appears.
        mViewModel.checkVersion();
        mViewModel.checkVersionResponse.observe(this, checkVersionBean -> {
            if (checkVersionBean.getStatus() == 1) {
                int mVersionCode = AppUtils.getAppVersionCode();
                // An update is offered only when the server version is newer than the installed
                // version code.
                if (mVersionCode < checkVersionBean.getData().getVersion()) {
                    // Example: installed 10, server 12: a force level of 8 takes this branch with
                    // setUpateVersion(true); a force level of 10 or more takes the else branch,
                    // which also sets setCancelable(false).
                    if (checkVersionBean.getData().getForceUpdateLevel() < mVersionCode) {
                        new VersionDialog.Builder().setAppVersionCode(mVersionCode).setVersion(checkVersionBean.getData())
                            .setUpateVersion(true).setCanceledOnTouchOutside(false).build().showDialog(this);
                    } else {
                        new VersionDialog.Builder().setAppVersionCode(mVersionCode).setVersion(checkVersionBean.getData())
                            .setCanceledOnTouchOutside(false).setUpateVersion(false).setCancelable(false).build()
                            .showDialog(this);
                    }
                } else {
                    // With no dialog shown the alert chain starts right away; the two else
                    // branches cover a version that is not newer and a status other than 1.
                    mViewModel.getHomeAlert();
                }
            } else {
                mViewModel.getHomeAlert();
            }
        });
        mViewModel.mHomeAlertBean.observe(this, dataBean -> {
            // Logged-out users only ever see the new-people gift popup, and only when
            // MMKVHelper.shouldNewPeople allows it; no WorkFlow is built for them.
            if (!ARouterUtils.isLogin(false)) {
                if (MMKVHelper.shouldNewPeople())
                    newPeoplePopup(dataBean);
            } else {
                // A login event can deliver a second alert while a chain is running, so the old
                // chain is disposed before a new one replaces mWorkFlow.
                if (null != mWorkFlow) {
                    mWorkFlow.dispose();
                }
                // Node order is fixed: face check, then required task, then the invite gift when
                // both new-people flags hold, then contract guide; without shouldShowNewPeople
                // only face check and contract guide run.
                if (MMKVHelper.shouldShowNewPeople()) {
                    if (MMKVHelper.shouldNewPeople()) {
                        mWorkFlow = new WorkFlow.Builder()
                            .withNode(getFaceAIPopup(dataBean))
                            .withNode(getFinishTaskPopup(dataBean.getIs_ended_must_task()))
                            .withNode(getNewPopup(dataBean.getIs_new_people().getInvite_speed_of_progress(), dataBean.getIs_new_people().getYuanbao()))
                            .withNode(getContractGuidePopup(dataBean))
                            .create();
                    } else {
                        mWorkFlow = new WorkFlow.Builder()
                            .withNode(getFaceAIPopup(dataBean))
                            .withNode(getFinishTaskPopup(dataBean.getIs_ended_must_task()))
                            .withNode(getContractGuidePopup(dataBean))
                            .create();
                    }
                } else {
                    mWorkFlow = new WorkFlow.Builder()
                        .withNode(getFaceAIPopup(dataBean))
                        .withNode(getContractGuidePopup(dataBean))
                        .create();
                }
                mWorkFlow.start();
            }
        });
    }

    /**
     * Remembers the visible child before reloading, so onCreateTagFragment can reselect the same
     * tag. position is reset to -1 so only a tag_id match sets it. On the first load mPagerAdapter
     * is null and nothing is remembered.
     */
    private void refreshData() {
        if (null != mPagerAdapter) {
            position = -1;
            fragment = (LiveChildFragment) mPagerAdapter.getItem(binding.viewPager.getCurrentItem());
        }
        mViewModel.goodsListNews("", "", "",
            "", "desc", "desc", "", 1);
        mViewModel.getAllTagList();
    }

    private FragmentStatePagerAdapter mPagerAdapter;

    /**
     * Rebuilds the pager from scratch on every tag result: one new LiveChildFragment per tag,
     * titles in the same order, and a fresh adapter. Example: tags A, B, C with B marked is_def
     * "1" and the remembered child on C give currentPosition 1 and position 2, so tab 2 opens. If
     * several tags carry is_def "1" the last one wins; if none does, currentPosition keeps its
     * earlier value, 0 at first.
     */
    public void onCreateTagFragment(List<AllTagBean.DataBean> list) {
        ArrayList<String> mTitles = new ArrayList<>();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mFragments.add(LiveChildFragment.newInstance(list.get(i).getTag_id()));
            mTitles.add(list.get(i).getName());
            // Matching by tag_id rather than by index keeps the selection when tags are reordered
            // or inserted.
            if (fragment != null && !StringUtils.isEmpty(fragment.tag_id) && fragment.tag_id.equals(list.get(i).getTag_id())) {
                position = i;
            }
            if (list.get(i).getIs_def().equals("1")) {
                //该数据为默认选项
                currentPosition = i;
            }
        }
        // setViewPager takes a String array of titles, index-aligned with mFragments.
        String[] strArray = new String[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            strArray[i] = mTitles.get(i);
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible child reaches the resumed
        // state; getItem hands out the prebuilt instances, so refreshData can read the current one
        // back by index.
        mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager, strArray);
        //取消点击动画
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Without a remembered tag match position stays at -1, so that case falls through to the
        // default-tab branch.
        if (position >= 0) {
            binding.viewPager.setCurrentItem(position);
            binding.tabLayout.setCurrentTab(position);
        } else {
            // With fewer than two titles no tab is set here. Tab 1 is selected before
            // currentPosition, so the final tab is currentPosition even when it is 0.
            if (mTitles.size() >= 2) {
                binding.tabLayout.setCurrentTab(1);
                binding.tabLayout.setCurrentTab(currentPosition);
            }
        }
    }

    /**
     * Shown only to logged-out users; its confirm action opens login, and it cannot be dismissed
     * by tapping outside.
     */
    private void newPeoplePopup(HomeAlertBean.DataBean dataBean) {
        new NewPopup(this)
            .setType(1)
            .setTitle("恭喜获得新人礼包")
            .setContent(dataBean.getIs_new_people().getYuanbao() + "元宝")
            .setConfirm("立即领取")
            .setOnConfirmClickListener(() -> {
                ARouterUtils.startLoginActivity();
            }).build()
            .setAnimationScale()
            .setOutSideDismiss(false)
            .setPopupGravity(Gravity.CENTER)
            .showPopupWindow();
    }


    //----------------------任务流--------------------
    private WorkFlow mWorkFlow;
    //人脸验证
    public static final int NODE_CHECK_AI = 100;
    //必完成任务
    public static final int NODE_CHECK_TASK = 200;
    //新人礼包
    public static final int NODE_CHECK_NEW = 300;
    //合同引导
    public static final int NODE_CHECK_CGP = 400;

    /**
     * Face check node. tag picks the popup variant: 1 by default, 4 for recognition_type 2, 5 for
     * type 3. If face, slider or number recognition equals 2 the popup is skipped via
     * continueWork; otherwise the node ends only when the user picks either button, both calling
     * onCompleted.
     */
    private WorkNode getFaceAIPopup(HomeAlertBean.DataBean dataBean) {
        return WorkNode.build(NODE_CHECK_AI, new Node.OnWorkingCallback() {
            @Override
            public void working(Node current) {
                int tag = 1;
                if (dataBean.getRecognition_type() == 2) {
                    tag = 4;
                } else if (dataBean.getRecognition_type() == 3) {
                    tag = 5;
                }
                if (dataBean.getFace_recognition() == 2 || dataBean.getSlider_recognition() == 2 ||
                    dataBean.getNumber_recognition() == 2){
                    mWorkFlow.continueWork();
                }else{
                    new CenterSelectPopup(mContext, new CenterSelectPopup.OnGoFinishCallBack() {
                        @Override
                        public void onGoFinish(int tag) {
                            current.onCompleted();
                        }

                        @Override
                        public void onLater(int tag) {
                            current.onCompleted();
                        }
                    })
                        .setTag(tag)
                        .build()
                        .setAnimationScale()
                        .setOutSideDismiss(false)
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                }
            }
        });
    }

    /**
     * Contract guide node, skipped when contract_guide is "2". onGoFinish opens the main activity
     * with (3, -1) but does not complete the node; only onClose does.
     */
    private WorkNode getContractGuidePopup(HomeAlertBean.DataBean dataBean) {
        return WorkNode.build(NODE_CHECK_CGP, current -> {
            if (TextUtils.equals("2", dataBean.getContract_guide())) {
                mWorkFlow.continueWork();
            } else {
                new ContractGuidePopup(HomeLiveFragment.this, new ContractGuidePopup.OnGoFinishCallBack() {
                    @Override
                    public void onGoFinish() {
                        ARouterUtils.startMainActivity(3, -1);
                    }

                    @Override
                    public void onClose() {
                        current.onCompleted();
                    }
                })
                    .setNum(dataBean.getNew_people_gift())
                    .build()
                    .setAnimationScale()
                    .setOutSideDismiss(false)
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
            }
        });
    }

    /**
     * Required-task node: the popup appears only when task is 0, and any other value skips ahead.
     * Closing the popup calls continueWork, while onGoFinish navigates without advancing.
     */
    private WorkNode getFinishTaskPopup(int task) {
        return WorkNode.build(NODE_CHECK_TASK, current -> {
            if (task == 0) {
                new FinishTaskPopup(HomeLiveFragment.this, new FinishTaskPopup.OnGoFinishCallBack() {
                    @Override
                    public void onGoFinish() {
                        ARouterUtils.startMainActivity(3, 0);
                    }

                    @Override
                    public void onClose() {
                        mWorkFlow.continueWork();
                    }
                })
                    .setAnimationScale()
                    .setOutSideDismiss(false)
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
            } else {
                mWorkFlow.continueWork();
            }
        });
    }

    /**
     * Completion is tied to dismissal, so the chain advances however the popup closes, including
     * after the confirm action.
     */
    private WorkNode getNewPopup(int inviteProgress, String yb) {
        return WorkNode.build(NODE_CHECK_NEW, current -> {
            new NewPopup(HomeLiveFragment.this)
                .setType(1)
                .setTitle("邀请1位好友获得")
                .setContent(yb + "元宝")
                .setConfirm("立即邀请")
                .setOnConfirmClickListener(() -> {
                    ARouterUtils.startMainActivity(3, 0);
                }).build()
                .setAnimationScale()
                .setOutSideDismiss(false)
                .setPopupGravity(Gravity.CENTER)
                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        current.onCompleted();
                    }
                })
                .showPopupWindow();
        });
    }
    //----------------------任务流--------------------

    private int currentPosition;

    /**
     * A successful login re-requests the home alert, whose observer then takes the logged-in
     * branch and builds the WorkFlow.
     */
    @Subscribe
    public void onLoginChange(LoginEvent loginEvent) {
        if (loginEvent.isLogin()) {
            mViewModel.getHomeAlert();
        }
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

}
