/*
 * Shows the anchor sign-up offer and takes payment for it. initView starts the player and asks the
 * view model for the anchor index and the anchor detail. The index response fills the carousel,
 * the prices, the looping video and the HTML intro. The detail response supplies the goods and
 * link ids and triggers init_order, whose result gives addressId. Tapping open creates the order,
 * then fetches pay options that open PayPopup, which leads to WeChat pay or to bank-card pay
 * (prepay, SMS code, hlbBindPay), so these responses must arrive in that order before each next
 * call has its inputs.
 */
package com.welberex.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.PayPopup;
import com.welberex.common.basepopup.SelectCardPayPopup;
import com.welberex.common.event.MyEvent;
import com.welberex.my.R;
import com.welberex.my.bean.OpenHelperBean;
import com.welberex.my.bean.WxPayBean;
import com.welberex.my.databinding.ActivityOpenAnchorBinding;
import com.welberex.my.dialog.PayPassDialog;
import com.welberex.my.utils.MyImageGetter;
import com.welberex.my.utils.SimpleTXVodPlayListener;
import com.welberex.my.view.DiscoveryVideoWindows;
import com.welberex.my.view.PayPassView;
import com.welberex.my.viewmodel.OpenAnchorViewModel;
import com.welberex.network.bean.PaySwitchBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe:开通主播
 */
public class OpenAnchorActivity extends BaseActivity<ActivityOpenAnchorBinding, OpenAnchorViewModel> {

    /**
     * Request code for the bank-card binding route; onActivityResult refreshes the pay options
     * whenever it comes back, whatever the resultCode.
     */
    private static final int REQUEST_CODE_BANK = 880;//绑定银行卡的请求码
    /**
     * Seconds before the SMS code can be resent; runnables removes one per second.
     */
    private static final int TIME_RETRY = 60;//验证码的倒计时
    private static final int INVALID_POSITION = -1;

    private PayPopup payPopup;//支付弹窗
    private SelectCardPayPopup selectCardPayPopup;
    private PayPassDialog payPassDialog;
    /**
     * Reset to TIME_RETRY by startCountdown and counted down by runnables; when it reaches 0 the
     * resend text is shown.
     */
    private int mSeconds;//验证码的重发时间
    /**
     * Carousel entries built from the index response: the head image plus real name joined
     * directly with the remark.
     */
    private final ArrayList<OpenHelperBean> listString = new ArrayList<>();
    /**
     * addressId comes from the init_order response, goodsType, linkId, linkPrice and goodsId from
     * anchorDetail, and mOrderId from create_order; each stays null until its response arrives.
     */
    private String addressId, goodsType, linkId, linkPrice, goodsId, mOrderId;
    private TXVodPlayer mTxVodPlayer;
    private TXCloudVideoView mCurrentVideoView;
    /**
     * Empty until the index response sets it; onResume only restarts playback when it is
     * non-empty, and PLAY_EVT_PLAY_END restarts from it to loop the video.
     */
    private String playUrl = "";
    /**
     * Decides whether the next iv_play tap pauses or resumes; onResume sets it back to true
     * because playback restarts there.
     */
    private boolean isPlay = true;

    /**
     * Set by the prepay response and cleared on payment success, dialog close, SMS failure or
     * status 3; while non-empty, reopening the SMS dialog resends the code for this order instead
     * of starting a new prepay.
     */
    private String order_no = "";//预支付订单号
    private String recruitPricesd;//主播价格

    /**
     * Starts as the first card of the pay-option list and is replaced when the user picks another
     * card; the next prepay uses it.
     */
    private String bankId;//选择的银行卡id

    private DiscoveryVideoWindows mVideoWindow;

    /**
     * Kept so the card-selection popup can be built from the latest bank list.
     */
    private PaySwitchBean mPaySwitchBean;//最新的支付方式数据

    @Override
    protected View getContentView() {
        binding = ActivityOpenAnchorBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OpenAnchorViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OpenAnchorViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.open_anchor_rl) {
            // Only logged-in users create the order; the loading view stays until the create_order
            // failure or the pay-option response dismisses it.
            if (ARouterUtils.isLogin()) {
                showLoadView();
                // Uses addressId, goodsType, goodsId and linkId, so it depends on the anchorDetail
                // and init_order responses having arrived first.
                mViewModel.getCreateOrder("create_order", MMKVHelper.getUid(), addressId, "2", goodsType, "", "", "", "", goodsId, linkId, "1", "", "", "", "2", "", "", "", "");
            }
        } else if (id == R.id.iv_play) {
            //播放视频
            binding.ivPlay.setVisibility(View.INVISIBLE);
            // Toggles on each tap: the first tap pauses, since playback starts playing, the next
            // resumes.
            if (isPlay) {
                //暂停(视频)
                isPlay = false;
                mTxVodPlayer.pause();
            } else {
                //播放(视频)
                isPlay = true;
                mTxVodPlayer.resume();
            }
        } else if (id == R.id.video_view) {
            //全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Fullscreen scales to the video resolution; the dismiss listener restores fill-screen
            // mode.
            mTxVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            final ViewGroup parent = (ViewGroup) binding.videoView.getParent();
            // The view is detached so DiscoveryVideoWindows can host it; a view cannot have two
            // parents.
            parent.removeView(binding.videoView);
            mVideoWindow = new DiscoveryVideoWindows(this, mTxVodPlayer, binding.videoView);
            mVideoWindow.setOnDismissListener(() -> {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mTxVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                if (!mTxVodPlayer.isPlaying()) {
                    mTxVodPlayer.pause();
                }
                // Re-added at index 0 so it returns as the first child of its original parent.
                parent.addView(binding.videoView, 0);
                mVideoWindow = null;
            });
            // The window shows anchored at the bottom of llO.
            mVideoWindow.showAtLocation(binding.llO, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // These views get their clicks through onClickView with debouncing.
        addDebouncingViews(binding.titleBackTv, binding.openAnchorRl,binding.ivPlay,binding.videoView);
        binding.goodsPrice.setTypeface(Typeface.DEFAULT_BOLD);
        binding.ivPlay.setVisibility(View.INVISIBLE);
        // Created once here; stopPlay(true) in onDestroy sets it to null, which the null checks in
        // onPause and onResume rely on.
        mTxVodPlayer = new TXVodPlayer(this);
        mTxVodPlayer.setVodListener(new SimpleTXVodPlayListener() {
            // -1 means not read yet; the duration is taken from the first progress event only.
            private int mVideoTotalDuration = -1;
            private int mVideoProgress;

            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    // The cover image is hidden once the first video frame arrives, so it shows
                    // until real frames replace it.
                    binding.ivCover.setVisibility(View.INVISIBLE);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    // Restarting from playUrl at the end makes the video loop.
                    mTxVodPlayer.startPlay(playUrl); // 重新播放
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    if (mVideoTotalDuration == -1) {
                        mVideoTotalDuration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                    }
                    int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    if (progress != mVideoProgress) {
                        mVideoProgress = progress;
                    }
                    // Progress only reaches the fullscreen window while it is open; the inline
                    // view gets none.
                    if (mVideoWindow != null) {
                        mVideoWindow.setProgress(mVideoTotalDuration, progress);
                    }
                }
            }
        });
        mTxVodPlayer.setPlayerView(binding.videoView);
        binding.carouselView.addView(R.layout.item_open_helper);
        //请求网络数据开通条件
        showLoadView();
        // Two requests run together; their responses feed viewModelBack, and anchorDetail goes on
        // to init_order.
        mViewModel.getAnchorIndex("anchorIndex", MMKVHelper.getUid());
        mViewModel.anchorDetail("anchorDetail");
        // Observers are registered after the requests; LiveData keeps the latest value, so a
        // response that arrived first is still delivered.
        viewModelBack();
    }

    /**
     * viewmodel的数据监听
     **/
    @SuppressLint("SetTextI18n")
    private void viewModelBack() {
        mViewModel.getAnchorIndexResponse().observe(this, anchorIndexBean -> {
            if (anchorIndexBean.getStatus() == 1) {
                //请求成功
                if (anchorIndexBean.getData().isIs_anchor()) {
                    //是否已经是主播
                    binding.llO.setVisibility(View.GONE);
                } else {
                    // The purchase bar is shown only to users who are not already anchors.
                    binding.llO.setVisibility(View.VISIBLE);
                }
                // Prices, video and intro are filled only when the helper list is non-empty;
                // otherwise the whole section is hidden.
                if (anchorIndexBean.getData().getList().size() > 0) {
                    binding.llOne.setVisibility(View.VISIBLE);
                    for (int i = 0; i < anchorIndexBean.getData().getList().size(); i++) {
                        listString.add(new OpenHelperBean(anchorIndexBean.getData().getList().get(i).getHead_image(),
                                anchorIndexBean.getData().getList().get(i).getReal_name() + anchorIndexBean.getData().getList().get(i).getRemark()));
                    }
                    //播放公告
                    if (binding.carouselView != null) {
                        binding.carouselView.upDataListAndView(listString, 4000);
                        binding.carouselView.startLooping();
                    }
                    binding.originalPrice.setText("原价 ¥" + anchorIndexBean.getData().getGoods_info().getOriginal_price());
                    // setFlags replaces all paint flags with strike-through, so the original price
                    // is drawn crossed out.
                    binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
                    binding.goodsPrice.setText(anchorIndexBean.getData().getGoods_info().getGoods_price());
                    // An empty price keeps the earlier value, which PayPopup shows as the amount.
                    if (!TextUtils.isEmpty(anchorIndexBean.getData().getGoods_info().getGoods_price())) {
                        recruitPricesd = anchorIndexBean.getData().getGoods_info().getGoods_price();
                    }
                    playUrl = anchorIndexBean.getData().getGoods_info().getGoods_video();
                    mTxVodPlayer.startPlay(anchorIndexBean.getData().getGoods_info().getGoods_video());
                    MyImageGetter myImageGetter = new MyImageGetter(this, binding.webview);
                    // MyImageGetter loads images referenced in the intro HTML into the webview
                    // text.
                    binding.webview.setText(Html.fromHtml(anchorIndexBean.getData().getGoods_info().getShort_intro(), myImageGetter, null));
                } else {
                    binding.llOne.setVisibility(View.GONE);
                }

            } else {
                //请求失败
                ToastUtils.showShort(anchorIndexBean.getMsg());
            }
        });
        // Response to the pay-option request made after create_order; the first bank card is
        // preselected, then the pay popup is built even when the bean or its data is null.
        mViewModel.getPaySwitchResponse().observe(this, paySwitchBean -> {
            dismissLoadView();
            if (paySwitchBean != null && paySwitchBean.getData() != null) {
                if (paySwitchBean.getData().getBank().isStatus()) {
                    if (paySwitchBean.getData().getBank().getBanklist().size() > 0) {
                        paySwitchBean.getData().getBank().getBanklist().get(0).setSelect(true);
                        bankId = paySwitchBean.getData().getBank().getBanklist().get(0).getCard_id();
                    }
                }
            }
            payPopup(paySwitchBean);
        });
        // Refresh after returning from bank binding; it updates the existing payPopup instead of
        // building a new one.
        mViewModel.getPaySwitchsResponse().observe(this, paySwitchBean -> {
            if (paySwitchBean != null && paySwitchBean.getData() != null) {
                if (paySwitchBean.getData().getBank().isStatus()) {
                    mPaySwitchBean = paySwitchBean;
                    if (paySwitchBean.getData().getBank().getBanklist().size() > 0) {
                        paySwitchBean.getData().getBank().getBanklist().get(0).setSelect(true);
                        bankId = paySwitchBean.getData().getBank().getBanklist().get(0).getCard_id();
                        String bankNumber = paySwitchBean.getData().getBank().getBanklist().get(0).getAccount_number_show();
                        String number = "";
                        // Only the last four digits are shown, e.g. "6222****1234" gives "1234"
                        // and the label "Bank(1234)"; shorter numbers show just the bank name.
                        if (bankNumber.length() >= 4) {
                            number = bankNumber.substring(bankNumber.length() - 4);
                        }
                        if (!TextUtils.isEmpty(number)) {
                            number = paySwitchBean.getData().getBank().getBanklist().get(0).getBank() + "(" + number + ")";
                        } else {
                            number = paySwitchBean.getData().getBank().getBanklist().get(0).getBank();
                        }
                        payPopup.setView(paySwitchBean.getData().getBank().getBanklist().get(0).getMobile(), number);
                    } else {
                        // With no cards left, the selection popup closes and the pay popup is
                        // reset to its no-card state.
                        if (selectCardPayPopup != null) {
                            selectCardPayPopup.delayDismiss();
                        }
                        payPopup.setViews();
                    }
                    if (selectCardPayPopup != null) {
                        selectCardPayPopup.setRefresh(paySwitchBean.getData().getBank().getBanklist());
                    }
                }
            }

        });
        //储值卡支付
        mViewModel.getHlbBindPayResponse().observe(this, baseResponse -> {
            // Status 1 means the bank-card payment succeeded: the dialogs close, the order is
            // cleared and the result screen replaces this one.
            if (baseResponse.getStatus() == 1) {
                payPassDialog.dismiss();
                payPopup.delayDismiss();
                //支付成功
                order_no = "";
                ToastUtils.showShort("支付成功");
                binding.llO.setVisibility(View.GONE);
                ActivityUtils.startActivity(ApplyResultActivity.class);
                finish();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
                // Status 3 clears order_no so the next attempt starts a new prepay; other failures
                // keep it so the SMS can be resent for the same order.
                if (baseResponse.getStatus() == 3) {
                    order_no = "";
                }
            }

        });
        // A failed SMS send closes the dialog and drops the order, so the next attempt runs a new
        // prepay.
        mViewModel.getHlbSendBindSmsResponse().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                ToastUtils.showShort("发送成功");
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
                order_no = "";
            }
        });
        mViewModel.getHlbAvanceBindPayHelperResponse().observe(this, hlbAvanceBindPayBeans -> {
            if (hlbAvanceBindPayBeans.getStatus() == 1) {
                ToastUtils.showShort(hlbAvanceBindPayBeans.getData().getPrepay_result().getMsg());
                // Storing the order number lets hlbSendBindSms and hlbBindPay refer to this
                // prepay.
                order_no = hlbAvanceBindPayBeans.getData().getPrepay_result().getOrder_no();
            } else {
                ToastUtils.showShort(hlbAvanceBindPayBeans.getMsg());
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
            }
        });
        mViewModel.getAnchorDetailResponse().observe(this, anchorDetailBean -> {
            if (anchorDetailBean.getStatus() == 1) {
                // The default link and goods ids are saved for create_order and passed straight
                // into init_order.
                linkId = anchorDetailBean.getData().getGoods_info().getDefaultX().getLink_id();
                linkPrice = anchorDetailBean.getData().getGoods_info().getDefaultX().getLink_price();
                goodsId = anchorDetailBean.getData().getGoods_info().getGoods_id();
                goodsType = anchorDetailBean.getData().getGoods_info().getGoods_type();
                mViewModel.getConfirmOrder("init_order", "", MMKVHelper.getUid(), "2", goodsType, "", "", goodsId, linkId, linkPrice, "1", "", "");
            } else {
                ToastUtils.showShort(anchorDetailBean.getMsg());
                dismissLoadView();
            }
        });
        mViewModel.getmSuccess().observe(this, confirmOrderBean -> {
            dismissLoadView();
            if (confirmOrderBean.getStatus() == 1) {
                // The address id from init_order is the last value create_order needs.
                addressId = confirmOrderBean.getData().getAddress().getId();
            }
        });
        mViewModel.getmCreateSuccess().observe(this, createOrderBean -> {
            if (createOrderBean.getStatus() == 1) {
                mOrderId = createOrderBean.getData().getOrder_ids();
                // Pay options are fetched for this goods; the loading view stays until that
                // response arrives.
                mViewModel.paySwitch("getPayListNew", MMKVHelper.getUid(), goodsId);
            } else {
                dismissLoadView();
                ToastUtils.showShort(createOrderBean.msg);
            }
        });
        mViewModel.getmPayWxSuccess().observe(this, wxPayBean -> {
            dismissLoadView();
            if (wxPayBean.getStatus() == 1) {   //调起微信支付
                PayReq request = new PayReq();
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");//注册到微信
                // 微信支付所需的最低版本
                if (api.getWXAppSupportAPI() >= 570425345) {
                    WxPayBean.PrepayResultBean prepayBean = wxPayBean.getPrepayResult();
                    // Every PayReq field is copied from the server's prepay result, signature
                    // included.
                    request.appId = prepayBean.getAppid();
                    request.partnerId = prepayBean.getPartnerid();
                    request.prepayId = prepayBean.getPrepayid();
                    request.nonceStr = prepayBean.getNoncestr();
                    request.timeStamp = prepayBean.getTimestamp();
                    request.packageValue = prepayBean.getPackageX();
                    request.sign = prepayBean.getSign();
                    ToastUtils.showShort("正在调起支付");
                    api.sendReq(request);
                } else {
                    ToastUtils.showShort("未安装微信或微信版本过低！");
                }
                dismissLoadView();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if ("pay_result_ok".equals(event.getMsg())) {
            if (payPassDialog != null) {
                payPassDialog.dismiss();
            }
            ToastUtils.showShort("支付成功");
            binding.llO.setVisibility(View.GONE);
            ActivityUtils.startActivity(ApplyResultActivity.class);
            // Same end state as a successful bank-card payment: result screen, then finish.
            finish();
        } else if ("pay_result_err".equals(event.getMsg())) {
            ToastUtils.showShort("支付失败~");
        } else if ("pay_result_cancel".equals(event.getMsg())) {
            ToastUtils.showShort("取消支付~");
        }
    }

    @Override
    protected void initData() {
        // Starts the carousel loop; the list may still be empty until the index response fills it.
        if (binding.carouselView != null) {
            binding.carouselView.startLooping();
        }
    }


    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.carouselView != null) {
            binding.carouselView.stopLooping();
        }
        // Stops the looping and the player when the screen leaves the foreground; the player
        // itself is kept and started again in onResume.
        if (mTxVodPlayer != null) {
            // false keeps the player object so onResume can start it again.
            stopPlay(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts from the start because onPause stopped it; on the first onResume
        // playUrl is still empty, so the index response starts it instead.
        if (mTxVodPlayer != null && !TextUtils.isEmpty(playUrl)) {
            mTxVodPlayer.setPlayerView(binding.videoView);
            mTxVodPlayer.startPlay(playUrl);
            isPlay = true;
        }
    }

    @Override
    public void onDestroy() {
        // The countdown is removed first so runnables cannot touch the dialog after the screen is
        // gone.
        mHandlers.removeCallbacks(runnables);
        if (mTxVodPlayer != null) {
            stopPlay(true);
        }
        super.onDestroy();
    }

    public void stopPlay(boolean clearLastState) {
        // Stops playback and detaches the view; clearLastState also drops the player, so later
        // lifecycle checks skip it.
        mTxVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
        mTxVodPlayer.setPlayerView((TXCloudVideoView) null);
        if (mCurrentVideoView != null) {
            mCurrentVideoView.onDestroy();
            mCurrentVideoView = null;
        }
        if (clearLastState) {
            mTxVodPlayer = null;
        }
    }

    /**
     * 支付方式弹窗
     **/
    private void payPopup(PaySwitchBean bean) {
        // A new PayPopup is built on every pay-option response; the bean is kept for the
        // card-selection popup.
        mPaySwitchBean = bean;
        payPopup = new PayPopup(this);
        payPopup.setPrice(recruitPricesd);
        payPopup.setDataBean(bean);
        payPopup.setWechatPayListener(() -> {
            showLoadView();
            //微信支付
            mViewModel.getPayWx(MMKVHelper.getUid(), mOrderId);
        });
        payPopup.setAlipayPayListener(() -> ToastUtils.showShort("支付宝支付~"));
        payPopup.setBankCardPayListener((tvConfirm, phones) -> {
            // The confirm text decides the path: with no card it opens the binding route,
            // otherwise the SMS dialog for the card's phone.
            if (TextUtils.equals("立即添加银行卡", tvConfirm)) {
                ARouter.getInstance().build("/me/Verify_Bank_Card").navigation(this, REQUEST_CODE_BANK);
            } else {
                hlbAvanceBindPayDialog(phones);
            }
        });
        payPopup.setSelectCardPayListener(bank -> {
            //选择支付的银行卡
            SelectCardPayPopup(mPaySwitchBean);
        });
        //popup需要build才能生效
        payPopup.build();
        payPopup.setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    /**
     * 选择银行卡
     **/
    private void SelectCardPayPopup(PaySwitchBean bean) {

        selectCardPayPopup = new SelectCardPayPopup(this);
        selectCardPayPopup.setBeanData(bean.getData().getBank());
        selectCardPayPopup.OnSelectCardListener((position, id, phone) -> {
            bankId = id;
            payPopup.setPhone(phone);
            payPopup.setSelectCardPayView(position);
            selectCardPayPopup.delayDismiss();
        });
        selectCardPayPopup.OnAddCardListener(() -> {
            selectCardPayPopup.delayDismiss();
            ARouter.getInstance().build("/me/Verify_Bank_Card").navigation(this, REQUEST_CODE_BANK);
        });
        selectCardPayPopup.build();
        selectCardPayPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * 银行卡短信验证支付
     **/
    private void hlbAvanceBindPayDialog(String phone) {
        // Fullscreen width, bottom-aligned, and not closed by touching outside, so onPayClose is
        // the way to cancel.
        payPassDialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        payPassDialog
                .setAlertDialog(false)
                .setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f)
                .setOutColse(false)
                .setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        payPassDialog.getPayViewPass()
                .setHintText("短信验证")
                .setForgetText("密码忘记?")
                .setPhoneText(phone)
                .setForgetColor(getResources().getColor(R.color.colorAccent))
                .setForgetSize(16)
                .setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        // The entered SMS code is submitted with the current order_no.
                        hlbBindPay(passContent);
                    }

                    @Override
                    public void onPayClose() {
                        payPassDialog.dismiss();
                        // Closing drops the order and stops the countdown, so reopening starts a
                        // new prepay.
                        order_no = "";
                        //停止倒计时
                        mHandlers.removeCallbacks(runnables);

                    }

                    @Override
                    public void onPayForget() {
                        payPassDialog.dismiss();
                        ToastUtils.showShort("忘记密码:");
                    }

                    @Override
                    public void onStarTime() {
                        // A resend tap restarts the 60-second lock and requests a new SMS for the
                        // same order.
                        startCountdown();
                        hlbSendBindSms();
                    }

                    @Override
                    public void onStarInit() {
                        startCountdown();
                    }
                });
        // Starts the dialog's timer state; then an existing order_no means resend the SMS, for
        // example after a dismissed dialog, otherwise a prepay is made first.
        payPassDialog.getPayViewPass().setStarTime();
        if (!TextUtils.isEmpty(order_no)) {
            hlbSendBindSms();
        } else {
            hlbAvanceBindPayHelper();
        }
    }

    private void hlbBindPay(String code) {
        mViewModel.hlbBindPay("hlbBindPay", MMKVHelper.getUid(), code, order_no, "2");
    }

    /**
     * Created on the thread that builds the activity, so the countdown runs on the main thread.
     */
    private Handler mHandlers = new Handler();

    private Runnable runnables = new Runnable() {
        @Override
        public void run() {
            // With mSeconds at 60 the text shows 60, 59, … 1, one per second, then the resend
            // option returns on the next tick.
            if (mSeconds > 0) {
                payPassDialog.getPayViewPass().setTimeText(getString(R.string.null_tv, mSeconds));
                // 倒计时中...
                mSeconds--;
                mHandlers.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };

    private void setRetry() {
        payPassDialog.getPayViewPass().setClickables(true);
        payPassDialog.getPayViewPass().setTimeText("重新发送");
    }

    private void startCountdown() {
        mSeconds = TIME_RETRY;
        payPassDialog.getPayViewPass().setClickables(false);
        // Removing before posting keeps a single countdown chain, so repeated calls restart it
        // instead of speeding it up.
        mHandlers.removeCallbacks(runnables);
        mHandlers.post(runnables);
    }

    private void hlbSendBindSms() {
        mViewModel.hlbSendBindSms("hlbSendBindSms", order_no);
    }

    private void hlbAvanceBindPayHelper() {
        // Prepay for the currently selected card; its response sets order_no.
        mViewModel.hlbAvanceBindPayHelper("hlbAvanceBindPayAnchor", bankId, MMKVHelper.getUid());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BANK) {
            // Pay options are reloaded after binding returns, even if no card was added.
            mViewModel.paySwitchs("getPayListNew", MMKVHelper.getUid(), goodsId);
        }
    }
}
