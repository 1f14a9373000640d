/*
 * Shows a daily must-do task card and runs a watch-an-ad-for-reward loop around it. initData loads
 * the task summary with type true, and that response only redraws the single list row. An ad-list
 * response whose "must" slot has status "2" sets type to false, so the next summary response
 * decides instead whether an ad may play. The view model's ad callbacks log the ad start and end
 * and report the task. After a rewarded close they show a treasure box that either starts another
 * round or opens the big-dial screen. The type flag, the watch counters and the current loading
 * popup are shared across these callbacks.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.task.R;
import com.welberex.task.activity.BigDialActivity;
import com.welberex.task.adapter.MustDoAdapter;
import com.welberex.task.bean.MustTaskWatchBean;
import com.welberex.task.databinding.FragmentMustDoBinding;
import com.welberex.task.popup.TreasureBoxPopup;
import com.welberex.task.viewmodel.MustDoViewModel;

import java.util.ArrayList;
import java.util.List;

public class MustDoFragment extends BaseFragment<FragmentMustDoBinding, MustDoViewModel> implements MustDoAdapter.GoFinishListener {

    /**
     * Backing list of the adapter; it holds at most one entry, the latest task summary, because
     * each refresh clears it first.
     */
    private List<MustTaskWatchBean.DataBean> list = new ArrayList<>();

    private MustDoAdapter adapter;
    /**
     * Id of the "must" ad slot from the last ad-list response, sent with the ad-start log.
     */
    private String adId;
    /**
     * Server id of the current ad-start log record, set by the getLogBegin observer and needed to
     * close that record in onReward.
     */
    private String endId;
    /**
     * True makes the next summary response only redraw the list; false makes it try to play an ad.
     */
    private boolean type;//请求类型
    /**
     * Set when an ad grants its reward, so onClose shows the treasure box only for ads watched to
     * the reward; reset on that close.
     */
    private boolean reward = false;
    /**
     * Most recently shown loading popup; each loadingPopup call replaces it, and the ad callbacks
     * dismiss this one.
     */
    private LoadingPopup popup;
    /**
     * Watched count copied from the server before an ad and raised locally after a rewarded close;
     * compared with needNum to pick the treasure box mode.
     */
    private int watchNum = 0;
    private int needNum;

    public static MustDoFragment newInstance() {
        Bundle args = new Bundle();
        MustDoFragment fragment = new MustDoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentMustDoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MustDoViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MustDoViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rv.setLayoutManager(linearLayoutManager);
        adapter = new MustDoAdapter(list);
        binding.rv.setAdapter(adapter);
        adapter.OnGoFinishListener(this);
        // Added once the adapter exists; addFooterView skips it if a footer is already attached.
        addFooterView();

        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.mustDoList().observe(getActivity(), tasksCenterBean -> {
            if (tasksCenterBean.getStatus() == 1) {
                if (type) {
                    list.clear();
                    list.add(tasksCenterBean.getData());
                    adapter.setList(list);
                } else {
                    // Example: watch_num 2 with need_num 3 passes; 3 with 3 falls through to the
                    // all-done toast.
                    if (tasksCenterBean.getData().getWatch_num() < tasksCenterBean.getData().getNeed_num()) {
                        if (tasksCenterBean.getData().getCan_watch() == 1) {
                            // Counts are stored only on this path, right before the ad, so
                            // treasureBoxPopup compares fresh values.
                            watchNum = tasksCenterBean.getData().getWatch_num();
                            needNum = tasksCenterBean.getData().getNeed_num();
                            loadingPopup(0, false);
                            mViewModel.showAd(getActivity());
                        } else {

                            // Ad not yet allowed: the popup counts down surplus_time, and its
                            // click requests the ad list again, which restarts this check.
                            loadingPopup(tasksCenterBean.getData().getSurplus_time(), true);
                        }
                    } else {
                        ToastUtils.showShort("已完全部当日成任务~");
                    }
                }
            }
        });

        //获取广告列表
        mViewModel.getAdList().observe(getActivity(), getAdListBean -> {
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
                // Only status "2" starts the ad path; an empty status (no "must" entry) or any
                // other value does nothing.
                if (!TextUtils.isEmpty(status) && TextUtils.equals("2", status)) {
                    type = false;
                    mViewModel.getIndexData("must_task_watch_num", MMKVHelper.getUid());
                }
            }
        });

        //记录广告开始
        mViewModel.getLogBegin().observe(getActivity(), adLogBeginBean -> endId = String.valueOf(adLogBeginBean.getData().getId()));

        //广告
        mViewModel.AdListener(new MustDoViewModel.AdListener() {
            @Override
            public void onAdShows(String id) {
                popup.delayDismiss();
                // The begin log carries the slot id and the id reported by the ad; its response
                // fills endId.
                mViewModel.advertisementLogBegin("advertisement_log_begin", MMKVHelper.getUid(), adId, id);
            }

            @Override
            public void onReward(String id) {
                popup.delayDismiss();
                reward = true;
                // Completion is reported on reward, before the close; the end log is sent only
                // once the begin log has returned an id.
                mViewModel.mustTaskEnd("must_task", MMKVHelper.getUid());

                if (!TextUtils.isEmpty(endId))
                    mViewModel.advertisementLogEnd("advertisement_log_end", MMKVHelper.getUid(), endId);
            }

            @Override
            public void onClose(String id) {
                popup.delayDismiss();
                if (reward) {
                    reward = false;
                    // Counts the rewarded ad locally so the box knows whether more are needed
                    // without another request; e.g. 2 of 3 becomes 3 of 3, so setType gets false.
                    watchNum++;
                    treasureBoxPopup();
                }
            }

            @Override
            public void onError(String id) {
                popup.delayDismiss();
            }
        });

        //活体抽奖
        mViewModel.getIsLiveFace().observe(this, isLiveFaceBean -> {
            if (isLiveFaceBean.getStatus() == 1) {
                // Any one of the three recognitions at 2 opens the big-dial screen; otherwise the
                // toast depends on whether recognition_type is "1", "2" or anything else.
                if (isLiveFaceBean.getData().getFace_recognition() == 2
                        || isLiveFaceBean.getData().getSlider_recognition() == 2
                        || isLiveFaceBean.getData().getNumber_recognition() == 2) {
                    ActivityUtils.startActivity(BigDialActivity.class);
                } else {
                    if (TextUtils.equals("1", isLiveFaceBean.getData().getRecognition_type())) {
                        ToastUtils.showShort("您还未做人脸活体检测~");
                    } else if (TextUtils.equals("2", isLiveFaceBean.getData().getRecognition_type())) {
                        ToastUtils.showShort("您还未做验证检测~");
                    } else {
                        ToastUtils.showShort("您还未做验证检测");
                    }
                }
            } else {
                ToastUtils.showShort(isLiveFaceBean.getMsg());
            }
        });
    }

    void addFooterView() {
        // Keeps repeated initView calls from stacking footers.
        if (adapter.getFooterLayoutCount() > 0) {
            return;
        }
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.foot_must_do_task, null);
        adapter.addFooterView(headView);
    }

    @Override
    protected void initData() {
        // type true means this first summary only fills the list.
        type = true;
        mViewModel.getIndexData("must_task_watch_num", MMKVHelper.getUid());
    }

    @Override
    public void GoFinishClick(int num) {
        // num 1 goes through the recognition check before the big dial, num 2 opens it directly,
        // and other values do nothing.
        if (num == 1) {
            mViewModel.isLiveFace("is_live_face", MMKVHelper.getUid());
        } else if (num == 2) {
            ActivityUtils.startActivity(BigDialActivity.class);
        }
    }

    private void treasureBoxPopup() {
        TreasureBoxPopup popup = new TreasureBoxPopup(getContext());
        // setType gets true while watchNum is below needNum; the left button then requests the ad
        // list for another round, otherwise it opens the big dial.
        popup.setType(watchNum < needNum)
                .setOnLeftClickListener(type -> {
                    popup.delayDismiss();
                    if (type)
                        mViewModel.getAdLists("getAdList", "must", "1");
                    else ActivityUtils.startActivity(BigDialActivity.class);
                }).build();

        popup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .setOutSideTouchable(false)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    //等待加载弹窗
    private void loadingPopup(int num, boolean clickAd) {
        popup = new LoadingPopup(getContext());
        // clickAd true gives a blocking countdown of num seconds-worth passed to setTime whose
        // click re-requests the ad list; false gives a plain loading popup closed by the ad
        // callbacks.
        if (clickAd) {
            popup.setTime(num)
                    .setItemClickListener(
                            () -> mViewModel.getAdLists("getAdList", "must", "1"));
            popup.setBackPressEnable(false)
                    .setOutSideTouchable(false)
                    .setOutSideDismiss(false);

        }
        popup.build();
        popup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }
}
