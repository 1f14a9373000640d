/*
 * Drives a withdrawal screen for a red-packet balance. On start it asks the view model for the
 * user's withdrawal data, and one observer fills in the bound card, the signing state and the
 * balance from the reply. Clicks branch by view id into adding or deleting a card, sending a
 * card-signing SMS, checking an amount, or requesting the withdrawal, and each result returns
 * through its own LiveData observer, which often fetches the data again. The fields phone,
 * card_id, sign and credit are written by the data observer and read by the click handlers, so
 * those handlers rely on a successful first fetch. Alongside this, an ad-list request decides
 * whether a reward video is loaded and then shown as soon as it loads.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.advance.AdvanceRewardVideo;
import com.advance.AdvanceRewardVideoItem;
import com.advance.AdvanceRewardVideoListener;
import com.advance.RewardServerCallBackInf;
import com.advance.model.AdvanceError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.bean.BindCardBean;
import com.welberex.my.bean.WithdrawDataBean;
import com.welberex.my.bean.WithdrawRedBagBean;
import com.welberex.my.databinding.ActivityWithdrawDepositBinding;
import com.welberex.my.popup.CardSignPopup;
import com.welberex.my.popup.InitiatePopup;
import com.welberex.my.viewmodel.RedWithdrawalViewModel;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.GetAdListBean;

/**
 * 提现
 */
public class WithdrawDepositActivity extends BaseActivity<ActivityWithdrawDepositBinding,RedWithdrawalViewModel> implements NormalSelectPopup.OnDialogRightClickListener, AdvanceRewardVideoListener {

    /**
     * Id given to the delete-account popup; onDialogRightClick compares against it to know the
     * confirmation came from that popup.
     */
    private final int DELETE_TYPE=101;
    /**
     * Last successful withdrawal-data reply; it stays null until a status-1 reply arrives, and the
     * sign-up click returns early while it is null.
     */
    private WithdrawDataBean responseBean;
    private String phone;
    /**
     * Balance as text from the reply; it is parsed as a double by the fill-all button and by the
     * amount limit check.
     */
    private String credit;
    private String card_id;
    private CharSequence temp;
    /**
     * Holds "0" when the reply says the user has signed and an empty string otherwise; the
     * withdraw click goes on only when it equals "0", and it is null before any reply.
     */
    private String sign;
    private AdvanceRewardVideo advanceRewardVideo;
    /**
     * Item handed over by onAdLoaded; showReward does nothing while it is null.
     */
    private AdvanceRewardVideoItem advanceRewardVideoItem;


    /**
     * Opens this screen from the given activity through the utility launcher, with no extras.
     */
    public static void newInstance(Activity mActivity) {
        ActivityUtils.startActivity(mActivity, WithdrawDepositActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityWithdrawDepositBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected RedWithdrawalViewModel getViewModel() {
        // Binds the view model to this activity's lifecycle, so the same instance and its LiveData
        // outlive configuration changes.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(RedWithdrawalViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // These views get debounced clicks, which arrive in onClickView.
        addDebouncingViews(binding.ivTitleLeft,
                binding.addCardInfomation,
                binding.cardInfomationTv,
                binding.signsTv,
                binding.withdrawsTv,
                binding.withdrawTv
        );

        // The reward video is set up with this activity as its listener, but it is not loaded
        // here; the ad-list reply decides that.
        advanceRewardVideo = new AdvanceRewardVideo(this, "YOUR_AD_SLOT_ID");
        advanceRewardVideo.setCsjExpressSize(500, 500);
        advanceRewardVideo.setGdtExpress(false);
        advanceRewardVideo.setAdListener(this);
        // Asks for the ad list; the getAdList observer below looks for the entry whose position is
        // "tx".
        mViewModel.getAdLists("getAdList", "tx","1");


        // The submit button starts disabled, and the text watcher turns it on and off depending on
        // whether the field holds text.
        binding.withdrawsTv.setEnabled(false);
        //提现金额输入监听
        binding.etScore.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: typing "05" gives length 2 with a leading "0", so the zero is removed
                // and "5" remains; a lone "0" stays because the length must exceed 1. Editing the
                // text here runs this watcher again on the result, so "005" becomes "5" over two
                // passes.
                if (s.length() > 0) {
                    int a = s.toString().length();
                    String string = s.toString();
                    if (a > 1) {
                        if (string.startsWith("0")) {
                            s.replace(0, 1, "");
                        }
                    }
                    // Any non-empty text enables the button with the active background; an empty
                    // field brings back the disabled look.
                    binding.withdrawsTv.setEnabled(true);
                    binding.withdrawsTv.setBackgroundResource(R.drawable.draw_withdraw_bgs);
                } else {
                    binding.withdrawsTv.setEnabled(false);
                    binding.withdrawsTv.setBackgroundResource(R.drawable.draw_withdraw_bg);
                }

            }
        });

        mViewModel.getmSuccess().observe(this, new Observer<WithdrawDataBean>() {
            @Override
            public void onChanged(@Nullable WithdrawDataBean responseBean) {
                // Only status 1 counts as success; any other status shows the server message. Both
                // branches close the loading view opened by initData or by a click.
                if (responseBean.getStatus() == 1) {
                    WithdrawDepositActivity.this.responseBean = responseBean;

                    // A non-null card number means a card is bound, so it is shown and phone and
                    // card_id are kept for the signing dialog and for deletion. Otherwise the
                    // add-card entry is shown, and phone and card_id keep whatever they held
                    // before.
                    if (responseBean.getData().getBankInfo().getBank_num()!=null){
                        binding.cardInfomationTv.setVisibility(View.VISIBLE);
                        binding.addCardInfomation.setVisibility(View.GONE);
                        binding.cardInfomationTv.setText(responseBean.getData().getBankInfo().getBank_num());
                        phone = responseBean.getData().getBankInfo().getPhone();
                        card_id =responseBean.getData().getBankInfo().getId();
                    }else {
                        binding.cardInfomationTv.setVisibility(View.GONE);
                        binding.addCardInfomation.setVisibility(View.VISIBLE);
                    }

                    // The signing flag sets sign and decides whether the sign-up button is
                    // visible; the withdraw click depends on this value.
                    if (responseBean.getData().isSignInfo()){
                        binding.signTv.setText("用户已签约");
                        binding.signsTv.setVisibility(View.GONE);
                        sign = "0";
                    }else {
                        sign = "";
                        binding.signTv.setText("用户未签约");
                        binding.signsTv.setVisibility(View.VISIBLE);
                    }

                    // The balance text is stored as given and shown with a prefix; no number check
                    // happens here.
                    credit = responseBean.getData().getRedBagInfo().getPrice();
                    binding.presentScoreTv.setText("当前红包" + credit);

                    dismissLoadView();
                }else {
                    ToastUtils.showShort(responseBean.getMsg());
                    dismissLoadView();
                }

            }
        });

        mViewModel.getmDelSuccess().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse responseBean) {
                // After a successful deletion the withdrawal data is fetched again, so the card
                // section shows the add-card entry.
                if (responseBean.getStatus() == 1) {
                    getData();
                }else {
                    ToastUtils.showShort(responseBean.getMsg());
                }

            }
        });

        mViewModel.getmSmsSuccess().observe(this, new Observer<BindCardBean>() {
            @Override
            public void onChanged(@Nullable BindCardBean responseBean) {
                // On success the toast shows the message inside the reply data, whatever
                // bank_sign_up is; on failure it shows the top-level message. The loading view
                // from the sign-up click closes in either case.
                if (responseBean.getStatus() == 1) {
                    if (responseBean.getData().getBank_sign_up() == 1) {
                        ToastUtils.showShort(responseBean.getData().getMsg());
                    } else {
                        ToastUtils.showShort(responseBean.getData().getMsg());
                    }
                } else {
                    ToastUtils.showShort(responseBean.getMsg());
                }
                dismissLoadView();
            }
        });

        mViewModel.getmWithdrawaSuccess().observe(this, new Observer<WithdrawRedBagBean>() {
            @Override
            public void onChanged(@Nullable WithdrawRedBagBean responseBean) {
                // On success the data is fetched again so the shown balance updates, and the
                // confirmation popup opens with the amounts from the reply.
                if (responseBean.getStatus() == 1) {

                    getData();
                    initiateDialog(responseBean);

                } else {
                    ToastUtils.showShort(responseBean.getMsg());
                }
                dismissLoadView();
            }
        });

        //获取广告数据
        mViewModel.getAdList().observe(this, new Observer<GetAdListBean>() {
            @Override
            public void onChanged(@Nullable GetAdListBean getAdListBean) {
                if (getAdListBean.getStatus()==1) {
                    String status = "";
                    // Walks every entry and keeps the status of the last one whose position is
                    // "tx". The video loads only when that status is "2", and nothing happens when
                    // no entry matches or the reply fails.
                    for (int i = 0; i < getAdListBean.getData().size(); i++) {
                        if (TextUtils.equals("tx",getAdListBean.getData().get(i).getPosition())){
                            status = getAdListBean.getData().get(i).getStatus();
                        }
                    }
                    if (!TextUtils.isEmpty(status)) {
                        boolean adStatus = TextUtils.equals("2", status);
                        if (adStatus){
                            //加载广告
                            loadRewardVideoAd();
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Shows loading before the first fetch; the data observer closes it.
        showLoadView();
        getData();
    }

    private void getData(){
        // Fetches the withdrawal data for the stored user id; the result arrives through
        // getmSuccess.
        mViewModel.getRedWithdrawal("indexWithdraw", MMKVHelper.getUid());
    }

    @Override
    protected void onClickView(View view) {
        // The base handler runs first, then the view id chooses the branch; tapping the card text
        // opens a confirm popup tagged with DELETE_TYPE.
        super.onClickView(view);
        if (view.getId() == R.id.iv_title_left) {
            finish();
        } else if (view.getId() == R.id.add_card_infomation) {
            AddBankCardActivity.newInstance(this);
        }  else if (view.getId() == R.id.card_infomation_tv) {
            //显示删除
            new NormalSelectPopup(mActivity)
                    .setId(DELETE_TYPE)
                    .setOnLeftClickListener("取消",0,null)
                    .setOnRightClickListener("确定", R.color.color_FF3F3F,this)
                    .setTitle("\n是否删除当前账户信息？\n")
                    .build()
                    .setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();

        }else if (view.getId() == R.id.signs_tv) {
            // Ignores taps that come before the first successful data reply, because the card
            // check below reads it.
            if (responseBean == null) {
                return;
            }
            // With a card bound, the signing dialog opens and the signing SMS is sent in the same
            // step; without one, the add-card screen opens instead.
            if (responseBean.getData().getBankInfo().getBank_num()!=null){
                showLoadView();
                withdrawDialog();
                sendBankCardSignSms();
            }else {
                AddBankCardActivity.newInstance(this);
            }

        }else if (view.getId() == R.id.withdraws_tv) {
            // The checks run in order: signed, amount above zero, not above the balance, a
            // multiple of 10, at most 5000, and the first one that fails shows its toast. Example:
            // with a balance of "100", entering 30 passes every check and calls withdrawRedBag,
            // while 35 stops at the multiple-of-10 check.
            if (TextUtils.equals("0",sign)){
                if (Double.parseDouble(binding.etScore.getText().toString()) > 0) {
                    if (Double.parseDouble(binding.etScore.getText().toString()) <= Double.parseDouble(credit)) {
                        if (Double.parseDouble(binding.etScore.getText().toString()) % 10 == 0) {
                            if (Double.parseDouble(binding.etScore.getText().toString()) <= 5000) {
                                showLoadView();
                                withdrawRedBag();

                            }else {
                                ToastUtils.showShort("单笔最多不超过5000元");
                            }
                        } else {
                            ToastUtils.showShort("提现金额为10元整数倍哦~");
                        }
                    }else {
                        ToastUtils.showShort("余额不足");
                    }

                } else {
                    ToastUtils.showShort("请输入正确提现金额~");
                }
            }else {
                ToastUtils.showShort("您还没有签约哦~");
            }

        }else if (view.getId() == R.id.withdraw_tv) {
            // Puts the whole balance into the field and enables the button; a null or non-positive
            // balance shows a no-red-packet toast.
            if (credit != null && Double.parseDouble(credit) > 0) {
                binding.etScore.setText(credit);
                binding.withdrawsTv.setEnabled(true);
                binding.withdrawsTv.setBackgroundResource(R.drawable.draw_withdraw_bgs);
            }else {
                ToastUtils.showShort("您暂无红包~");
            }

        }
    }

    private void sendBankCardSignSms(){
        // The result arrives through getmSmsSuccess.
        mViewModel.getCardSms("sendBankCardSignSms", MMKVHelper.getUid());
    }

    private void withdrawRedBag(){
        // Sends the field text as typed; the result arrives through getmWithdrawaSuccess.
        mViewModel.getWithdrawa("withdrawRedBag", MMKVHelper.getUid(),binding.etScore.getText().toString());
    }

    private void withdrawDialog() {
        // The message includes the phone number saved from the last card info. The popup's action
        // opens RatifyAccordActivity, and tapping outside does not close it.
        String describe = "示例商城与第三方支付平台合作为用户进行提现服务。您需要签署第三方服务协议进行转账。协议将在30分钟内自动以短信发送至："
                + phone + "手机号内，请注意查看~";
        CardSignPopup cardSignPopup = new CardSignPopup(this);
        cardSignPopup.setOnLeftClickListener(  describe,()->{
                  RatifyAccordActivity.newInstance(this);
        }).build();
        cardSignPopup
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    private void initiateDialog(WithdrawRedBagBean responseBean) {
        // The text is built from price_post and real_price in the reply; the popup's success
        // listener finishes this activity, and tapping outside does not close it.
        String describe = "本次提现¥"
                + responseBean.getData().getPrice_post()
                + "，到账金额¥"
                + responseBean.getData().getReal_price()
                + "，平台会在1-3工作日内完成审核，最终结果请留意系统消息";
        InitiatePopup initiatePopup = new InitiatePopup(this,describe);
        initiatePopup.setOnBindSuccessListener(() -> {
                    finish();
                });
        initiatePopup
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    private void loadRewardVideoAd() {
        // Starts loading through the SDK strategy; on success onAdLoaded receives the item.
        advanceRewardVideo.loadStrategy();
    }

    @Override
    public void onDialogRightClick(int id) {
        // Only DELETE_TYPE is handled: confirming deletion sends the card_id stored by the data
        // observer, and the getmDelSuccess observer then refreshes the screen.
        switch (id) {
            case DELETE_TYPE:
                mViewModel.getDelCard("delCard", card_id);
                break;
            default:
                break;
        }
    }

    private void showReward() {
        if (advanceRewardVideoItem != null)
            advanceRewardVideoItem.showAd();
    }

    @Override
    public void onAdLoaded(AdvanceRewardVideoItem advanceRewardVideoItem) {
        Log.e("WithdrawDepositActivity", "广告加载成功");
        // Keeps the item and shows it at once, so the video appears as soon as loading ends.
        this.advanceRewardVideoItem = advanceRewardVideoItem;
        showReward();
    }

    /**
     * The remaining callbacks only log the event; none of them changes state or grants anything in
     * this class.
     */
    @Override
    public void onVideoCached() {
        Log.e("WithdrawDepositActivity", "广告缓存成功");

    }

    @Override
    public void onVideoComplete() {
        Log.e("WithdrawDepositActivity", "视频播放完毕");
    }

    @Override
    public void onAdClose() {
        Log.e("WithdrawDepositActivity", "广告关闭");
    }

    @Override
    public void onAdReward() {
        Log.e("WithdrawDepositActivity", "激励发放");
    }

    @Override
    public void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {
        Log.e("WithdrawDepositActivity", "onRewardServerInf");
    }

    @Override
    public void onAdShow() {
        Log.e("WithdrawDepositActivity", "广告展示");
    }

    @Override
    public void onAdClicked() {
        Log.e("WithdrawDepositActivity", "广告点击");
    }

    @Override
    public void onAdFailed(AdvanceError advanceError) {
        // A failure logs the SDK's code and message; no retry is made.
        Log.e("WithdrawDepositActivity", "广告加载失败 code=" + advanceError.code + " msg=" + advanceError.msg);
    }

    @Override
    public void onSdkSelected(String sdkName) {
        Log.e("WithdrawDepositActivity", "onSdkSelected = " + sdkName);
    }
}
