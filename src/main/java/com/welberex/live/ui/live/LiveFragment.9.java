package com.welberex.live.ui.live;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveProgressBean;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

/**
 * 直播间页面
 */
public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment, NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener, FloatWindowManager.OnMuteClickListener {

    private TextView timeTv, taskCodeOneTvs, taskTimeOneSums, taskCodeTwoTvs, taskTimeTwoSums, taskCodeThreeTvs, taskTimeThreeSums;
    private RelativeLayout rl_os, rl_ts, rl_ths;
    /**
     * Data from the most recent progress response. It stays null until the first successful
     * response.
     */
    private LiveProgressBean.DataBean info;
    private BasePopupWindow basePopupWindow;
    private int onClickTask;//可领取的任务档位
    private int task;//当前计时的任务档位
    /**
     * Seconds left on the current gear's countdown, as computed from the gear's num and the
     * response's sum.
     */
    private int leftTime;
    private ImageView iv_one, iv_two,ivBgt,ivBgOne,ivBgTh;
    /**
     * Posts update_thread for the countdown ticks. Both fields are final, so one runnable instance
     * is shared across every refresh.
     */
    private final Handler handlers;
    private final Runnable update_thread;

    /**
     * Fetches the current user's live progress and renders up to three reward gears. Each gear's
     * status drives the row colours and the shared timeTv button: 1 = counting down, 2 = ready to
     * claim ("领取"), 3 = already claimed ("已领取").
     */
    public void liveProgressData() {
        // The request runs on the io scheduler and the result is observed on the main thread,
        // because onSucceed writes straight to views.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .liveProgress("type_user_key","live_progress", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressBean>() {
                    @Override
                    public void onSucceed(LiveProgressBean result) {
                        // Dismissed before any parsing, so the popup closes even if a later step
                        // in this callback throws.
                        basePopupWindow.dismiss();
                        // Kept in a field so later handlers can read the latest response after
                        // this callback returns.
                        info = result.getData();
                        // Only sizes 1, 2 and 3 are handled. With an empty list or more than three
                        // gears no case matches, and nothing on screen is updated apart from the
                        // dismissed popup.
                        int starFishSize = info.getGear().size();
                        switch (starFishSize) {
                            case 1:
                                // Gear rows are indexed by position: gear 0 fills the first row,
                                // gear 1 the second, gear 2 the third.
                                taskCodeOneTvs.setText(info.getGear().get(0).getStarfish());
                                taskTimeOneSums.setText(info.getGear().get(0).getNum() + "分钟");
                                // Status 1 means this gear is still being timed. The button stays
                                // disabled and a countdown starts.
                                if (info.getGear().get(0).getStatus() == 1) {
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(false);
                                    // Records which gear the countdown belongs to, so the tick
                                    // logic knows what it is timing.
                                    task = 1;
                                    // Remaining time in seconds: the gear's minute target minus
                                    // the minutes already counted, times 60. For example, num "30"
                                    // and sum "12" give (30 - 12) * 60 = 1080. Both values are
                                    // strings, so a non-numeric one throws NumberFormatException
                                    // here.
                                    leftTime = (Integer.parseInt(info.getGear().get(0).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                    // The first tick runs one second after this response arrives.
                                    handlers.postDelayed(update_thread, 1000);
                                } else if (info.getGear().get(0).getStatus() == 2) {
                                    // Status 2 highlights the gear and enables the button.
                                    // onClickTask records which gear a click will claim.
                                    taskCodeOneTvs.setTextColor(Color.parseColor("#FF5700"));
                                    taskTimeOneSums.setTextColor(Color.parseColor("#FF5700"));
                                    rl_os.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(true);
                                    timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (info.getGear().get(0).getStatus() == 3) {
                                    // Status 3 greys the gear out and disables the button with the
                                    // "已领取" label.
                                    ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                    taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                    taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                    rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                    timeTv.setEnabled(false);
                                    timeTv.setText("已领取");
                                }

                                break;
                            case 2:
                                // The second gear's views are made visible only in this branch.
                                // Case 1 leaves them in whatever state the layout gives them.
                                iv_one.setVisibility(View.VISIBLE);
                                rl_ts.setVisibility(View.VISIBLE);

                                taskCodeOneTvs.setText(info.getGear().get(0).getStarfish());
                                taskTimeOneSums.setText(info.getGear().get(0).getNum() + "分钟");
                                taskCodeTwoTvs.setText(info.getGear().get(1).getStarfish());
                                taskTimeTwoSums.setText(info.getGear().get(1).getNum() + "分钟");
                                // Gears are checked in order. A later gear is looked at only after
                                // every earlier gear has status 3, so at most one gear drives the
                                // button at a time.
                                if (info.getGear().get(0).getStatus() == 1) {
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(false);
                                    leftTime = (Integer.parseInt(info.getGear().get(0).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                    mHandler.postDelayed(update_thread, 1000);
                                    task = 1;
                                } else if (info.getGear().get(0).getStatus() == 2) {
                                    taskCodeOneTvs.setTextColor(Color.parseColor("#FF5700"));
                                    taskTimeOneSums.setTextColor(Color.parseColor("#FF5700"));
                                    rl_os.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(true);
                                    timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (info.getGear().get(0).getStatus() == 3) {
                                    // Gear 1 is already claimed, so it is drawn as finished while
                                    // gear 2 supplies the countdown or the claim.
                                    if (info.getGear().get(1).getStatus() == 1) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        task = 2;
                                        // Every gear's num is measured against the same sum, so
                                        // the thresholds are totals rather than increments. For
                                        // example, gears of 10 and 30 with sum 15 leave (30 - 15)
                                        // * 60 = 900 seconds for the second gear.
                                        leftTime = (Integer.parseInt(info.getGear().get(1).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                        handlers.postDelayed(update_thread, 1000);
                                    } else if (info.getGear().get(1).getStatus() == 2) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        taskCodeTwoTvs.setTextColor(Color.parseColor("#FF5700"));
                                        taskTimeTwoSums.setTextColor(Color.parseColor("#FF5700"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        rl_ts.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                        timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        timeTv.setEnabled(true);
                                        timeTv.setText("领取");
                                        onClickTask = 2;
                                    } else if (info.getGear().get(1).getStatus() == 3) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        ivBgt.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        taskCodeTwoTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeTwoSums.setTextColor(Color.parseColor("#ffffff"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        rl_ts.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                        timeTv.setEnabled(false);
                                        timeTv.setText("已领取");
                                    }
                                }
                                break;
                            // The three-gear layout follows the same rules as the two-gear one,
                            // with one more level of nesting for gear 2.
                            case 3:
                                iv_one.setVisibility(View.VISIBLE);
                                iv_two.setVisibility(View.VISIBLE);
                                rl_ts.setVisibility(View.VISIBLE);
                                rl_ths.setVisibility(View.VISIBLE);

                                taskCodeOneTvs.setText(info.getGear().get(0).getStarfish());
                                taskTimeOneSums.setText(info.getGear().get(0).getNum() + "分钟");
                                taskCodeTwoTvs.setText(info.getGear().get(1).getStarfish());
                                taskTimeTwoSums.setText(info.getGear().get(1).getNum() + "分钟");
                                taskCodeThreeTvs.setText(info.getGear().get(2).getStarfish());
                                taskTimeThreeSums.setText(info.getGear().get(2).getNum() + "分钟");
                                if (info.getGear().get(0).getStatus() == 1) {
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(false);
                                    leftTime = (Integer.parseInt(info.getGear().get(0).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                    handlers.postDelayed(update_thread, 1000);
                                    task = 1;
                                } else if (info.getGear().get(0).getStatus() == 2) {
                                    taskCodeOneTvs.setTextColor(Color.parseColor("#FF5700"));
                                    taskTimeOneSums.setTextColor(Color.parseColor("#FF5700"));
                                    rl_os.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(true);
                                    timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (info.getGear().get(0).getStatus() == 3) {
                                    // Reached only when gear 0 is claimed. Gear 1's status now
                                    // decides between counting down and claiming.
                                    if (info.getGear().get(1).getStatus() == 1) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        // Unlike the status-2 path, the button stays disabled here
                                        // until the countdown for gear 2 finishes.
                                        timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        timeTv.setEnabled(false);
                                        task = 2;
                                        leftTime = (Integer.parseInt(info.getGear().get(1).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                        handlers.postDelayed(update_thread, 1000);
                                    } else if (info.getGear().get(1).getStatus() == 2) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        taskCodeTwoTvs.setTextColor(Color.parseColor("#FF5700"));
                                        taskTimeTwoSums.setTextColor(Color.parseColor("#FF5700"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        rl_ts.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                        timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        timeTv.setEnabled(true);
                                        timeTv.setText("领取");
                                        onClickTask = 2;
                                    } else if (info.getGear().get(1).getStatus() == 3) {
                                        // Reached only when gears 0 and 1 are both claimed. Gear
                                        // 2, the last row, decides the final state.
                                        if (info.getGear().get(2).getStatus() == 1) {
                                            ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            ivBgt.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeTwoTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeTwoSums.setTextColor(Color.parseColor("#ffffff"));
                                            rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ts.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                            timeTv.setEnabled(false);
                                            task = 3;
                                            // task = 3 and a leftTime taken from gear 2's num mean
                                            // the countdown now targets the third row.
                                            leftTime = (Integer.parseInt(info.getGear().get(2).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                            handlers.postDelayed(update_thread, 1000);
                                        } else if (info.getGear().get(2).getStatus() == 2) {
                                            ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            ivBgt.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeTwoTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeTwoSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeThreeTvs.setTextColor(Color.parseColor("#FF5700"));
                                            taskTimeThreeSums.setTextColor(Color.parseColor("#FF5700"));
                                            rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ts.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ths.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                            timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                            timeTv.setEnabled(true);
                                            timeTv.setText("领取");
                                            // onClickTask = 3 marks the last gear as the one a
                                            // click will claim.
                                            onClickTask = 3;
                                        } else if (info.getGear().get(2).getStatus() == 3) {
                                            ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            ivBgt.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            ivBgTh.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeTwoTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeTwoSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeThreeTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeThreeSums.setTextColor(Color.parseColor("#ffffff"));
                                            rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ts.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ths.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                            timeTv.setEnabled(false);
                                            timeTv.setText("已领取");
                                        }
                                    }
                                }

                                break;
                        }
                    }
                });
    }

}
