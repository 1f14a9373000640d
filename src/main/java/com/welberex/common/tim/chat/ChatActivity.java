/*
 * Hosts one chat screen. Both onCreate and onNewIntent pass the intent to chat, which reads the
 * serialized "chatInfo" from the extras. Only when the IM SDK reports a logged-in state does chat
 * put a ChatFragment, built with the same bundle, into empty_view. A missing bundle, a missing
 * chatInfo or a logged-out state instead shows a login-failure toast and finishes the activity.
 * Forced-offline and expired-signature callbacks all lead to forceOffline, which clears
 * conversation data and shows a blocking dialog whose button closes every ChatActivity.
 */
package com.welberex.common.tim.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.R;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.tim.base.IMBaseActivity2;
import com.welberex.common.tim.event.ChatFinishEvent;
import com.welberex.common.tim.utils.IMLog;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends IMBaseActivity2 {

    private static final String TAG = ChatActivity.class.getSimpleName();

    private ChatFragment mChatFragment;
    private ChatInfo mChatInfo;
    private Context mContext;
    /**
     * Forced-offline and expired-signature notices get the same handling. The listener is
     * installed with the SDK in onCreate and detached in onDestroy.
     */
    private TIMUserStatusListener mTIMUserStatusListener = new TIMUserStatusListener() {
        @Override
        public void onForceOffline() {
            forceOffline();
        }

        @Override
        public void onUserSigExpired() {
            forceOffline();
        }
    };

    /**
     * Sends the UI kit's forced-offline notice to the same handler as the SDK status listener.
     */
    private IMEventListener mIMEventListener = new IMEventListener() {

        @Override
        public void onForceOffline() {
            forceOffline();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        mContext = this;

        // The launch intent is handled first. Later intents go through the same routine from
        // onNewIntent.
        chat(getIntent());

        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setUserStatusListener(mTIMUserStatusListener);
        // Installing a fresh TIMUserConfig is what registers mTIMUserStatusListener with the SDK.
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        IMLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // A new intent replaces the current fragment with one built from the new extras. If those
        // extras are unusable, the screen finishes instead.
        chat(intent);
    }

    @Override
    protected void onResume() {
        IMLog.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        detachUserStatusListener(mTIMUserStatusListener);
        super.onDestroy();
    }

    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();
        IMLog.i(TAG, "bundle: " + bundle);

        if (bundle == null) {
            startSplashActivity(null, 70);
            return;
        }
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (mChatInfo == null) {
            startSplashActivity(null, 84);
            return;
        }

        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            mChatFragment = new ChatFragment();
            mChatFragment.setArguments(bundle);
            // replace discards any earlier ChatFragment in the container. commitAllowingStateLoss
            // lets the transaction go through even after state has been saved, for example when an
            // intent arrives while the activity is paused.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
        } else {
            startSplashActivity(bundle, 94);
        }
    }

    /**
     * Every failed branch of chat ends here, with a short toast followed by finish().
     */
    private void startSplashActivity(Bundle bundle, int lineNumber) {
        ToastUtils.showShort("IM登陆失败");
        finish();
    }


    /**
     * Clears the cached conversations before prompting. Back-press and outside touches are
     * disabled, so the dialog's single button is the only way out.
     */
    private void forceOffline() {
        ConversationManagerKit.getInstance().destroyConversation();
        IMLog.i(TAG, "logout");
        new NormalSelectPopup(mContext).setSingle("该账号已在其他地点登录")
                .setDoClick(false)
                .setOnDoClickListener("确定", 0, new NormalSelectPopup.OnDialogDoClickListener() {
                    @Override
                    public void onDialogDoClick(int pos) {
                        // The event is posted before ActivityUtils finishes every ChatActivity
                        // instance, so subscribers see it while the screen still exists.
                        EventBus.getDefault().post(new ChatFinishEvent("关掉会话页面"));
                        ActivityUtils.finishActivity(ChatActivity.class);
                    }
                })
                .build()
                .setAnimationScale()
                .setBackPressEnable(false)
                .setOutSideDismiss(false)
                .setOutSideTouchable(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();


    }

    /**
     * Runs on the main thread and only logs the message carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatFinishEvent event) {
        Log.e(TAG, event.getMessage());
    }


}
