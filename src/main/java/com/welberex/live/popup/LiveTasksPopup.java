/*
 * Shows a popup of up to three live-viewing reward tiers. It renders each tier's state from a
 * progress request and runs a once-per-second countdown for the tier in progress. liveProgressData
 * fetches progress, styles the rows and the claim button, sets task and onClickTask, and starts
 * update_thread when a tier has status 1. update_thread lowers leftTime and messages handlers,
 * which updates the button text or, at zero, makes the tier claimable and reports viewing time. A
 * click calls postTaskFinish for onClickTask; on success it shows a reward popup, pushes fresh
 * progress to the optional listener and reports viewing time before re-rendering.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.DensityUtils;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveProgressBean;
import com.welberex.live.databinding.PopupLiveTasksBinding;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.GetAdListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveTasksPopup extends BasePopup<PopupLiveTasksBinding> {

    /**
     * Minutes-watched value supplied by setViewing_time and sent unchanged in every
     * add_viewing_time report; stays 0 if the setter is never called.
     */
    private int viewing_time;

    /**
     * 1-based tier number; 0 means no countdown has been set up yet, and the handler's switch then
     * highlights no row when the countdown ends.
     */
    private int task=0;//正在倒计时的是第几个
    /**
     * 1-based tier the claim button submits; its default of 0 falls into the click handler's
     * default branch, so clicks do nothing until a response or finished countdown sets it.
     */
    private int onClickTask;//点击的哪个
    /**
     * Seconds left on the running countdown; update_thread subtracts one per tick, and close and
     * countdown end reset it to 0.
     */
    private int leftTime = 0;
    /**
     * Latest progress data from either progress request; null until the first success, which is
     * why the click handler checks it before indexing tiers.
     */
    private LiveProgressBean.DataBean dataBean;

    public LiveTasksPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_tasks;
    }

    /**
     * Returns this so the setter can be chained while building the popup; set it before a report
     * is sent, since reportRequests reads the field at request time.
     */
    public LiveTasksPopup setViewing_time(int vieing_time) {
        this.viewing_time = vieing_time;
        return this;
    }

    @Override
    protected void initPopup() {
        super.initPopup();
        // Fetches progress as soon as the popup is set up, so rows and the button reflect server
        // state before any click.
        liveProgressData();
        //点击领取
        binding.timeTv.setOnClickListener(v -> {
            //点击哪个领取
            switch (onClickTask) {
                case 1:
                    if (dataBean != null && dataBean.getGear().size() > 0) {
                        postTaskFinish(dataBean.getGear().get(0).getStarfish(),1);
                    } else {
                        ToastUtils.showShort("正在获取数据，请稍后~");
                    }
                    break;
                case 2:
                    if (dataBean != null && dataBean.getGear().size() > 1) {
                        postTaskFinish(dataBean.getGear().get(1).getStarfish(),2);
                    } else {
                        ToastUtils.showShort("正在获取数据，请稍后~");
                    }
                    break;
                case 3:
                    if (dataBean != null && dataBean.getGear().size() > 2) {
                        postTaskFinish(dataBean.getGear().get(2).getStarfish(),3);
                    } else {
                        ToastUtils.showShort("正在获取数据，请稍后~");
                    }
                    break;
                default:

                    break;

            }
        });
        binding.closeImg.setOnClickListener(v -> {
            // Zeroing leftTime and removing the pending runnable stops the tick loop before
            // dismissal, so no later tick updates this popup's views.
            leftTime = 0;
            handlers.removeCallbacks(update_thread);
            dismiss();
        });
    }

    /**
     * starfish is only used as the success popup's message; ta is the 1-based tier sent to the
     * server as a string.
     */
    private void postTaskFinish(String starfish,int ta) {
        RetrofitFactory.getInstance().create(Api.class)
            .getLiveStarfish("type_device_key",
                "get_live_starfish",
                    MMKVHelper.getUid(),
                String.valueOf(ta)
            )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        // Moves task and onClickTask to the next tier so the following click
                        // targets it; tier 3 is the last, so it only grays the button.
                        switch (ta){
                            case 1:
                                task = 2;
                                onClickTask = 2;
                                break;
                            case 2:
                                task = 3;
                                onClickTask = 3;
                                break;
                            case 3:
                                binding.timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                break;
                            default:
                                break;
                        }
                        // Shows the reward amount in a centered success popup; it is built from
                        // this popup's context and is independent of this popup's lifetime.
                        new SignInSucessPopup(getContext())
                                .setMessage(starfish)
                                .setCustomData("0")
                                .build()
                                .setPopupGravity(Gravity.CENTER)
                                .showPopupWindow();
                        // Two independent requests follow: liveProgress refreshes dataBean and
                        // notifies the listener, while reportRequests(true) posts viewing time and
                        // then re-renders through liveProgressData. Their completion order is not
                        // fixed.
                        liveProgress();
                        reportRequests(true);

                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String error) {
                        // Failure leaves task and onClickTask unchanged, so the same tier can be
                        // claimed again.
                        ToastUtils.showShort(result.getMsg());
                    }
                });

    }

    /**
     * Requests the ad configuration for one position and, when its status is "2", calls
     * loadInterstitialAd.
     */
    private  void getAdList()   {
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .getAdList("type_device_key",
                        "getAdList",
                        "zbj_rwlq",
                        "1"
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed(GetAdListBean result) {
                        String status = "";
                        // Scans every entry and keeps the status of the last one whose position
                        // matches; for example statuses "1" then "2" for two matching entries
                        // leave "2".
                        for (int i = 0; i < result.getData().size(); i++) {
                            if (TextUtils.equals("zbj_rwlq",result.getData().get(i).getPosition())){
                                status = result.getData().get(i).getStatus();
                            }
                        }
                        // status stays empty when no entry matches, so only an exact "2" reaches
                        // loadInterstitialAd.
                        if (!TextUtils.isEmpty(status) && TextUtils.equals("2",status)){
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onFail(GetAdListBean result, int code, String error) {
                        ToastUtils.showShort(result.getMsg());
                    }
                });
    }
    //计算广告宽度
    private void loadInterstitialAd() {
        // Both terms are in pixels (getDimension returns px), so the difference of screen width
        // and twice dp_50 is converted to dp only at the end.
        float screenWidth = DensityUtils.getScreenWidth(getContext());
        float adWidth = getContext().getResources().getDimension(R.dimen.dp_50)*2;
        DensityUtils.px2dp(getContext(), screenWidth - adWidth);
    }
    //上报
    private void reportRequests(boolean type){
        // Sends the current viewing_time for this user; the boolean picks the follow-up request
        // once the report succeeds.
        RetrofitFactory.getInstance()
            .create(Api.class)
            .addViewingTime("type_device_key",
                "add_viewing_time",
                MMKVHelper.getUid(),
                viewing_time
            )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        // true re-renders the whole popup through liveProgressData (used after a
                        // claim); false only refreshes dataBean and notifies the listener (used
                        // when a countdown ends, where the handler has already updated the views).
                        if (type){
                            liveProgressData();
                        }else {
                            liveProgress();
                        }

                    }
                });

    }
    //获取进度并刷新界面
    public void liveProgressData() {
        // Each success rebuilds row styles, button state, task, onClickTask and possibly a
        // countdown from the server response, so it can be called again after a claim to resync.
        RetrofitFactory.getInstance().create(Api.class)
            .liveProgress("type_user_key",
                "live_progress",
                MMKVHelper.getUid()
            )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressBean>() {
                    @Override
                    public void onSucceed(LiveProgressBean result) {
                        // Stored before the switch, so the click handler sees new data even when
                        // the tier count matches no case below.
                        dataBean = result.getData();
                        // Rendering depends on tier count: 1 to 3 are drawn; 0 or more than 3 fall
                        // to default and leave the views as they were.
                        switch (result.getData().getGear().size()) {
                            case 1:
                                // INVISIBLE rather than GONE keeps the hidden rows' layout space,
                                // so the visible row keeps its position.
                                binding.ivOne.setVisibility(View.INVISIBLE);
                                binding.ivTwo.setVisibility(View.INVISIBLE);
                                binding.rlT.setVisibility(View.INVISIBLE);
                                binding.rlTh.setVisibility(View.INVISIBLE);
                                binding.taskCodeOneTv.setText(result.getData().getGear().get(0).getStarfish());
                                binding.taskTimeOneSum.setText(result.getData().getGear().get(0).getNum() + "分钟");
                                //进行中，开始倒计时
                                if (result.getData().getGear().get(0).getStatus() == 1) {
                                    binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    binding.timeTv.setEnabled(false);
                                    task = 1;
                                    // getNum is the tier's target minutes and getSum the minutes
                                    // already counted, so the countdown is their difference in
                                    // seconds; for example num "30" and sum "12" give 18 * 60 =
                                    // 1080 s. Both must be numeric strings for parseInt.
                                    leftTime = (Integer.parseInt(result.getData().getGear().get(0).getNum()) -
                                            Integer.parseInt(result.getData().getSum())) * 60;
                                    // The first tick runs one second later; if sum already reaches
                                    // num, leftTime is 0 or less and that first tick goes straight
                                    // to the finished state.
                                    handlers.postDelayed(update_thread, 1000);
                                } else if (result.getData().getGear().get(0).getStatus() == 2) {
                                    binding.taskCodeOneTv.setTextColor(Color.parseColor("#FF5700"));
                                    binding.taskTimeOneSum.setTextColor(Color.parseColor("#FF5700"));
                                    binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    binding.timeTv.setEnabled(true);
                                    binding.timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (result.getData().getGear().get(0).getStatus() == 3) {
                                    binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                    binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                    binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                    binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                    binding.timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                    binding.timeTv.setEnabled(false);
                                    binding.timeTv.setText("已领取");
                                }
                                break;
                            case 2:
                                // With two tiers only the third row and its icon are hidden; tier
                                // 2 is examined only once tier 1 has status 3.
                                binding.ivTwo.setVisibility(View.INVISIBLE);
                                binding.rlTh.setVisibility(View.INVISIBLE);
                                binding.taskCodeOneTv.setText(result.getData().getGear().get(0).getStarfish());
                                binding.taskTimeOneSum.setText(result.getData().getGear().get(0).getNum() + "分钟");
                                binding.taskCodeTwoTv.setText(result.getData().getGear().get(1).getStarfish());
                                binding.taskTimeTwoSum.setText(result.getData().getGear().get(1).getNum()+"分钟");
                                //进行中，开始倒计时
                                if (result.getData().getGear().get(0).getStatus() == 1) {
                                    binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    binding.timeTv.setEnabled(false);
                                    task = 1;
                                    leftTime = (Integer.parseInt(result.getData().getGear().get(0).getNum()) -
                                            Integer.parseInt(result.getData().getSum())) * 60;
                                    handlers.postDelayed(update_thread, 1000);
                                }else if (result.getData().getGear().get(0).getStatus()==2){
                                    binding.taskCodeOneTv.setTextColor(Color.parseColor("#FF5700"));
                                    binding.taskTimeOneSum.setTextColor(Color.parseColor("#FF5700"));
                                    binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    binding.timeTv.setEnabled(true);
                                    binding.timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (result.getData().getGear().get(0).getStatus() == 3) {
                                    if (result.getData().getGear().get(1).getStatus()==1){
                                        binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                        binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        binding.timeTv.setEnabled(false);
                                        task = 2;
                                        // The same cumulative sum is used for tier 2; for example
                                        // num "60" and sum "45" give 15 * 60 = 900 s.
                                        leftTime = (Integer.parseInt(result.getData().getGear().get(1).getNum()) -
                                            Integer.parseInt(result.getData().getSum())) * 60;
                                        handlers.postDelayed(update_thread, 1000);
                                    }else if (result.getData().getGear().get(1).getStatus()==2){
                                        binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskCodeTwoTv.setTextColor(Color.parseColor("#FF5700"));
                                        binding.taskTimeTwoSum.setTextColor(Color.parseColor("#FF5700"));
                                        binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        binding.rlT.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                        binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        binding.timeTv.setEnabled(true);
                                        binding.timeTv.setText("领取");
                                        onClickTask = 2;
                                    }else if (result.getData().getGear().get(1).getStatus()==3){
                                        binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        binding.ivBgT.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskCodeTwoTv.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskTimeTwoSum.setTextColor(Color.parseColor("#ffffff"));
                                        binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        binding.rlT.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        binding.timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                        binding.timeTv.setEnabled(false);
                                        binding.timeTv.setText("已领取");
                                    }
                                }
                                break;
                            case 3:
                                // All three rows stay visible; the status checks cascade, so tier
                                // n is looked at only when every earlier tier has status 3.
                                binding.taskCodeOneTv.setText(result.getData().getGear().get(0).getStarfish());
                                binding.taskTimeOneSum.setText(result.getData().getGear().get(0).getNum()+"分钟");
                                binding.taskCodeTwoTv.setText(result.getData().getGear().get(1).getStarfish());
                                binding.taskTimeTwoSum.setText(result.getData().getGear().get(1).getNum()+"分钟");
                                binding.taskCodeThreeTv.setText(result.getData().getGear().get(2).getStarfish());
                                binding.taskTimeThreeSum.setText(result.getData().getGear().get(2).getNum()+"分钟");
                                //进行中，开始倒计时
                                if (result.getData().getGear().get(0).getStatus() == 1) {
                                    binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    binding.timeTv.setEnabled(false);
                                    task = 1;
                                    leftTime = (Integer.parseInt(result.getData().getGear().get(0).getNum()) -
                                            Integer.parseInt(result.getData().getSum())) * 60;
                                    handlers.postDelayed(update_thread, 1000);
                                } else if (result.getData().getGear().get(0).getStatus() == 2) {
                                    binding.taskCodeOneTv.setTextColor(Color.parseColor("#FF5700"));
                                    binding.taskTimeOneSum.setTextColor(Color.parseColor("#FF5700"));
                                    binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    binding.timeTv.setEnabled(true);
                                    binding.timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (result.getData().getGear().get(0).getStatus() == 3) {
                                    if (result.getData().getGear().get(1).getStatus()==1){
                                        binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                        binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        // Unlike the two-tier branch, this one also resets the
                                        // button background before starting tier 2's countdown.
                                        binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        binding.timeTv.setEnabled(false);
                                        task = 2;
                                        leftTime = (Integer.parseInt(result.getData().getGear().get(1).getNum()) -
                                            Integer.parseInt(result.getData().getSum())) * 60;
                                        handlers.postDelayed(update_thread, 1000);
                                    }else if (result.getData().getGear().get(1).getStatus()==2){
                                        binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                        binding.taskCodeTwoTv.setTextColor(Color.parseColor("#FF5700"));
                                        binding.taskTimeTwoSum.setTextColor(Color.parseColor("#FF5700"));
                                        binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        binding.rlT.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                        binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        binding.timeTv.setEnabled(true);
                                        binding.timeTv.setText("领取");
                                        onClickTask = 2;
                                    }else if (result.getData().getGear().get(1).getStatus()==3){
                                        // Tier 3's state decides the button when tiers 1 and 2 are
                                        // both claimed.
                                        if (result.getData().getGear().get(2).getStatus()==1){
                                            binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            binding.ivBgT.setBackgroundResource(R.drawable.zhibo_tanchaung_over);

                                            binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskCodeTwoTv.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskTimeTwoSum.setTextColor(Color.parseColor("#ffffff"));

                                            binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            binding.rlT.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);

                                            binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                            binding.timeTv.setEnabled(false);
                                            task = 3;
                                            // Example: num "90" and sum "70" give 20 * 60 = 1200 s
                                            // for tier 3.
                                            leftTime = (Integer.parseInt(result.getData().getGear().get(2).getNum()) -
                                                Integer.parseInt(result.getData().getSum())) * 60;
                                            handlers.postDelayed(update_thread, 1000);
                                        }else if (result.getData().getGear().get(2).getStatus()==2){
                                    //第一第二 已领取第三待领取
                                            //第三 领取
                                            binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            // Tiers 1 and 2 get the finished styling while tier 3
                                            // is highlighted as claimable.
                                            binding.ivBgT.setBackgroundResource(R.drawable.zhibo_tanchaung_over);

                                            binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskCodeTwoTv.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskTimeTwoSum.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskCodeThreeTv.setTextColor(Color.parseColor("#FF5700"));
                                            binding.taskTimeThreeSum.setTextColor(Color.parseColor("#FF5700"));

                                            binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            binding.rlT.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            binding.rlTh.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                            binding.timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                            binding.timeTv.setEnabled(true);
                                            binding.timeTv.setText("领取");
                                            //获取的第几个
                                            onClickTask = 3;
                                        }else if (result.getData().getGear().get(2).getStatus()==3){
                                            //三个都已领取
                                            binding.ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            // All three tiers are finished, so every row takes the
                                            // finished styling and the button is disabled.
                                            binding.ivBgT.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            binding.ivBgTh.setBackgroundResource(R.drawable.zhibo_tanchaung_over);

                                            binding.taskCodeOneTv.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskTimeOneSum.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskCodeTwoTv.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskTimeTwoSum.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskCodeThreeTv.setTextColor(Color.parseColor("#ffffff"));
                                            binding.taskTimeThreeSum.setTextColor(Color.parseColor("#ffffff"));

                                            binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            binding.rlT.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            binding.rlTh.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);

                                            binding.timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                            binding.timeTv.setEnabled(false);
                                            binding.timeTv.setText("已领取");
                                        }


                                    }

                                }

                                break;
                            // An empty list or more than three tiers leaves the views untouched.
                            default:
                                break;

                        }

                    }
                });
    }
    //刷新进度并回调
    private void liveProgress(){
        // Sends the same progress request as liveProgressData but changes no views; it only stores
        // the data and hands it to the listener.
        RetrofitFactory.getInstance()
            .create(Api.class)
            .liveProgress(
                "type_user_key",
                "live_progress",
                MMKVHelper.getUid()
            )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressBean>() {
                    @Override
                    public void onSucceed(LiveProgressBean result) {
                        dataBean = result.getData();
                        // The listener is optional; without one the refreshed data is only kept in
                        // dataBean.
                        if (mListener != null){
                            mListener.setState(result.getData());
                        }
                    }
                });
    }


    /**
     * Bound to the main looper, so the message handling and the ticks posted through it run on the
     * UI thread where the binding views may be touched.
     */
    private final Handler handlers = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // what 0 is a normal tick carrying no data (leftTime is read from the field); what 1
            // means the countdown reached zero.
            switch (msg.what) {
                case 1:
                    // The finished tier becomes the click target and its row gets the claimable
                    // background; task 0 changes neither.
                    switch (task){
                        case 1:
                            onClickTask = 1;
                            binding.rlOne.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                            break;
                        case 2:
                            onClickTask = 2;
                            binding.rlT.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                            break;
                        case 3:
                            onClickTask = 3;
                            binding.rlTh.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                            break;
                        default:
                            break;
                    }
                    // Resets the counter and drops any pending tick so the loop stops before the
                    // button switches to the enabled claim state.
                    leftTime = 0;
                    handlers.removeCallbacks(update_thread);
                    binding.timeTv.setText("领取");
                    binding.timeTv.setEnabled(true);
                    // Reports viewing time and then refreshes the listener's data, leaving the
                    // views set just above in place.
                    reportRequests(false);
                    break;
                case 0:
                    // Formats the remaining seconds; the text is shown only when task is 1, 2 or
                    // 3, though the next tick is scheduled either way.
                    String s = formatLongToTimeStr(leftTime);
                    if (task == 1) {
                        binding.timeTv.setText(s);
                    } else if (task == 2) {
                        binding.timeTv.setText(s);
                    } else if (task == 3) {
                        binding.timeTv.setText(s);
                    }
                    // Each tick schedules the next one a second later; the loop continues until a
                    // tick sees leftTime at or below 0 or the close button removes the runnable.
                    handlers.postDelayed(update_thread, 1000);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Each tick lowers leftTime before testing it: starting at 2, the first tick leaves 1 and
     * sends a display message; the second leaves 0 and sends the finish message. A countdown of L
     * seconds thus finishes L ticks after it starts.
     */
    private final Runnable update_thread = () -> {
        leftTime--;
        if (leftTime > 0) {
            Message message = new Message();
            message.what = 0;
            handlers.sendMessage(message);
        } else {
            Message m = new Message();
            m.what = 1;
            handlers.sendMessage(m);
        }
    };
    /**
     * Formats remaining seconds as "HH:MM". Seconds are dropped and one is added to the minute
     * count. For example, 125 s gives minute 2 and second 5, which shows as "00:03". 3700 s gives
     * 61 minutes, 62 after the increment, which splits into hour 1 and minute 2 and shows as
     * "01:02"; 3599 s shows as "01:00".
     */
    public String formatLongToTimeStr(int l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Inputs of 60 or less, including 0 or negatives, skip the division and leave minute at 0,
        // so after the increment they show "00:01".
        if (l > 60) {
            minute = l / 60;
            second = l % 60;
        }
        minute++;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = "";
        //小时
        if (hour > 9) {
            strtime = hour + ":";
        }else{
            strtime = "0"+ hour + ":";
        }
        //分钟
        if (minute > 9) {
            strtime += minute;
        } else {
            strtime += "0" + minute;
        }
        return strtime;
    }

    /**
     * Callback that receives the tier data each time liveProgress succeeds, after a claim or at
     * the end of a countdown.
     */
    public interface OnLiveProgressClickListener{
        void setState(LiveProgressBean.DataBean dataBean);

    }
    private OnLiveProgressClickListener mListener;
    /**
     * Returns this for chaining; passing null stops notifications, since liveProgress checks for
     * null before calling.
     */
    public LiveTasksPopup setListener(OnLiveProgressClickListener listener) {
        mListener = listener;
        return this;
    }
}
