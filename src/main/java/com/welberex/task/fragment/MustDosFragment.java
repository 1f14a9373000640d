/*
 * Shows a contract task card and runs a reward-video cycle that claims the contract reward.
 * initData, only when logged in, loads the contract summary with type true so it just fills the
 * list. Tapping the first action runs a recognition check; on success it either requests the ad
 * list (show true), whose "must" slot at status "2" sets type false and reloads the summary to
 * decide on an ad, or claims directly (show false). AdvanceRewardVideo callbacks show the loaded
 * ad and log it, and a rewarded close calls contractReceive. That claim's response sets type back
 * to true and refreshes the list.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.advance.AdvanceRewardVideo;
import com.advance.AdvanceRewardVideoItem;
import com.advance.AdvanceRewardVideoListener;
import com.advance.RewardServerCallBackInf;
import com.advance.model.AdvanceError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.task.activity.ContractCenterActivity;
import com.welberex.task.adapter.MustDosAdapter;
import com.welberex.task.bean.ContractReceiveFrontBean;
import com.welberex.task.databinding.FragmentMustDoBinding;
import com.welberex.task.popup.ContractCompletedPopup;
import com.welberex.task.popup.ContractTodayGetPopup;
import com.welberex.task.popup.TreasureBoxPopup;
import com.welberex.task.viewmodel.MustDoViewModel;
import com.welberex.task.viewmodel.MustDosViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 契约任务
 */
public class MustDosFragment extends BaseFragment<FragmentMustDoBinding, MustDosViewModel> implements MustDosAdapter.GoFinishListener, AdvanceRewardVideoListener {
    /**
     * Id of the current ad-start log record; cleared in onAdShow and refilled by the getLogBegin
     * observer, so an end log refers to the ad just shown.
     */
    private String endId;
    /**
     * Holds at most one entry, the latest contract summary, because each refresh clears it first.
     */
    private List<ContractReceiveFrontBean.DataBean> list = new ArrayList<>();
    private MustDosAdapter adapter;
    private String adId;
    /**
     * True makes the next summary response only redraw the list; false makes it try to play an ad.
     */
    private boolean type;//请求类型
    /**
     * Set by onAdReward and consumed in onAdClose, so the contract is claimed only after a reward
     * was granted.
     */
    private boolean reward = false;
    /**
     * Chooses whether a passed recognition check goes through the ad list (true) or claims the
     * contract at once (false); defaults to true.
     */
    private boolean show = true;
    /**
     * Latest loading popup; each loadingPopup call replaces it, and responses and ad callbacks
     * dismiss it when non-null.
     */
    private LoadingPopup popup;
    private int watchNum = 0;
    private int needNum;
    /**
     * Ad handed over by onAdLoaded and shown by showReward.
     */
    private AdvanceRewardVideoItem advanceRewardVideoItem;
    private AdvanceRewardVideo advanceRewardVideo;

    public static MustDosFragment newInstance(boolean type) {
        MustDosFragment fragment = new MustDosFragment();
        Bundle args = new Bundle();
        // The flag is stored under the "type" key of the arguments.
        args.putBoolean("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentMustDoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MustDosViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MustDosViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        // show is read only when this bundle is non-null; otherwise it keeps its default true.
        if (bundle != null)
            show = bundle.getBoolean("type");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rv.setLayoutManager(linearLayoutManager);
        adapter = new MustDosAdapter(list);
        binding.rv.setAdapter(adapter);
        adapter.OnGoFinishListener(this);

        // Reward-video loader with this fragment as listener; loading starts only through
        // loadStrategy in the summary observer.
        advanceRewardVideo = new AdvanceRewardVideo(getActivity(), "YOUR_ADVANCE_AD_ID");
        advanceRewardVideo.setCsjExpressSize(500, 500);
        advanceRewardVideo.setGdtExpress(false);
        advanceRewardVideo.setAdListener(this);

        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getContractReceiveFront().observe(this, contractReceiveFrontBean -> {
            // A pending loading popup closes as soon as any summary arrives, success or not.
            if (popup != null) {
                popup.delayDismiss();
            }
            if (contractReceiveFrontBean.getStatus() == 1) {
                if (type) {
                    list.clear();
                    list.add(contractReceiveFrontBean.getData());
                    adapter.setList(list);
                } else {
                    // Counts arrive as strings and are parsed as decimal integers; e.g. "1" and
                    // "3" compare as 1 < 3 and allow another ad.
                    if (Integer.parseInt(contractReceiveFrontBean.getData().getWatch_num()) < Integer.parseInt(contractReceiveFrontBean.getData().getNeed_num())) {
                        // For an unfinished task, any can_watch value other than "1" leads to no
                        // action.
                        if (TextUtils.equals("1", contractReceiveFrontBean.getData().getCan_watch())) {
                            // A positive surplus_time shows a countdown whose click requests the
                            // ad list again; zero or less stores the counts and starts loading the
                            // ad under a plain loading popup.
                            if (contractReceiveFrontBean.getData().getSurplus_time() > 0) {
                                loadingPopup(contractReceiveFrontBean.getData().getSurplus_time(), true);
                            } else {
                                watchNum = Integer.parseInt(contractReceiveFrontBean.getData().getWatch_num());
                                needNum = Integer.parseInt(contractReceiveFrontBean.getData().getNeed_num());
                                loadingPopup(0, false);
                                advanceRewardVideo.loadStrategy();
                            }
                        }
                    } else {
                        ToastUtils.showShort("已完全部当日成任务~");
                    }
                }
            }
        });
        //活体检测
        mViewModel.getIsLiveFace().observe(this, isLiveFaceBean -> {
            if (isLiveFaceBean.getStatus() == 1) {
                // Any one of the three recognitions at 2 counts as passed; otherwise the popup
                // closes and the toast depends on recognition_type.
                if (isLiveFaceBean.getData().getFace_recognition() == 2
                        || isLiveFaceBean.getData().getSlider_recognition() == 2
                        || isLiveFaceBean.getData().getNumber_recognition() == 2) {
                    // show true goes through the ad list and the ad cycle; false claims the
                    // contract without an ad.
                    if (show) {
                        mViewModel.getAdLists("getAdList", "must", "1");
                    } else {
                        mViewModel.contractReceive("contract_receive", MMKVHelper.getUid());
                    }
                } else {
                    if (popup != null) {
                        popup.delayDismiss();
                    }
                    if (TextUtils.equals("1", isLiveFaceBean.getData().getRecognition_type())) {
                        ToastUtils.showShort("您还未做人脸活体检测~");
                    } else if (TextUtils.equals("2", isLiveFaceBean.getData().getRecognition_type())) {
                        ToastUtils.showShort("您还未做验证检测~");
                    } else {
                        ToastUtils.showShort("您还未做验证检测");
                    }
                }
            } else {
                if (popup != null) {
                    popup.delayDismiss();
                }
                ToastUtils.showShort(isLiveFaceBean.getMsg());
            }
        });
        //获取广告列表
        mViewModel.getAdList().observe(this, getAdListBean -> {
            if (popup != null) {
                popup.delayDismiss();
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
                // Only status "2" leads on to the ad decision; no "must" entry or another status
                // stops here.
                if (!TextUtils.isEmpty(status) && TextUtils.equals("2", status)) {
                    type = false;
                    mViewModel.contractReceiveFront("contract_receive_front", MMKVHelper.getUid());
                }
            }
        });
        //广告
        mViewModel.AdListener(new MustDoViewModel.AdListener() {
            @Override
            public void onAdShows(String id) {
                mViewModel.advertisementLogBegin("advertisement_log_begin", MMKVHelper.getUid(), adId, id);

            }

            @Override
            public void onReward(String id) {
                popup.delayDismiss();
                // Clearing the flag keeps a later onAdClose from claiming a second time for the
                // same ad.
                reward = false;
                loadingPopup(0, false);
                mViewModel.contractReceive("contract_receive", MMKVHelper.getUid());

                if (!TextUtils.isEmpty(endId))
                    mViewModel.advertisementLogEnd("advertisement_log_end", MMKVHelper.getUid(), endId);
            }

            @Override
            public void onClose(String id) {
                popup.delayDismiss();
            }

            @Override
            public void onError(String id) {
                popup.delayDismiss();
            }
        });
        //记录广告开始
        mViewModel.getLogBegin().observe(getActivity(), adLogBeginBean -> endId = String.valueOf(adLogBeginBean.getData().getId()));

        // Runs for any claim response: returns to list mode and reloads the summary so the card
        // shows the new counts.
        mViewModel.getContractReceive().observe(this, baseResponse -> {
            popup.delayDismiss();
            type = true;
            mViewModel.contractReceiveFront("contract_receive_front", MMKVHelper.getUid());

        });

        // On success shows the server message with memo and today_num in a popup; otherwise only
        // the message as a toast.
        mViewModel.getContractTodayGetResponse().observe(this, contractTodayGetBean -> {
            if (popup != null) {
                popup.delayDismiss();
            }
            if (contractTodayGetBean.getStatus() == 1) {
                ContractTodayGetPopup contractTodayGetPopup = new ContractTodayGetPopup(getActivity());
                contractTodayGetPopup.setContent(contractTodayGetBean.getMsg(), contractTodayGetBean.getData().getMemo(), contractTodayGetBean.getData().getToday_num());
                contractTodayGetPopup.setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .showPopupWindow();
            } else {
                ToastUtils.showShort(contractTodayGetBean.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        if (ARouterUtils.isLogin(false)) {
            type = true;
            mViewModel.contractReceiveFront("contract_receive_front", MMKVHelper.getUid());
        }
    }

    @Override
    public void GoFinishClick(int num) {
        //不能快速点击
        if (ButtonUtils.isFastDoubleClick(-1, 4000)) {
            return;
        }
        // num 1 starts the recognition check under a loading popup, num 2 opens the contract
        // center, num 3 shows the completed popup; other values do nothing.
        if (num == 1) {
            loadingPopup(0, false);
            mViewModel.isLiveFace("is_live_face", MMKVHelper.getUid());
        } else if (num == 2) {
            ActivityUtils.startActivity(ContractCenterActivity.class);
        } else if (num == 3) {
            ContractCompletedPopup popup = new ContractCompletedPopup(getActivity());
            popup.setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .setOutSideDismiss(false)
                    .showPopupWindow();
        }
    }

    //等待加载弹窗
    private void loadingPopup(int num, boolean clickAd) {
        popup = new LoadingPopup(getContext());
        // clickAd true gives a blocking countdown whose click re-requests the ad list; false gives
        // a plain loading popup closed by the next response or ad callback.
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

    private void treasureBoxPopup() {
        TreasureBoxPopup popup = new TreasureBoxPopup(getContext());
        popup.setType(watchNum < needNum)
                .setOnLeftClickListener(type -> {
                    popup.delayDismiss();
                    if (type)
                        mViewModel.getAdLists("getAdList", "must", "1");
                    else ToastUtils.showShort("您今日任务已完成~");
                }).build();

        popup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .setOutSideTouchable(false)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    private void showReward() {
        // Shows nothing until an ad has been loaded.
        if (advanceRewardVideoItem != null) {
            advanceRewardVideoItem.showAd();
        }
    }

    @Override
    public void onAdLoaded(AdvanceRewardVideoItem advanceRewardVideoItem) {
        Log.e("MustDosFragment", "广告加载成功");
        // The ad is kept and shown at once, so loading and showing form one step.
        this.advanceRewardVideoItem = advanceRewardVideoItem;
        showReward();
    }

    @Override
    public void onVideoCached() {
        Log.e("MustDosFragment", "广告缓存成功");
    }

    @Override
    public void onVideoComplete() {
        Log.e("MustDosFragment", "视频播放完毕");
    }

    @Override
    public void onAdClose() {
        Log.e("MustDosFragment", "广告关闭");
        if (popup != null) {
            popup.delayDismiss();
        }
        // Only a rewarded close claims: a loading popup covers the contractReceive call, and the
        // end log is sent only when the begin log returned an id.
        if (reward) {
            reward = false;
            loadingPopup(0, false);
            mViewModel.contractReceive("contract_receive", MMKVHelper.getUid());
            if (!TextUtils.isEmpty(endId))
                mViewModel.advertisementLogEnd("advertisement_log_end", MMKVHelper.getUid(), endId);
        }
    }

    @Override
    public void onAdReward() {
        Log.e("MustDosFragment", "激励发放");
        // Only marks the reward; the claim waits for onAdClose.
        reward = true;

    }

    @Override
    public void onRewardServerInf(RewardServerCallBackInf callBackInf) {
        Log.e("MustDosFragment", "onRewardServerInf");
    }

    @Override
    public void onAdShow() {
        Log.e("MustDosFragment", "广告展示");
        // endId is cleared before the new begin log, so a close cannot end the previous ad's
        // record; the log uses adId with "1" as the ad id.
        endId = null;
        mViewModel.advertisementLogBegin("advertisement_log_begin", MMKVHelper.getUid(), adId, "1");
    }

    @Override
    public void onAdClicked() {
        Log.e("MustDosFragment", "广告点击");

    }

    @Override
    public void onAdFailed(AdvanceError advanceError) {
        Log.e("MustDosFragment", "广告加载失败 code=" + advanceError.code + " msg=" + advanceError.msg);
        // A failed load just closes the loading popup; no retry is made here.
        if (popup != null) {
            popup.delayDismiss();
        }
    }

    @Override
    public void onSdkSelected(String sdkName) {
        Log.e("MustDosFragment", "onSdkSelected = " + sdkName);

    }
}
