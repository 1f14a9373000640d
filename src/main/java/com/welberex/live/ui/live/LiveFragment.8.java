package com.welberex.live.ui.live;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveProgressBean;
import com.welberex.live.bean.live.LiveProgressShowBean;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.popup.SignInSucessPopup;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment,
        NormalSelectPopup.OnDialogLeftClickListener,NormalSelectPopup.OnDialogRightClickListener ,FloatWindowManager.OnMuteClickListener{

    private BasePopupWindow basePopupWindow;
    private LiveProgressBean.DataBean info;
    String results="";
    /**
     * Bound to the main looper, so the delayed runnables run on the UI thread and can touch views.
     */
    private final Handler mHandlers = new Handler(Looper.getMainLooper());

    private void liveProgress() {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .liveProgress("type_user_key","live_progress", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressBean>() {
                    @Override
                    public void onSucceed(LiveProgressBean result) {
                        // Keeps the whole response as JSON. info below holds only its data part,
                        // which the task dialog reads.
                        results=GsonUtils.toJson(result);

                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.start();
                        info = result.getData();
                       setState(info);
                    }
                });
        // The next poll is queued every call, whether or not the request succeeds, so each call
        // keeps the 3 s cycle going.
        mHandlers.postDelayed(progressRunnables, 3000);
    }

    /**
     * Takes a count of seconds and returns "HH:MM". Leftover seconds are dropped, and the minute
     * is always incremented once. For example, 125 s gives minute 2, which becomes "00:03", and
     * 3725 s gives 1 h 2 min, which becomes "01:03". Any value up to 60 gives "00:01".
     */
    public String formatLongToTimeStr(int l) {
        int hour = 0;
        int minute = 0;
        // Exactly 60 s is not split into a minute here, so it also ends at "00:01".
        if (l > 60) {
            minute = l / 60;//总分钟
            int second = l%60;// 秒
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = "";
        // Hours above 99 print with more than two digits. Only values below 10 get a leading zero.
        if (hour > 9) {
            strtime = strtime + hour;
        } else {
            strtime = strtime + "0" + hour;
        }
        strtime = strtime + ":";
        // minutes are shown rounded up
        minute++;
        if (minute > 9) {
            strtime = strtime + minute;
        } else {
            strtime = strtime + "0" + minute;
        }
        return  strtime;
    }

    /**
     * onClickTask picks which gear (1 to 3) the time button claims. Any other value makes the
     * click do nothing.
     */
    private int leftTime, onClickTask;
    private  int task;
    private Dialog liveTaskDialogs;
    private TextView timeTv,taskCodeOneTvs,taskTimeOneSums,taskCodeTwoTvs,taskTimeTwoSums,taskCodeThreeTvs,taskTimeThreeSums;
    private ImageView ivBgOne;
    private ImageView ivBgTh;
    private ImageView ivBgt;
    private ImageView iv_one;
    private ImageView iv_two;
    private RelativeLayout rl_os;
    private RelativeLayout rl_ths;
    private RelativeLayout rl_ts;
    private final Handler handlers;
    private final Runnable update_thread;

    private void liveTaskDialogs() {
        liveTaskDialogs = new Dialog(mContext, R.style.Theme_Light_Dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_live_tasks, null);
        Window window = liveTaskDialogs.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.DialogBottomAnim);  //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;  //此处可以设置dialog宽度
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Not cancelable, so the close image is the only way out. That path also stops the
        // countdown.
        liveTaskDialogs.setCancelable(false);
        liveTaskDialogs.setContentView(view);
        ImageView closeImg = liveTaskDialogs.findViewById(R.id.close_img);
        taskCodeOneTvs = liveTaskDialogs.findViewById(R.id.task_code_one_tv);
        taskTimeOneSums = liveTaskDialogs.findViewById(R.id.task_time_one_sum);
        taskCodeTwoTvs = liveTaskDialogs.findViewById(R.id.task_code_two_tv);
        taskTimeTwoSums = liveTaskDialogs.findViewById(R.id.task_time_two_sum);
         taskCodeThreeTvs = liveTaskDialogs.findViewById(R.id.task_code_three_tv);
        taskTimeThreeSums = liveTaskDialogs.findViewById(R.id.task_time_three_sum);
        iv_one = liveTaskDialogs.findViewById(R.id.iv_one);
        iv_two = liveTaskDialogs.findViewById(R.id.iv_two);
        rl_os = liveTaskDialogs.findViewById(R.id.rl_one);
        rl_ts = liveTaskDialogs.findViewById(R.id.rl_t);
        rl_ths = liveTaskDialogs.findViewById(R.id.rl_th);
        timeTv = liveTaskDialogs.findViewById(R.id.time_tv);
        ivBgOne = liveTaskDialogs.findViewById(R.id.iv_bg_one);
        ivBgt = liveTaskDialogs.findViewById(R.id.iv_bg_t);
        ivBgTh = liveTaskDialogs.findViewById(R.id.iv_bg_th);


        // The dialog is shown first, and the loading popup is then built with it and shown over
        // it.
        liveTaskDialogs.show();
                basePopupWindow= new LoadingPopup(liveTaskDialogs)
                .build()
                .setPopupGravity(Gravity.CENTER);
        basePopupWindow.showPopupWindow();
        liveProgressData();

        timeTv.setOnClickListener(v -> {
            switch (onClickTask) {
                case 1:
                    // Gear index is onClickTask minus one. Until info arrives, or if the list is
                    // shorter, the user only gets a toast.
                    if(info != null && info.getGear().size() > 0){
                        postTaskFinish(info.getGear().get(0).getStarfish(),1);
                    }else {

                        ToastUtils.showShort("正在获取数据，请稍后~");
                    }

                    break;
                case 2:
                    if(info != null && info.getGear().size() > 1){
                        postTaskFinish(info.getGear().get(1).getStarfish(),2);
                    }else {

                        ToastUtils.showShort("正在获取数据，请稍后~");
                    }

                    break;
                case 3:
                    if(info != null && info.getGear().size() > 2){
                        postTaskFinish(info.getGear().get(2).getStarfish(),3);
                    }else {
                      ToastUtils.showShort("正在获取数据，请稍后~");
                    }
                    break;
                default:
                    break;
            }
        });

        closeImg.setOnClickListener(view1 -> {
            // Zeroing leftTime and removing update_thread stops any pending countdown tick from
            // updating the closed dialog.
            leftTime = 0;
            handlers.removeCallbacks(update_thread);
            liveTaskDialogs.dismiss();
        });
    }

    /**
     * code is the starfish value shown in the success popup. tasks is the gear number sent to the
     * server as a string.
     */
    private void postTaskFinish(String code, int tasks) {

        RetrofitFactory.getInstance()
                .create(Api.class)
                .getLiveStarfish("type_device_key", "get_live_starfish",MMKVHelper.getUid(),String.valueOf(tasks))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        // After a successful claim, the button moves on to the next gear. After
                        // gear 3 it only turns gray, and onClickTask stays 3.
                        switch (tasks) {
                            case 1:

                                task = 2;
                                onClickTask = 2;

                                break;
                            case 2:

                                task = 3;
                                onClickTask = 3;

                                break;
                            case 3:
                                timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                break;
                            default:

                                break;
                        }
                        new SignInSucessPopup(liveTaskDialogs)
                                .setMessage(code)
                                .setCustomData("0")
                                .build()
                                .setPopupGravity(Gravity.CENTER)
                                .showPopupWindow();

                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(0);
                        // After the progress bar is reset, the entry is queried again. If it
                        // should still show, polling restarts.
                        isShowLiveProgressImg();
                    }

                    @Override
                    public void onFail(BaseResponse result,int status, String msg) {

                        ToastUtils.showShort(result.getMsg());

                    }

                });
    }

    private void isShowLiveProgressImg(){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .isShowLiveProgressImg("type_user_key", "is_show_live_progress_img")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressShowBean>() {
                    @Override
                    public void onSucceed(LiveProgressShowBean result) {
                        // The drawer button shows only when the user is logged in and the server
                        // returns true. INVISIBLE keeps its layout space.
                        if (ARouterUtils.isLogin(false)) {
                            if(result.isData()){
                                ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                                // Restarts the 3 s progress polling and reloads the dialog data.
                                liveProgress();
                                liveProgressData();
                            }else {
                                ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                            }
                        } else{
                            ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                        }

                    }
                });
    }
}
