/*
 * Lists the user's bound bank cards and unbinds one after SMS verification. initData shows a
 * loader and requests "bank_cards"; the observer refills the shared list and switches between the
 * list and the empty view. A delete tap from the adapter opens a bottom PayPassDialog, sends an
 * unbind code and starts a 60-second countdown on a main-thread Handler; the entered code triggers
 * "unbind_card", and on success the dialog closes and the list is reloaded. The countdown
 * callbacks are removed when the dialog is closed and when the activity is destroyed.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.MyBandCardAdapter;
import com.welberex.my.bean.NewMsgListBean;
import com.welberex.my.databinding.ActivityMyBandCardBinding;
import com.welberex.my.dialog.PayPassDialog;
import com.welberex.my.view.PayPassView;
import com.welberex.my.viewmodel.MyBandCardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 解绑银行卡
 */
public class MyBandCardActivity extends BaseActivity<ActivityMyBandCardBinding, MyBandCardViewModel> implements MyBandCardAdapter.OnDeleteListener {

    /**
     * The list backing the adapter; it is cleared and refilled in place on every reload.
     */
    private List<NewMsgListBean.DataBean> info = new ArrayList<>();
    private MyBandCardAdapter mAdapter;
    /**
     * Replaced by each delete request; the unbind observer, the countdown and the click callbacks
     * all act on whichever dialog was opened last.
     */
    private PayPassDialog dialogs;
    /**
     * Created on the main thread with the no-argument constructor, so countdown ticks run on the
     * main looper and may update views.
     */
    private Handler mHandler = new Handler();
    /**
     * Seconds still to show in the resend countdown.
     */
    private int mSeconds;

    @Override
    protected View getContentView() {
        binding = ActivityMyBandCardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyBandCardViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyBandCardViewModel.class);
    }


    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.add_tv) {
            ActivityUtils.startActivity(VerifyBankCardNewActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv,
                binding.addTv);
        binding.myBandCardRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyBandCardAdapter(info);
        binding.myBandCardRv.setAdapter(mAdapter);
        mAdapter.OnDeleteListener(this);
        // Observers are registered here, before initData starts the first request.
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getBankCardsResponse().observe(this, newMsgListBean -> {
            // The loader is closed for both success and failure.
            dismissLoadView();
            if (newMsgListBean.getStatus() == 1) {
                info.clear();
                info.addAll(newMsgListBean.getData());
                mAdapter.setList(info);
                // An empty successful list hides the RecyclerView and shows the empty-state
                // layout.
                if (info.size() > 0) {
                    binding.myBandCardRv.setVisibility(View.VISIBLE);
                    binding.homeEmptyRl.setVisibility(View.GONE);
                } else {
                    binding.myBandCardRv.setVisibility(View.GONE);
                    binding.homeEmptyRl.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.showShort(newMsgListBean.getMsg());
            }
        });
        mViewModel.getUnbindCardResponse().observe(this, baseResponse -> {
            dismissLoadView();
            if (baseResponse.getStatus() == 1) {
                // The dialog exists here because unbinding is only requested from it; the list is
                // then re-fetched without showing the loader again.
                dialogs.dismiss();
                mViewModel.bankCards("bank_cards", MMKVHelper.getUid());
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
        // The code request only toasts the server message, whatever the status.
        mViewModel.getUnbindCardCodeResponse().observe(this, baseResponse -> {
            ToastUtils.showShort(baseResponse.getMsg());
        });
    }

    @Override
    protected void initData() {
        showLoadView();
        mViewModel.bankCards("bank_cards", MMKVHelper.getUid());
    }


    @Override
    public void onDeleteActClick(String card_id, String mobile) {
        deletBankCardDialog(card_id, mobile);
    }

    /**
     * 密码弹窗
     */
    private void deletBankCardDialog(String card_id, String mobile) {
        // A new dialog is built for each delete tap; it cannot be closed by touching outside and
        // slides in at the bottom.
        dialogs = new PayPassDialog(this, R.style.dialog_pay_theme);
        dialogs.setAlertDialog(false)
                .setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f)
                .setOutColse(false).setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        // The card's mobile number is shown in the dialog.
        dialogs.getPayViewPass().setHintText("短信验证").setForgetText("密码忘记?").setPhoneText(mobile)
                .setForgetColor(getResources().getColor(R.color.colorAccent)).setForgetSize(16)
                .setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        // The entered content is sent as the verification value together with the
                        // card id.
                        mViewModel.unbindCard("unbind_card", MMKVHelper.getUid(), card_id, passContent);
                    }

                    @Override
                    public void onPayClose() {
                        dialogs.dismiss();
                        // Stops the countdown so no further ticks update the closed dialog.
                        mHandler.removeCallbacks(runnable);

                    }

                    @Override
                    public void onPayForget() {
                        dialogs.dismiss();
                        ToastUtils.showShort("忘记密码:");
                    }

                    @Override
                    public void onStarTime() {
                        // Resend restarts the countdown and asks the server for a new code.
                        startCountdown();
                        mViewModel.unbindCardCode("unbind_card_code", MMKVHelper.getUid(), card_id);
                    }

                    @Override
                    public void onStarInit() {
                        startCountdown();
                    }
                });

        // Opening the dialog immediately sends the first code for this card.
        dialogs.getPayViewPass().setStarTime();
        mViewModel.unbindCardCode("unbind_card_code", MMKVHelper.getUid(), card_id);
    }

    /**
     * Length of the resend countdown in seconds.
     */
    private static final int TIME_RETRY = 60;

    private void startCountdown() {
        // Resend stays disabled while counting; removing pending callbacks before posting keeps
        // one chain running, since two chains would count down twice per second.
        mSeconds = TIME_RETRY;
        dialogs.getPayViewPass().setClickables(false);
        mHandler.removeCallbacks(runnable);
        mHandler.post(runnable);
    }

    /**
     * Each tick shows mSeconds and reposts itself after 1000 ms. Starting at 60 it shows 60, 59,
     * down to 1 over about a minute; on the next tick mSeconds is 0 and the resend control is
     * restored.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //计时完毕的时候重置用户界面
            if (mSeconds > 0) {
                // The seconds are formatted into the null_tv string resource.
                dialogs.getPayViewPass().setTimeText(getString(R.string.null_tv, mSeconds));
                mSeconds--;
                mHandler.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };

    /**
     * 重置用户界面
     */
    private void setRetry() {
        // Re-enables the resend control and changes its text to prompt a resend.
        dialogs.getPayViewPass().setClickables(true);
        dialogs.getPayViewPass().setTimeText("重新发送");
    }

    @Override
    protected void onDestroy() {
        // Removes pending ticks before destruction so none touch the dialog afterwards.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
