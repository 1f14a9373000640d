/*
 * Shows the account's security settings, namely the WeChat id and the phone, and routes to adding
 * a WeChat id, binding or unbinding the phone, changing the password and closing the account.
 * mPersonalInfo holds the loaded profile. infoRequest fetches it again, and the getmSuccess
 * observer writes it back through setData, which also closes the loading view. Reloads happen on
 * restart, on activity result 100, after a WeChat id is saved, and on a tap made before the
 * profile is loaded; a CancellationEvent with act 1 closes the screen.
 */
package com.welberex.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.bean.SettingBean;
import com.welberex.my.databinding.ActivitySafeSettingBinding;
import com.welberex.my.event.CancellationEvent;
import com.welberex.my.popup.AddWeChatPopup;
import com.welberex.my.viewmodel.SafeSettingViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeSettingActivity extends BaseActivity<ActivitySafeSettingBinding, SafeSettingViewModel> implements
        BottomOperationPopup.OnDoFirstCallBack,
        NormalSelectPopup.OnDialogRightClickListener{

    /**
     * Profile shown on screen and read for the phone number and bind state; null until loaded,
     * which checkPersonalInfo guards against.
     */
    private SettingBean.DataBean mPersonalInfo;
    /**
     * Bundle keys shared with the screens that this one opens.
     */
    public static final String  KEY_INFO = "key_info";
    public static final String  KEY_TYPE = "key_type";
    public static final String  KEY_PHONE = "key_phone";

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Override
    protected View getContentView() {
        binding = ActivitySafeSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SafeSettingViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SafeSettingViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();

        } else if (id == R.id.ll_weixin) {
            showPopup();
        } else if (id == R.id.ll_phone) {
            // Without a loaded profile the tap only starts a reload, and the user has to tap again
            // once it arrives.
            if (!checkPersonalInfo()) {
                return;
            }

            // A bound phone offers unbinding; an unbound one opens the phone screen with the
            // constant stored under KEY_TYPE.
            if (mPersonalInfo.isPhoneBind()) {
                showSelectDialog();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_TYPE, 2457);
                ARouter.getInstance().build("/main/Phone").with(bundle).navigation();
            }
        } else if (id == R.id.ll_update_pass) {
            if (!checkPersonalInfo()) {
                return;
            }
            // Passes the constant and the current phone number to the code screen for a password
            // change.
            AccountSafeCodeActivity.start(22136,mPersonalInfo.getPhone());

        } else if (id == R.id.ll_cancellation) {
            if (!checkPersonalInfo()) {
                return;
            }
            CancellationActivity.start(mPersonalInfo.getPhone());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);

        addDebouncingViews(
                binding.titleBackTv,
                binding.llCancellation,
                binding.llWeixin,
                binding.llPhone,
                binding.llUpdatePass
        );

        // Takes the profile that SettingActivity passes under KEY_INFO in the launch extras.
        if (savedInstanceState != null) {
            // Only the saved-state bundle is read here, not the launch intent's extras, so this
            // branch is skipped on a first launch.
            mPersonalInfo = (SettingBean.DataBean) savedInstanceState.getSerializable(KEY_INFO);
        }
        setData(mPersonalInfo);

        // Registers the observers that receive the replies to infoRequest and addWechatNum.
        viewModelBack();
    }

    //处理流返回数据
    private void viewModelBack() {
        mViewModel.getmSuccess().observe(this, settingBean -> {
            // On success setData stores the profile and closes the loading view; on failure the
            // loading view is closed here instead.
            if (settingBean.getStatus() == 1) {
                setData(settingBean.getData());
            } else {
                dismissLoadView();
                ToastUtils.showShort(settingBean.getMsg());
            }

        });

        mViewModel.getmAddWechatSuccess().observe(this, addWechatNumBean -> {
            dismissLoadView();
            if (addWechatNumBean.getStatus() == 1) {
                // A saved WeChat id is shown by fetching the whole profile again rather than by
                // updating the field locally.
                infoRequest();
            } else {
                ToastUtils.showShort(addWechatNumBean.getMsg());
            }

        });
    }

    private void infoRequest() {
        // Paired with dismissLoadView in the getmSuccess observer, which runs on both success and
        // failure.
        showLoadView();
        mViewModel.getSetting("personal_information", MMKVHelper.getUid());
    }

    private void setData(SettingBean.DataBean info) {
        mPersonalInfo = info;
        // An empty WeChat id shows the prompt text instead of a value.
        if (TextUtils.isEmpty(info.getWechat_num())) {
            binding.tvWechat.setText("点击填写微信号");
        } else {
            binding.tvWechat.setText(info.getWechat_num());
        }
        binding.tvPhone.setText(info.getPhoneText());

        dismissLoadView();
    }

    //显示添加微信号
    private void showPopup() {
        // The entered text is sent as typed, and the reply lands in the getmAddWechatSuccess
        // observer.
        AddWeChatPopup addWeChatPopup = new AddWeChatPopup(this, str -> {
            showLoadView();
            mViewModel.addWechatNum("add_wechat_num", MMKVHelper.getUid(), str);
        });
        addWeChatPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    //显示解绑popup
    private void showSelectDialog() {
        BottomOperationPopup bottomOperationPopup = new BottomOperationPopup(this);
        bottomOperationPopup
                .setOnDoFirstListener("解除绑定", 0, this)
                .setOnDoCancelListener("取消", 0,null)
                .build();
        bottomOperationPopup.setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Override
    public void onDoFirst() {
        //弹出确认解绑提示框
        showUnbindDialog();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes whenever the user comes back to this screen, so changes made in the phone,
        // code or cancellation screens are shown.
        infoRequest();
    }

    private void showUnbindDialog() {
        // Id 101 comes back as requestCode in onDialogRightClick, which is how the confirm action
        // is recognised.
        NormalSelectPopup popup = new NormalSelectPopup(mActivity)
                .setId(101)
                .setOnLeftClickListener("取消", 0, null)
                .setOnRightClickListener("解除绑定", R.color.color_FF3F3F, this)
                .setTitle("确认解除绑定？")
                .setMessage("解除当前绑定手机会造成与邀请人解除绑定关系.确认要样做吗？")
                .build();
        popup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    public void onDialogRightClick(int requestCode) {
        if (requestCode == 101) {
            //解除绑定
            Bundle bundle = new Bundle();
            // Unbinding goes through the code screen, with the current phone number stored under
            // KEY_PHONE.
            bundle.putInt(KEY_TYPE, 4369);
            bundle.putString(KEY_PHONE, mPersonalInfo.getPhone());

            ARouter.getInstance().build("/main/Code").with(bundle).navigation();
        }

    }

    /**
     * 验证数据是否初始化
     */
    private boolean checkPersonalInfo() {
        if (mPersonalInfo == null) {
            infoRequest();
            return false;
        }
        return true;

    }

    //从其他页面返回时刷新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 triggers a reload.
        if (requestCode == 100) {
            infoRequest();
        }
    }

    //注销成功关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancellationEvent event){
        // Only act 1 closes the screen, and ActivityUtils finishes every open instance of this
        // class.
        if (event.getAct() == 1){
            ActivityUtils.finishActivity(SafeSettingActivity.class);
        }
    }
}
