/*
 * Runs the settings screen: it loads the user's personal information through the view model, shows
 * it, and sends each tapped row to its own screen or popup. mPersonalInfo stays null until the
 * "personal_information" request succeeds, so rows that need it go through checkPersonalInfo,
 * which starts a reload and ignores the tap. The data is reloaded on restart, on a result with
 * request code 100, after an invite is bound and after a WeChat number is added. Logout, from the
 * button or from a CancellationEvent with act 1, signs out of IM at once and then sends the push
 * id update. Local credentials are cleared only when that update's response arrives.
 */
package com.welberex.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.basepopup.PersonalInfoPopup;
import com.welberex.common.bean.PersonalInfoBean;
import com.welberex.common.event.LoginStateEvent;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.my.R;
import com.welberex.my.bean.SettingBean;
import com.welberex.my.databinding.ActivitySettingBinding;
import com.welberex.my.event.CancellationEvent;
import com.welberex.my.popup.AddWeChatPopup;
import com.welberex.my.popup.InvitePopup;
import com.welberex.my.utils.GlideCacheUtil;
import com.welberex.my.viewmodel.SettingViewModel;
import com.tencent.android.tpush.XGPushConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The two popup callbacks link a confirmation chain: onDoFirst opens the unbind confirmation, and
 * onDialogRightClick handles that popup's right button by its id, 101.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements BottomOperationPopup.OnDoFirstCallBack, NormalSelectPopup.OnDialogRightClickListener {
    /**
     * These keys name the Bundle entries given to other screens; SettingPayActivity reads
     * KEY_PHONE back from its saved state.
     */
    public static final String KEY_PHONE = "key_phone";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_INFO = "key_info";
    private GlideCacheUtil mGlideCacheUtil;
    /**
     * Holds the data from the last successful settings response; it is null before that, and every
     * handler that reads it is guarded by checkPersonalInfo except onDialogRightClick.
     */
    private SettingBean.DataBean mPersonalInfo;
    /**
     * Kept so the follow and unfollow responses can update the popup that was shown last.
     */
    private PersonalInfoPopup mPersonalInfoPopup;

    @Override
    protected View getContentView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SettingViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.ll_privacy) {//隐私设置
            // If the data is not loaded yet, the tap does nothing but start a reload, so the user
            // has to tap again.
            if (!checkPersonalInfo())
                return;
            PrivacySetActivity.newInstance(this, mPersonalInfo.getPrivacy_settings_wechat(), mPersonalInfo.getPrivacy_settings_phone());
        } else if (id == R.id.ll_safe) {//账号安全
            if (!checkPersonalInfo())
                return;
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_INFO, mPersonalInfo);
            ActivityUtils.startActivity(bundle, SafeSettingActivity.class);
        } else if (id == R.id.ll_personal_info) {//个人信息
            startActivity(new Intent(this, PersonalInfoActivity.class));
        } else if (id == R.id.tv_logout) {//退出登录
            // The IM logout happens right away, but the uid and user key are only removed in the
            // push logout response observer.
            TIMUtils.ImLoginOut();
            pushLogout();
        } else if (id == R.id.ll_service_about) {//关于
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == R.id.ll_real_name) {//实名认证
            if (!checkPersonalInfo())
                return;
            // An unknown auditStatus (anything other than "0" to "3") opens nothing; the numeric
            // codes are passed as they are, and status "2" and the authenticated case pass the
            // same value.
            if ("0".equals(mPersonalInfo.getIsAuthentication())) {//未认证
                String auditStatus = mPersonalInfo.getAuditStatus();
                if ("0".equals(auditStatus)) {//0未提交 跳转到实名页面
                    ActivityUtils.startActivity(EmpowerActivity.class);
                } else if ("1".equals(auditStatus)) {//1已提交审核
                    CertificationResultActivity.newInstance(1911);
                } else if ("2".equals(auditStatus)) {
                    CertificationResultActivity.newInstance(1365);
                } else if ("3".equals(auditStatus)) {
                    CertificationResultActivity.newInstance(2184);
                }
            } else {//已认证
                CertificationResultActivity.newInstance(1365);
            }
        } else if (id == R.id.ll_pay) {//支付管理
            if (!checkPersonalInfo())
                return;
            Bundle bundle = new Bundle();
            bundle.putString(KEY_PHONE, mPersonalInfo.getPhone());
            ActivityUtils.startActivity(bundle, SettingPayActivity.class);
        } else if (id == R.id.ll_invite) {//邀请绑定
            if (!checkPersonalInfo())
                return;
            // When an invite is bound, the inviter's card is requested by inviteId and shown by
            // the getInfoCardSuccess observer; otherwise InvitePopup lets the user bind one and
            // reloads the settings on success.
            if (mPersonalInfo.getInviteState()) {
                mViewModel.infoCard("info_card", MMKVHelper.getUid(), mPersonalInfo.getInviteId());
            } else {
                InvitePopup invitePopup = new InvitePopup(this);
                invitePopup.setOnBindSuccessListener(this::infoRequest);
                invitePopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        } else if (id == R.id.ll_invoice) {//发票管理
            // Request code 100 matches onActivityResult, which reloads the settings when this
            // screen returns.
            InvoiceActivity.newInstance(this, 100, "1");
        } else if (id == R.id.ll_cache) {//清除缓存
            // With an empty cache the tap returns with no toast and leaves the displayed size as
            // it is.
            if (mGlideCacheUtil.getCacheSize(this) == 0) {
                return;
            }
            ToastUtils.showShort("开始清理缓存");
            mGlideCacheUtil.clearImageDiskCache(this);
            //模拟耗时操作
            binding.tvCache.postDelayed(() -> {
                // The size label is refreshed after a fixed 1000 ms delay, not when the disk clear
                // actually finishes.
                setCacheSize();
                ToastUtils.showShort("清理完成");
            }, 1000);
        } else if (id == R.id.ll_feedback) {//意见反馈
            ActivityUtils.startActivity(FeedbackActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // Only the views listed here are debounced by the base class and passed to onClickView.
        addDebouncingViews(binding.titleBackTv, binding.llPrivacy, binding.llSafe, binding.llPersonalInfo, binding.tvLogout,
                binding.llServiceAbout, binding.llRealName, binding.llPay, binding.llInvite, binding.llInvoice, binding.llCache, binding.llFeedback);
        mGlideCacheUtil = new GlideCacheUtil();
        infoRequest();
        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    private void viewModelBack() {
        // Status 1 goes to setData, which also hides the loading view; any other status hides it
        // here and shows the server message.
        mViewModel.getmSuccess().observe(this, dataBeanBaseResponse -> {
            if (dataBeanBaseResponse.getStatus() == 1) {
                setData(dataBeanBaseResponse.getData());
            } else {
                dismissLoadView();
                ToastUtils.showShort(dataBeanBaseResponse.getMsg());
            }
        });
        // A successful WeChat add reloads the whole settings response, so the screen shows the new
        // state.
        mViewModel.getmAddWechatSuccess().observe(this, wechat -> {
            dismissLoadView();
            if (wechat.getStatus() == 1) {
                infoRequest();
            } else {
                ToastUtils.showShort(wechat.getMsg());
            }
        });
        mViewModel.getInfoCardSuccess().observe(this, infoCardBean -> {
            // The popup is built from the card data; in the follow callback, true means the member
            // is already followed, so it sends cancel, and false sends add.
            mPersonalInfoPopup = new PersonalInfoPopup(SettingActivity.this)
                .setShowInviteAndWechat(true)
                .setManage(false)
                .setPersonalBean(new PersonalInfoBean.DataBean(infoCardBean.getData().getHead_image(),
                        infoCardBean.getData().getNick_name(),
                        infoCardBean.getData().getCity_name(),
                        infoCardBean.getData().getDistance(),
                        infoCardBean.getData().getMutual_fans_num(),
                        infoCardBean.getData().getLogin_name(),
                        infoCardBean.getData().getWx_num(),
                        infoCardBean.getData().getFav_status()))
                .setIsAnchor(TextUtils.equals("1", infoCardBean.getData().getIs_anchor()))
                .setOnFollowListener((id, follow) -> {
                    if (follow) {
                        mViewModel.cancelFavMember("cancel_fav_member", MMKVHelper.getUid(), infoCardBean.getData().getMember_id());
                    } else {
                        mViewModel.addFavMember("add_fav_member", MMKVHelper.getUid(), infoCardBean.getData().getMember_id());
                    }
                })
                .build();
            mPersonalInfoPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
        });

        // The follow state changes without checking the response status.
        mViewModel.getCancelFavResponse().observe(this, baseResponse -> {
            if (mPersonalInfoPopup != null) {
                mPersonalInfoPopup.setFollow(false);
            }
        });
        mViewModel.getAddFavResponse().observe(this, baseResponse -> {
            if (mPersonalInfoPopup != null) {
                mPersonalInfoPopup.setFollow(true);
            }
        });
        // The response status is not checked: any response clears the stored uid and user key,
        // posts LoginStateEvent(true) and opens the main activity through
        // ARouterUtils.startMainActivity(1, 1).
        mViewModel.getPushLogoutResponse().observe(this, baseResponse -> {
            dismissLoadView();
            MMKVHelper.getInstance().remove("key_uid");
            MMKVHelper.getInstance().remove("key_user_key");
            EventBus.getDefault().post(new LoginStateEvent(true));
            ARouterUtils.startMainActivity(1, 1);
        });
    }

    /**
     * 设置缓存大小
     */
    @SuppressLint("StringFormatMatches")
    private void setCacheSize() {
        // The label is formatted with the cache size that GlideCacheUtil reports at the moment of
        // the call.
        binding.tvCache.setText(getString(R.string.setting_clear_cache, mGlideCacheUtil.getCacheSize(this)));
    }

    /**
     * 获取数据
     */
    private void infoRequest() {
        showLoadView();
        // The result comes back through the getmSuccess observer registered in viewModelBack.
        mViewModel.getSetting("personal_information", MMKVHelper.getUid());
    }

    /**
     * 更新界面
     */
    private void setData(SettingBean.DataBean info) {
        // Storing the data unlocks the rows guarded by checkPersonalInfo; each icon's selected
        // state mirrors the matching boolean flag.
        mPersonalInfo = info;
        Glide.with(this).load(info.getHeaderImage()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.ivHeader);
        binding.tvName.setText(info.getNickName());
        binding.tvAccount.setText(info.getLoginName());
        binding.ivInvite.setSelected(info.getInviteState());
        binding.tvInvite.setText(info.getInviteText());
        binding.ivRealName.setSelected(info.getRealNameState());
        binding.tvRealName.setText(info.getRealNameText());
        binding.ivInvoice.setSelected(info.getInvoiceState());
        binding.tvInvoice.setText(info.getInvoiceText());
        dismissLoadView();
    }

    /**
     * 弹出微信号输入框
     */
    private void showPopup() {
        new AddWeChatPopup(this, text -> {
            showLoadView();
            mViewModel.addWechatNum("add_wechat_num", MMKVHelper.getUid(), text);
        }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * 弹出底部弹框
     */
    private void showSelectDialog() {
        BottomOperationPopup bottomOperationPopup = new BottomOperationPopup(this);
        bottomOperationPopup.setOnDoFirstListener("解除绑定", 0, this)
                .setOnDoCancelListener("取消", 0, null).build();
        bottomOperationPopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    @Override
    public void onDoFirst() {

        // Called when the bottom popup's first button, labeled as unbind, is tapped.
        showUnbindDialog();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The data is refetched each time the screen comes back, so changes made on sub-screens
        // show up.
        infoRequest();
    }

    /**
     * 弹出解除绑定提示
     */

    private void showUnbindDialog() {
        NormalSelectPopup dialog = new NormalSelectPopup(mActivity);
        // Id 101 links this popup to the matching case in onDialogRightClick.
        dialog.setId(101)
                .setOnLeftClickListener("取消", 0, null)
                .setOnRightClickListener("解除绑定", R.color.color_FF3F3F, this)
                .setTitle("确认解除绑定？")
                .setMessage("解除当前绑定手机会造成与邀请人解除绑定关系.确认要样做吗？")
                .build()
                .setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    public void onDialogRightClick(int id) {
        switch (id) {
            case 101:
                //跳转到手机验证
                Bundle bundle = new Bundle();
                // The verification route gets a type code and the stored phone; mPersonalInfo is
                // read here without the null guard.
                bundle.putInt(KEY_TYPE, 4369);
                bundle.putString(KEY_PHONE, mPersonalInfo.getPhone());
                ARouter.getInstance().build("/main/Code").with(bundle).navigation();
                break;
        }
    }

    @Override
    protected boolean userEventBus() {
        // Returning true turns on the event bus for this screen, so onEvent can receive
        // CancellationEvent.
        return true;
    }


    /**
     * 验证基本个人信息
     */
    private boolean checkPersonalInfo() {
        // Null data starts a reload and tells the caller to stop.
        if (mPersonalInfo == null) {
            infoRequest();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            infoRequest();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancellationEvent cancellationEvent) {
        // Only act 1 triggers the same logout as the logout button.
        if (cancellationEvent.getAct() == 1) {
            TIMUtils.ImLoginOut();
            pushLogout();
        }
    }

    /**
     * 退出推送云退出
     */
    private void pushLogout() {
        //更新后台推送id
        if (TextUtils.isEmpty(MMKVHelper.getPushId())) {
            // With no stored push id, the XG token is fetched and saved first; if that is empty
            // too, no request is sent, so the observer that clears the credentials does not run.
            String pushId = XGPushConfig.getToken(this);
            if (!StringUtils.isEmpty(pushId)) {
                MMKVHelper.setPushId(pushId);
                showLoadView();
                mViewModel.pushLogout("update_jpush_id", MMKVHelper.getUid(), MMKVHelper.getPushId());
            }
        } else {
            showLoadView();
            mViewModel.pushLogout("update_jpush_id", MMKVHelper.getUid(), MMKVHelper.getPushId());
        }
    }
}
