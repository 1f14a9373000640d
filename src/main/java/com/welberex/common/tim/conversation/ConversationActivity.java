/*
 * Hosts the IM conversation list screen. On create or on a new intent, it shows a fresh
 * conversation fragment when the SDK reports a logged-in user; otherwise it toasts a login failure
 * and closes. While resumed, it registers a user status listener, so being kicked by another
 * device or having the user signature expire both lead to forceOffline. That method tears down
 * conversation data and shows a blocking confirm popup. Confirming posts a ChatFinishEvent, which
 * this activity's own handler answers by finishing every ConversationActivity, and also finishes
 * ChatActivity.
 */
package com.welberex.common.tim.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.R;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.tim.base.IMBaseActivity2;
import com.welberex.common.tim.chat.ChatActivity;
import com.welberex.common.tim.event.ChatFinishEvent;
import com.welberex.common.tim.utils.IMLog;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表页面
 */
public class ConversationActivity extends IMBaseActivity2 {

    private static final String TAG = ConversationActivity.class.getSimpleName();

    private ConversationFragment mConversationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        IMLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Re-running the login check lets a reused instance close itself if the session ended
        // while it was in the background.
        initView();
    }

    @Override
    protected void onResume() {
        IMLog.i(TAG, "onResume");
        super.onResume();
        // 设置当前用户的用户状态消息的监听器
        TIMUserConfig userConfig = new TIMUserConfig();
        // 设置用户状态通知的监听器
        userConfig.setUserStatusListener(mTIMUserStatusListener);
        // 设置当前登录用户的用户配置信息
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    @Override
    protected void onDestroy() {
        // 移除用户状态通知的监听器（其他页面已设置自己的监听器时保留）
        detachUserStatusListener(mTIMUserStatusListener);
        super.onDestroy();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        int status = V2TIMManager.getInstance().getLoginStatus();
        if (status == V2TIMManager.V2TIM_STATUS_LOGINED) {
            mConversationFragment = new ConversationFragment();
            // Using replace rather than add keeps one conversation fragment in the container even
            // when initView runs again from onNewIntent. commitAllowingStateLoss avoids an
            // exception if this runs after the activity state has been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view2,
                    mConversationFragment).commitAllowingStateLoss();
        } else {
            // The number passed is only written to the error log to mark the call site.
            startSplashActivity(bundle, 94);
        }
    }

    private void startSplashActivity(Bundle bundle, int line) {
        Log.e(TAG, "!!!!!!!!!!!!!!!!!startSplashActivity line=" + line);
        ToastUtils.showShort("IM登陆失败");
        finish();
    }

    private IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            ConversationManagerKit.getInstance().destroyConversation();
            forceOffline();
        }
    };

    /**
     * Both callbacks take the same forceOffline path, so an expired signature also shows the
     * logged-in-elsewhere message.
     */
    private TIMUserStatusListener mTIMUserStatusListener = new TIMUserStatusListener() {
        @Override
        public void onForceOffline() {
            //被其他终端踢下线
            forceOffline();
        }

        @Override
        public void onUserSigExpired() {
            //用户签名过期
            forceOffline();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatFinishEvent event) {
        Log.e(TAG, event.getMessage());
        // Finishes all open instances of this activity class, not only the one that received the
        // event.
        ActivityUtils.finishActivity(ConversationActivity.class);
    }

    private void forceOffline() {
        ConversationManagerKit.getInstance().destroyConversation();
        IMLog.i(TAG, "logout");
        // The popup cannot be closed by back press or by outside taps, so the confirm button is
        // the only way out.
        new NormalSelectPopup(this)
                .setSingle("该账号已在其他地点登录")
                .setDoClick(false)
                .setOnDoClickListener("确定", 0, new NormalSelectPopup.OnDialogDoClickListener() {
                    @Override
                    public void onDialogDoClick(int pos) {
                        EventBus.getDefault().post(new ChatFinishEvent("关掉会话页面"));
                        ActivityUtils.finishActivity(ChatActivity.class);
                    }
                })
                .build()
                .setAnimationScale().setBackPressEnable(false)
                .setOutSideDismiss(false).setOutSideTouchable(false).setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

}
