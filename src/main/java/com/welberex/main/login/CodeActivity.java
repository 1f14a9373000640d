/*
 * Runs the SMS verification-code step that several flows share, with an integer type choosing the
 * server action that sends the code, the action that checks it, and what happens on success. On
 * start it reads the launch values, sets the labels and immediately asks CodeViewModel to send a
 * code. The observers set up in initView then drive the rest. A send result either starts a
 * 60-second countdown or lets the user resend at once. A check result stores the returned keys and
 * logs in, opens PasswordActivity, or unbinds, and an unregistered number can lead through an
 * inviter lookup to sign-up. A Handler-posted Runnable shares mSeconds with startCountdown and
 * setRetry to drive the resend label.
 */
package com.welberex.main.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hfopen.sdk.manager.HFOpenApi;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.event.LoginEvent;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.common.utils.Utils;
import com.welberex.main.R;
import com.welberex.main.databinding.ActivityCodeBinding;
import com.welberex.main.view.gridpass.GridPasswordView;
import com.welberex.main.view.gridpass.PasswordType;
import com.welberex.main.viewmodel.CodeViewModel;

import org.greenrobot.eventbus.EventBus;

public class CodeActivity extends BaseActivity<ActivityCodeBinding, CodeViewModel> implements GridPasswordView.OnPasswordChangedListener, NormalSelectPopup.OnDialogDoClickListener, NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener {
    /**
     * Flow code from newInstance. requestCode, checkRequestCode, init and the check-result
     * observer each switch on it, and a type a switch doesn't list takes that switch's default or
     * nothing.
     */
    private int mType;
    private String mPhone;
    private String mUid;
    //重试时间60秒
    private static final int TIME_RETRY = 60;
    /**
     * Seconds left before resending is allowed; startCountdown sets it to TIME_RETRY and runnable
     * lowers it once per second.
     */
    private int mSeconds;
    //选中指示器
    private View[] mIndicators;
    private String mOpenId;
    private String mNickName;
    private String mImageUrl;
    private String mSex;
    private String mRealName;
    private String mCode;
    /**
     * Area code sent with the send request, the code-login check (type 1911) and sign-up; it is
     * "1" by default and init restores "1" if the launch value is empty.
     */
    private String areaId = "1";
    private NormalSelectPopup popup;
    private NormalSelectPopup popups;

    /**
     * Starts this activity, packing every argument into a Bundle under the keys getActData reads
     * back; ForgetActivity calls it with type 1092 and empty strings for everything but the phone.
     */
    public static void newInstance(int type, String phone, String uid, String openId, String nickname, String imageUrl,
                                   String sex, String realName, String code, String area_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString("key_phone", phone);
        bundle.putString("key_uid", uid);

        bundle.putString("key_wechat_id", openId);
        bundle.putString("key_nick_name", nickname);
        bundle.putString("key_image_url", imageUrl);
        bundle.putString("key_sex", sex);
        bundle.putString("key_real_name", realName);
        bundle.putString("key_code", code);
        bundle.putString("area_id", area_id);

        ActivityUtils.startActivity(bundle, CodeActivity.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getContentView() {
        binding = ActivityCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CodeViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CodeViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.tv_get) {
            //获取验证码
            requestCode();
        } else if (id == R.id.tv_next) {
            //下一步
            String passWord = binding.etCode.getPassWord();

            // Only a code of at least six characters is sent for checking; the loading view shown
            // here is dismissed by the check-result observer.
            if (!TextUtils.isEmpty(passWord) && passWord.length() >= 6) {
                showLoadView();
                checkRequestCode();
            } else {
                ToastUtils.showShort("请输入正确验证码");
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);

        addDebouncingViews(binding.titleBackTv, binding.tvGet, binding.tvNext);

        // Order matters: getActData fills mType, mPhone and areaId before init builds the labels
        // from them and requestCode sends the first code automatically on entry.
        getActData(savedInstanceState);
        init();
        requestCode();

        // Send result: the toast text comes from the view model's base response; true starts the
        // 60-second lockout, false makes the resend label tappable again at once.
        mViewModel.getCodeSuccess().observe(this,
                aBoolean -> {
                    ToastUtils.showShort(mViewModel.getBaseResponse().getValue());
                    if (aBoolean) {
                        startCountdown();
                    } else {
                        setRetry();
                    }
                });
        mViewModel.getCheckCodeBean().observe(this,
                checkCodeBean -> {
                    // Status 1 means the code was accepted: the switch acts per flow, then the
                    // loading view is dismissed and both LoginActivity and this screen are
                    // finished.
                    if (checkCodeBean.getStatus() == 1) {
                        //成功
                        switch (mType) {
                            case 1092:
                                // Type 1092 keeps only the user key and hands the returned uid to
                                // PasswordActivity.
                                MMKVHelper.getInstance().putString("key_user_key", checkCodeBean.getUserKEY());
                                PasswordActivity.newInstance(checkCodeBean.getUid());
                                ActivityUtils.finishActivity(this);
                                break;
                            case 1911:
                            case 1638:
                                ToastUtils.showShort(checkCodeBean.getMsg());
                                // The key, uid and IM signature are stored first, since the IM
                                // login and HFOpenApi registration below take the uid and
                                // signature from MMKVHelper rather than from the response.
                                MMKVHelper.getInstance().putString("key_user_key", checkCodeBean.getUserKEY());
                                MMKVHelper.getInstance().putString("key_uid", checkCodeBean.getUid());
                                MMKVHelper.getInstance().putString("im_sig", checkCodeBean.getSig());
                                EventBus.getDefault().post(new LoginEvent(true));
                                TIMUtils.ImLogin(MMKVHelper.getUid(), MMKVHelper.getSig(), null);
                                //绑定极光id
                                BaseApplication.initRegistrationID();
                                HFOpenApi.registerApp(BaseApplication.getInstance(), MMKVHelper.getUid(), "https://gateway.open.hifiveai.com");
                                // Location settlement is reported only when a longitude has been
                                // stored.
                                if (!TextUtils.isEmpty(MMKVHelper.getLongitude())) {
                                    mViewModel.locationSettlement("location_settlement", checkCodeBean.getUid(), MMKVHelper.getLongitude(), MMKVHelper.getLatitude());
                                }

                                break;
                            case 2457:
                                ToastUtils.showShort(checkCodeBean.getMsg());
                                break;
                            case 4369:
                                // After the message, type 4369 wipes all stored MMKV values and
                                // then starts the main screen with argument 1.
                                ToastUtils.showShort(checkCodeBean.getMsg());
                                //将token清除

                                MMKVHelper.getInstance().clearAll();

                                ARouterUtils.startMainActivity(1);

                                break;
                            default:

                                break;

                        }
                        dismissLoadView();

                        ActivityUtils.finishActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(this);
                    } else {

                        // Status 3 for any type, or status 2 during code login (1911), leads to a
                        // popup offering to register the number; confirming starts the inviter
                        // lookup, whose result the getInviterBean observer handles.
                        if ((mType == 1911 && checkCodeBean.getStatus() == 2) || checkCodeBean.getStatus() == 3) {
                            NormalSelectPopup popup = new NormalSelectPopup(this);
                            popup.setMessage("当前手机号码尚未注册账号\n是否需要注册账号？").setOnLeftClickListener("取消", 0, null).
                                    setOnRightClickListener("确定", R.color.color_FF3F3F, id -> {
                                        showLoadView();
                                        mViewModel.getInviter("get_inviter", mPhone, mUid);
                                    })
                                    .build();
                            popup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
                        } else {
                            ToastUtils.showShort(checkCodeBean.getMsg());
                        }

                        dismissLoadView();
                    }
                });
        mViewModel.getInviterBean().observe(this,
                inviterBean -> {
                    // When the inviter is found, the loading view stays up and sign-up is sent
                    // with the inviter's member id, the phone, the stored location and areaId.
                    if (inviterBean.getStatus() == 1) {

                        showLoadView();

                        mViewModel.signIn("sign_in", inviterBean.getData().getInvite_member().getMember_id(),
                                "2", mPhone, MMKVHelper.getLongitude(), MMKVHelper.getLatitude(), areaId);


                    } else {
                        dismissLoadView();
                        ToastUtils.showShort(inviterBean.getMsg());
                    }
                });
        mViewModel.getSignInBean().observe(this,
                signInBean -> {
                    // Sign-up result: on status 1 the same storing, IM login and registration
                    // steps as the code-login case run, then LoginActivity and this screen close;
                    // any other status only removes the loading view and shows no message.
                    dismissLoadView();
                    if (signInBean.getStatus() == 1) {
                        ToastUtils.showShort(signInBean.getMsg());

                        MMKVHelper.getInstance().putString("key_user_key", signInBean.getData().getUserKEY());
                        MMKVHelper.getInstance().putString("key_uid", signInBean.getData().getUid());
                        MMKVHelper.getInstance().putString("im_sig", signInBean.getData().getSig());
                        EventBus.getDefault().post(new LoginEvent(true));
                        TIMUtils.ImLogin(MMKVHelper.getUid(), MMKVHelper.getSig(), null);
                        //绑定极光id
                        BaseApplication.initRegistrationID();
                        HFOpenApi.registerApp(BaseApplication.getInstance(), MMKVHelper.getUid(), "https://gateway.open.hifiveai.com");
                        if (!TextUtils.isEmpty(MMKVHelper.getLongitude())) {
                            mViewModel.locationSettlement("location_settlement", signInBean.getData().getUid(), MMKVHelper.getLongitude(), MMKVHelper.getLatitude());
                        }
                        ActivityUtils.finishActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(this);
                    }
                });


    }

    private void requestCode() {
        String mes = "LoginSendCodeV3";

        // Picks the server action for sending the code; a type not listed here, including 0 when
        // nothing was passed, keeps "LoginSendCodeV3".
        switch (mType) {
            case 1092:
                mes = "sendCode_Retrieve";
                break;
            case 1911:
                mes = "LoginSendCodeV3";
                break;
            case 4369:
                mes = "unBindSendCode";
                break;
            case 1638:
            case 2457:
                mes = "BindSendCode";
                break;
            case 2184:
                mes = "sendCodeWx";
                break;
            case 4370:
                mes = "send_code_ali";
                break;
        }
        mViewModel.requestCode(mes, mPhone, areaId);


    }

    private void checkRequestCode() {

        // Picks the check action from the type; only code login (1911) passes areaId, and only the
        // unbind and bind types pass mUid.
        switch (mType) {
            case 1092:
                mViewModel.checkRequestCode("doSendPK", mPhone, binding.etCode.getPassWord(), "", "");
                break;
            case 1911:
                mViewModel.checkRequestCode("user_login_codeV3", mPhone, binding.etCode.getPassWord(), areaId, "");
                break;
            case 4369:
                mViewModel.checkRequestCode("account_security_unbind_phone", mPhone, binding.etCode.getPassWord(), "", mUid);
                break;
            case 1638:
                mViewModel.checkRequestCode("user_bind_code", mPhone, binding.etCode.getPassWord(), "", mUid);
                break;
            case 2457:
                mViewModel.checkRequestCode("account_security_bind_phone", mPhone, binding.etCode.getPassWord(), "", mUid);
                break;
        }
    }

    //赋值
    private void getActData(Bundle savedInstanceState) {
        // Reads the launch values from the bundle handed to initView, using the keys newInstance
        // writes; when that bundle is null every field keeps its initial value.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("key_type");
            mPhone = savedInstanceState.getString("key_phone");
            mUid = savedInstanceState.getString("key_uid");
            mOpenId = savedInstanceState.getString("key_wechat_id");
            mNickName = savedInstanceState.getString("key_nick_name");
            mImageUrl = savedInstanceState.getString("key_image_url");
            mSex = savedInstanceState.getString("key_sex");
            mRealName = savedInstanceState.getString("key_real_name");
            mCode = savedInstanceState.getString("key_code");
            areaId = savedInstanceState.getString("area_id");


        }
    }

    private void init() {
        // The six indicator views map one-to-one to code positions, so onTextChanged indexes them
        // 0 to 5.
        mIndicators = new View[]{
                binding.indicator1,
                binding.indicator2,
                binding.indicator3,
                binding.indicator4,
                binding.indicator5,
                binding.indicator6
        };

        // Covers an empty or null area id, e.g. a missing key in getActData, so requests always
        // carry one.
        if (TextUtils.isEmpty(areaId)) {
            areaId = "1";
        }

        // The button text depends on the flow; only code login (1911) switches the input to
        // digits.
        switch (mType) {
            case 2184:
            case 4370:
                binding.tvNext.setTvText("下一步");
                break;
            case 1092:
                binding.tvNext.setTvText("下一步");
                break;
            case 4369:

                binding.tvNext.setTvText("解绑手机");
                break;
            case 1638:
            case 2457:
                binding.tvNext.setTvText("绑定手机");
                break;
            case 1911:
                binding.etCode.setPasswordType(PasswordType.NUMBER);

                binding.tvNext.setTvText("下一步");
                break;
        }
        String mTvPhoneDesc;
        if (mType == 1092) {
            mTvPhoneDesc = "验证码已通过短信发送至 " + mPhone;
        } else {
            mTvPhoneDesc = "验证码已通过短信发送至 " + mPhone;
        }
        binding.tvPhoneDesc.setText(mTvPhoneDesc);


        //初始化验证码指示器
        mIndicators[0].setSelected(true);
        //设置输入框可见
        binding.etCode.setPasswordVisibility(true);
        //监听密码状态
        binding.etCode.setOnPasswordChangedListener(this);
        //软键盘弹起时时间长一点
        binding.etCode.postDelayed(() -> binding.etCode.forceInputViewGetFocus(), 500);
    }

    /**
     * 验证码输入变化
     *
     * @Param psw
     */
    @Override
    public void onTextChanged(String psw) {
        // With 3 characters the first loop selects indicators 0 to 3 and the second clears 4 and
        // 5, so the next slot to type into is also lit; Math.min caps the index at 5, and a full
        // 6-character code clears all six instead.
        int psWLength = psw.length();
        if (psWLength == 6) {
            for (int i = 0; i < 6; i++) {
                mIndicators[i].setSelected(false);
            }
        } else {
            for (int i = 0; i <= Math.min(psWLength, 5); i++) {
                mIndicators[i].setSelected(true);
            }
            for (int i = psWLength + 1; i < 6; i++) {
                mIndicators[i].setSelected(false);
            }
        }
        //设置下一步按钮状态
        binding.tvNext.setBgResource(psWLength == 6 ? R.drawable.common_round_long_bg : R.drawable.login_disable_bg);

    }

    @Override
    public void onInputFinish(String psw) {

    }


    //重试计时器
    private final Handler mHandler = new Handler();
    /**
     * Each run shows mSeconds and reposts itself one second later: from 60 the label reads 60 down
     * to 1, and the run after that, at 0, calls setRetry instead of reposting.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mSeconds > 0) {
                binding.tvGet.setText(getResources().getString(R.string.login_code_countdown, mSeconds));
                mSeconds--;
                mHandler.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };

    //倒计时开始
    private void startCountdown() {
        mSeconds = TIME_RETRY;
        binding.tvGet.setClickable(false);
        //更新重试提示文字颜色
        binding.tvGet.setTextColor(Utils.getColor(R.color.login_et_hint_color));
        //发送倒计时任务
        mHandler.removeCallbacks(runnable);
        // Any pending tick is removed first, so a new countdown restarts cleanly instead of
        // running two loops that each lower mSeconds every second.
        mHandler.post(runnable);
    }

    //重试开启
    private void setRetry() {
        // Makes the resend label tappable again; startCountdown turned taps off for the duration
        // of the countdown.
        binding.tvGet.setClickable(true);
        //更新重试提示文字
        binding.tvGet.setText("重新发送");
        //更新重试提示文字颜色
        binding.tvGet.setTextColor(Utils.getColor(R.color.login_code_indicator_select_color));
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick touches the views after the activity is destroyed.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onDialogDoClick(int position) {
        popup.delayDismiss();
        ToastUtils.showShort(position + "确定");
    }

    @Override
    public void onDialogLeftClick(int position) {
        popups.delayDismiss();
        ToastUtils.showShort(position + "取消");
    }

    @Override
    public void onDialogRightClick(int position) {
        popups.delayDismiss();
        ToastUtils.showShort(position + "确定");
    }
}
